/*
 * Lets the user fill image and video slots, with each count shown out of 3, uploading each picked
 * file to OSS and returning the uploaded URLs to the caller. initData builds both slot lists from
 * the comma-separated pic_files and video_files extras. Tapping an empty slot opens the media
 * picker; onActivityResult checks the chosen file and asks the presenter for an STS token.
 * onAliTokenLoaded then builds an OSS client on a new thread, and the upload callback stores the
 * resulting URL in the slot recorded by picIndex or videoIndex. localFilePath, isPicSelection and
 * the two index fields carry state from the tap through the picker result to the upload callback,
 * and sending joins the filled URLs and finishes with result code 10010.
 */
package com.fenvoro.provider.ui.unline;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.File4JoinUnderlineAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.CompanyFileBean;
import com.fenvoro.provider.bean.CompanyProjectBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.OffLineDetailBean;
import com.fenvoro.provider.bean.OfflineListBean;
import com.fenvoro.provider.bean.PicAndVideoFileBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.StringUtil;
import com.fenvoro.provider.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * 选择图片和视频，上传到OSS后把文件地址返回给上一页
 */
public class ChooseFile4UnderlineActivity extends BaseActivity implements IBaseMvpActivity, UnlineContract.View {

    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.view_warm)
    View mViewWarm;
    @BindView(R.id.iv_warm)
    ImageView mIvWarm;
    @BindView(R.id.tv_warm)
    TextView mTvWarm;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.tv_pic_count)
    TextView mTvPicCount;
    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.tv_video_count)
    TextView mTvVideoCount;
    @BindView(R.id.group_warm)
    Group mGroupWarm;

    @Inject
    UnlinePresenter presenter;
    /**
     * Hands the injected UnlinePresenter to the base class; the field stays null until initViews
     * has run the injection.
     */
    @Override
    public AbsBasePresenter getPresenter() {
        return getUnlinePresenter();
    }

    public UnlinePresenter getUnlinePresenter() {
        return presenter;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_file_4_underline;
    }
    @Override
    public void initViews() {
        // Fills the presenter field through the activity component; onActivityResult calls
        // presenter.getAliToken, so this injection must have happened before any file is picked.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        hideStatusBar(mIvStatusBar);//隐藏状态栏
        // The incoming pic_files and video_files extras use the same comma-separated form this
        // screen returns, so a returned result can be passed back in to continue editing.
        initPicList();
        initVideoList();
    }

    @OnClick({R.id.iv_back, R.id.tv_send, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // Counting also refreshes both labels; sending is refused only when neither list
                // has a slot with a URL, so empty placeholder slots never count as a selection.
                if (updatePicCount() == 0 && updateVideoCount() == 0) {
                    ToastUtil.showToast(this, "请选择项目案例或图片视频");
                } else {
                    // Each non-empty URL is appended with a trailing comma and the empty add slot
                    // is skipped, e.g. slots [u1, u2, empty] build "u1,u2,".
                    StringBuffer picFileBuffer = new StringBuffer();
                    for (PicAndVideoFileBean picBean : picList) {
                        String fileUrl = picBean.getFileUrl();
                        if (!StringUtil.isEmptyOrNull(fileUrl)) {
                            picFileBuffer.append(fileUrl);
                            picFileBuffer.append(",");
                        }
                    }
                    StringBuffer videoFileBuffer = new StringBuffer();
                    for (PicAndVideoFileBean videoBean : videoList) {
                        String fileUrl = videoBean.getFileUrl();
                        if (!StringUtil.isEmptyOrNull(fileUrl)) {
                            videoFileBuffer.append(fileUrl);
                            videoFileBuffer.append(",");
                        }
                    }
                    Intent intent = new Intent();
                    // When the buffer is not empty its last character is the trailing comma, so
                    // dropping it turns "u1,u2," into "u1,u2"; an extra is left out entirely when
                    // its list has no URL.
                    if (!StringUtil.isEmptyOrNull(picFileBuffer.toString())) {
                        intent.putExtra("pic_files", picFileBuffer.substring(0, picFileBuffer.length() - 1));
                    }
                    if (!StringUtil.isEmptyOrNull(videoFileBuffer.toString())) {
                        intent.putExtra("video_files", videoFileBuffer.substring(0, videoFileBuffer.length() - 1));
                    }
                    // The caller receives result code 10010 rather than RESULT_OK, and either
                    // extra may be absent.
                    setResult(10010, intent);
                    finish();
                }
                break;
            case R.id.iv_delete:
                // Hiding the constraint Group hides every view it references in the layout at
                // once.
                mGroupWarm.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 本地文件路径
     */
    private String localFilePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so image results (request 4) and video results (request 3)
        // are handled alike; isPicSelection, set when the slot was tapped, later decides which
        // list receives the URL.
        if (data != null && resultCode == Activity.RESULT_OK) {
            List<MediaItem> mSelected = MediaPickerActivity.getMediaItemSelected(data);
            if (mSelected != null) {
                for (MediaItem mediaItem : mSelected) {
                    Uri uri;
                    // A cropped copy is preferred over the original when the picker produced one.
                    if (mediaItem.getUriCropped() != null) {
                        uri = mediaItem.getUriCropped();
                    } else {
                        uri = mediaItem.getUriOrigin();
                    }
                    if (uri != null) {
                        String path = uri.getPath();
                        // A content URI's own path is not a file path, so the MediaStore DATA
                        // column is read instead; if the cursor has no first row or the value is
                        // null, uri.getPath() is kept.
                        if (uri.toString().startsWith("content")) {
                            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null) {
                                int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                if (cursor.moveToFirst() && cursor.getString(actual_image_column_index) != null) {
                                    path = cursor.getString(actual_image_column_index);
                                }
                                cursor.close();
                            }
                        }
                        // Returning here ends the whole method, so items after a missing file in
                        // the same selection are not processed.
                        File file = new File(path);
                        if (!file.exists()) {
                            return;
                        }
                        // Videos are limited by duration and images by size; neither limit is
                        // applied to the other kind.
                        if (FileUtils.isVideoFile(path)) {
                            int videoTime;
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(path);
                                // prepare() opens the file synchronously to get its duration in
                                // milliseconds; the limit 5 * 60 * 1000 is 300000 ms, so a
                                // 301-second clip is refused.
                                mediaPlayer.prepare();
                                videoTime = mediaPlayer.getDuration();
                                mediaPlayer.release();
                                Logger.d("时长: " + videoTime / 1000 + "秒");
                                if (videoTime > 5 * 60 * 1000) {
                                    showToast("请将视频时长控制在5分钟以内");
                                    return;
                                }
                            } catch (IOException e) {
                                // If the file cannot be opened or prepared, the duration check is
                                // skipped and the upload still goes ahead.
                                e.printStackTrace();
                            }

                            Logger.d("视频本地地址: " + path + ",大小: " + StringUtil.formatFileSize(file.length()));
                        } else {
                            if (!file.exists()) {
                                return;
                            }
                            Logger.d("图片本地地址: " + path + ",大小: " + StringUtil.formatFileSize(file.length()));
                            // 10 * 1024 * 1024 is 10485760 bytes, so an image of exactly that size
                            // passes and one byte more is refused.
                            if (file.length() > 10 * 1024 * 1024) {
                                showToast("文件大小不能超过10M");
                                return;
                            }
                        }
                        //请求aliToken
                        localFilePath = path;
                        // The path is kept in a field because the upload starts later, from
                        // onAliTokenLoaded; each accepted item stores its path here and requests a
                        // token of its own.
                        presenter.getAliToken(this);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAliTokenLoaded(AliTokenBean aliTokenBean) {
        // Only a code of 200 with data starts an upload; any other response is dropped without
        // telling the user.
        if (aliTokenBean.getCode() == 200 && aliTokenBean.getData() != null) {
            // Client setup and the upload request run on a new thread; the OSS callbacks switch
            // back with runOnUiThread before touching views.
            new Thread(() -> {
                SoftReference<ChooseFile4UnderlineActivity> softReference = new SoftReference<>(this);
                if (softReference.get() != null) {
                    initOssClient(aliTokenBean.getData());
                }
            }).start();
        }
    }

    /**
     * The remaining UnlineContract.View callbacks have empty bodies, since this screen only asks
     * the presenter for a token.
     */
    @Override
    public void onListRefreshed(DataObjectResponse<OfflineListBean> stringDataResponse) {
    }

    @Override
    public void onListLoaded(DataObjectResponse<OfflineListBean> stringDataResponse) {
    }

    @Override
    public void onUserLoaded(DataObjectResponse<UserBean> stringDataResponse) {
    }

    @Override
    public void onDetailLoaded(DataObjectResponse<OffLineDetailBean> stringDataResponse) {
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onRemindResult(DataObjectResponse<Object> response) {
    }

    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> response) {
    }

    @Override
    public void onShopCaseLoaded(DataObjectResponse<ShopCaseBean> response) {
    }

    @Override
    public void onCompanyFileLoaded(DataObjectResponse<CompanyFileBean> response) {
    }

    @Override
    public void onCompanyProjectLoaded(DataObjectResponse<CompanyProjectBean> response) {
    }

    /**
     * Replaced by initOssClient for every uploaded file; uploadFile uses whichever client was
     * built last.
     */
    private OSS ossClient;

    /**
     * Builds a client from the token's key id, secret and security token, with 15 s connect and
     * socket timeouts, at most 5 concurrent requests and 2 retries, then starts the upload of
     * localFilePath straight away.
     */
    public void initOssClient(AliTokenBean.DataBean dataBean) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        //通过STS Token提供OSSClient访问凭证
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(dataBean.getAccessKeyId(), dataBean.getAccessKeySecret(), dataBean.getSecurityToken());
        ossClient = new OSSClient(getApplicationContext(), "oss-cn-shanghai.aliyuncs.com", credentialProvider, conf);
        uploadFile();
    }

    public void uploadFile() {
        // onSuccess builds the public URL from the key carried by its own request.
        String objectKey = generateObjectKey();
        // 构造上传请求　
        PutObjectRequest put = new PutObjectRequest("dxueshi-com", objectKey, localFilePath);
        // 设置上传过程回调
        put.setProgressCallback((request, currentSize, totalSize) -> {
        });
        // The upload runs asynchronously and shows no progress, since the progress callback above
        // is empty; the result arrives in one of the two callbacks below.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // saveFileUrl changes adapter data and labels, so it runs on the UI thread; any
                // exception there is caught so the loading dialog is still dismissed.
                runOnUiThread(() -> {
                    String newUrl = "https://files.example/" + request.getObjectKey();
                    Logger.d("uploadSuccess: " + newUrl);
                    try {
                        DialogUtil.dismissLoading(ChooseFile4UnderlineActivity.this);
                        saveFileUrl(newUrl);
                    } catch (Exception e) {
                        DialogUtil.dismissLoading(ChooseFile4UnderlineActivity.this);
                        e.printStackTrace();
                        Logger.d("uploadSuccess Exception");
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The dialog and toast are posted to the UI thread, while the exception details
                // are logged from the callback's own thread.
                Logger.d("onFailure");
                runOnUiThread(() -> {
                    DialogUtil.dismissLoading(ChooseFile4UnderlineActivity.this);
                    showToast("上传失败");
                });
                // Either exception may be null: a client-side failure such as a network error
                // fills clientExcepion, an error response from the server fills serviceException.
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    Logger.d(clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    Logger.e("ErrorCode: " + serviceException.getErrorCode());
                    Logger.e("RequestId: " + serviceException.getRequestId());
                    Logger.e("HostId: " + serviceException.getHostId());
                    Logger.e("RawMessage: " + serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * 生成一个oss的随机名称
     */
    private String generateObjectKey() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // The extension keeps its dot and is cut at the last dot anywhere in the path, or left
        // empty when there is none.
        int position = localFilePath.lastIndexOf(".");
        String extension = position != -1 ? localFilePath.substring(position) : "";
        // The key is upload/case/yyyy/MM/dd/, then the current milliseconds with a random 0 to
        // 9999 appended without a separator, then the extension; e.g. random 42 and "clip.mp4" end
        // the key in "...42.mp4".
        return "upload/case/" + sdf.format(date) + "/" + System.currentTimeMillis() + (int) (Math.random() * 10000) + extension;
    }

    private void saveFileUrl(String newUrl) {
        // isPicSelection is set when an empty slot is tapped and never reset, so the URL goes to
        // the list of the most recently tapped empty slot, at picIndex or videoIndex.
        if (isPicSelection) {
            picList.get(picIndex).setFileUrl(newUrl);
            updatePicCount();
            // An empty slot is appended while the list holds fewer than 3 entries, e.g. filling
            // the empty slot of [a, empty] gives [a, b], then [a, b, empty]; filling the third
            // slot gives [a, b, c] with nothing added.
            if (picList.size() < 3) {
                picList.add(new PicAndVideoFileBean());
            }
            picAdapter.notifyDataSetChanged();
        } else {
            videoList.get(videoIndex).setFileUrl(newUrl);
            updateVideoCount();
            if (videoList.size() < 3) {
                videoList.add(new PicAndVideoFileBean());
            }
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 图片列表
     */
    private File4JoinUnderlineAdapter picAdapter;
    /**
     * Slots shown by picAdapter; a slot without a URL is the placeholder tapped to add a file.
     */
    private ArrayList<PicAndVideoFileBean> picList;
    /**
     * Position of the image slot last tapped to add a file, read by saveFileUrl when its upload
     * finishes.
     */
    private int picIndex;
    /**
     * 视频文件集合
     */
    private File4JoinUnderlineAdapter videoAdapter;
    /**
     * Video slots, kept by the same rules as picList.
     */
    private ArrayList<PicAndVideoFileBean> videoList;
    /**
     * Position of the video slot last tapped to add a file, read by saveFileUrl.
     */
    private int videoIndex;
    /**
     * 是图片选择还是视频选择
     */
    private boolean isPicSelection;

    /**
     * 更新图片数量
     */
    private int updatePicCount() {
        // Only slots holding a URL are counted, so the trailing empty slot is left out, e.g. [a,
        // b, empty] shows 图片（2/3）; before picList exists the count is 0.
        int count = 0;
        if (picList != null) {
            for (PicAndVideoFileBean bean : picList) {
                if (!StringUtil.isEmptyOrNull(bean.getFileUrl())) {
                    count++;
                }
            }
        }
        mTvPicCount.setText(String.format("图片（%d/3）", count));
        return count;
    }

    /**
     * 更新视频数量
     */
    private int updateVideoCount() {
        // Same rule as updatePicCount, for the video list and its label.
        int count = 0;
        if (videoList != null) {
            for (PicAndVideoFileBean bean : videoList) {
                if (!StringUtil.isEmptyOrNull(bean.getFileUrl())) {
                    count++;
                }
            }
        }
        mTvVideoCount.setText(String.format("视频（%d/3）", count));
        return count;
    }

    private void initPicList() {
        //初始化RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Slots scroll horizontally in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPic.setLayoutManager(linearLayoutManager);
        //初始化adapter
        picAdapter = new File4JoinUnderlineAdapter(this, true);
        picList = new ArrayList<>();
        mRvPic.setAdapter(picAdapter);
        //绑定数据源
        String picFiles = getIntent().getStringExtra("pic_files");
        // With no incoming files, one empty slot is shown. With incoming files, an empty slot
        // follows them while fewer than 3 exist, so "a,b" yields two filled slots and one to add into.
        if (StringUtil.isEmptyOrNull(picFiles)) {
            picList.add(new PicAndVideoFileBean());
        } else {
            String[] files = picFiles.split(",");
            for (String file : files) {
                if (!StringUtil.isEmptyOrNull(file)) {
                    picList.add(new PicAndVideoFileBean(file));
                }
            }
            if (picList.size() < 3) {
                picList.add(new PicAndVideoFileBean());
            }
        }
        picAdapter.setNewData(picList);
        // Sets the label from the URLs passed in before any user action.
        updatePicCount();
        //初始化点击事件
        picAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_del_pic:
                    //删除图片
                    if (picList.size() == 1) {
                        PicAndVideoFileBean bean = picList.get(position);
                        bean.setFileUrl("");
                    } else {
                        // After removal an empty slot is appended only if the new last slot has a
                        // URL, e.g. removing b from [a, b, c] gives [a, c, empty], while removing
                        // a from [a, b, empty] gives [b, empty].
                        picList.remove(position);
                        //最后一项已有文件地址时再加一个空项
                        if (!StringUtil.isEmptyOrNull(picList.get(picList.size() - 1).getFileUrl())) {
                            picList.add(new PicAndVideoFileBean());
                        }
                    }
                    picAdapter.notifyDataSetChanged();
                    updatePicCount();
                    break;
                case R.id.iv_pic_play:
                case R.id.iv_pic:
                    // The tapped position is stored before the picker opens, because the upload
                    // result comes back later through saveFileUrl with no position of its own.
                    picIndex = position;
                    String picFileUrl = picList.get(position).getFileUrl();
                    if (StringUtil.isEmptyOrNull(picFileUrl)) {
                        //照相或选择
                        isPicSelection = true;
                        // Storage and camera permissions are requested first; only when they are
                        // granted does the picker open, for photos with a fixed aspect ratio,
                        // under request code 4.
                        AndPermission.with(ChooseFile4UnderlineActivity.this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .onGranted(list -> MediaPickerActivity.open(ChooseFile4UnderlineActivity.this, 4, new MediaOptions.Builder().selectPhoto().setFixAspectRatio(true).build()))
                                .onDenied(list -> showToast("请开启权限")).start();
                    } else {
                        // A filled slot is previewed, not replaced; only empty slots open the
                        // picker.
                        FileUtils.previewImage(this, picFileUrl);
                    }
                    break;
            }
        });
    }

    private void initVideoList() {
        //初始化RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvVideo.setLayoutManager(linearLayoutManager);
        //初始化adapter
        videoAdapter = new File4JoinUnderlineAdapter(this, false);
        mRvVideo.setAdapter(videoAdapter);
        videoList = new ArrayList<>();
        //绑定数据源
        String videoFiles = getIntent().getStringExtra("video_files");
        if (StringUtil.isEmptyOrNull(videoFiles)) {
            videoList.add(new PicAndVideoFileBean());
        } else {
            String[] files = videoFiles.split(",");
            for (String file : files) {
                if (!StringUtil.isEmptyOrNull(file)) {
                    videoList.add(new PicAndVideoFileBean(file));
                }
            }
            if (videoList.size() < 3) {
                videoList.add(new PicAndVideoFileBean());
            }
        }
        videoAdapter.setNewData(videoList);
        updateVideoCount();
        //初始化监听事件
        videoAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_pic:
                case R.id.iv_pic_play:
                    // Taps mirror the image list, but the picker opens for videos under request
                    // code 3 and a filled slot is played instead of previewed.
                    videoIndex = position;
                    String videoFileUrl = videoList.get(position).getFileUrl();
                    if (StringUtil.isEmptyOrNull(videoFileUrl)) {
                        //照相或选择
                        isPicSelection = false;
                        AndPermission.with(ChooseFile4UnderlineActivity.this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .onGranted(list -> MediaPickerActivity.open(ChooseFile4UnderlineActivity.this, 3, new MediaOptions.Builder().selectVideo().setFixAspectRatio(true).build()))
                                .onDenied(list -> showToast("请开启权限")).start();
                    } else {
                        //播放视频
                        FileUtils.playVideo(this, videoFileUrl);
                    }
                    break;
                case R.id.iv_del_pic:
                    //删除视频
                    if (videoList.size() == 1) {
                        PicAndVideoFileBean bean = videoList.get(position);
                        bean.setFileUrl("");
                    } else {
                        videoList.remove(position);
                        //最后一项已有文件地址时再加一个空项
                        if (!StringUtil.isEmptyOrNull(videoList.get(videoList.size() - 1).getFileUrl())) {
                            videoList.add(new PicAndVideoFileBean());
                        }
                    }
                    videoAdapter.notifyDataSetChanged();
                    updateVideoCount();
                    break;
            }
        });
    }
}
