/*
 * Lets a provider sign up for an offline task in one of two modes, chosen by the is_choose_case
 * intent extra: pick one of their own approved cases, or attach pictures and videos. In case mode
 * the presenter loads the user's case list, which is shown as a single-select list. In attachment
 * mode, two horizontal slot lists are seeded from the pic_files and video_files extras. Tapping an
 * empty slot opens the media picker; the picked file is size- or length-checked, a temporary token
 * is fetched, and the file is put to OSS on a background thread, whose success callback writes the
 * public URL back into the slot the upload started for. Submitting sends the chosen case, the
 * description and all uploaded URLs joined by commas.
 */
package com.fenvoro.provider.ui.unline;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ChooseCaseAdapter;
import com.fenvoro.provider.adapter.File4JoinUnderlineAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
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
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity;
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
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * Acts as the view for the unline presenter, so presenter results come back through the
 * UnlineContract.View callbacks. Several of those callbacks are empty here; the case-list,
 * join-result, token, message and added-case callbacks are the ones that act.
 */
public class JoinUnderlineActivity extends BaseActivity implements IBaseMvpActivity, UnlineContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.tv_warm)
    TextView mTvWarm;
    @BindView(R.id.tv_pic_count)
    TextView mTvPicCount;
    @BindView(R.id.tv_des_count)
    TextView mTvDesCount;
    @BindView(R.id.tv_video_count)
    TextView mTvVideoCount;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.ll_choose_case)
    LinearLayout mLlChooseCase;
    @BindView(R.id.ll_send_case)
    LinearLayout mLlSendCase;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @BindView(R.id.et_case_des)
    EditText mEtCaseDes;
    @BindView(R.id.ll_case_des)
    LinearLayout mLlCaseDes;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    private ChooseCaseAdapter caseAdapter;
    private File4JoinUnderlineAdapter picAdapter;
    private File4JoinUnderlineAdapter videoAdapter;
    /**
     * Slot list behind picAdapter. An entry with an empty URL is an add slot that opens the picker
     * when tapped; a filled entry previews its file.
     */
    private ArrayList<PicAndVideoFileBean> picFiles;
    private ArrayList<PicAndVideoFileBean> videoFiles;
    @Inject
    UnlinePresenter presenter;
    /**
     * Stays null until the first case-list result arrives, and that null check decides whether the
     * adapter and its click listener still need to be set up.
     */
    private List<ShopCaseBean.DataBean> caseList;
    /**
     * Id of the case tapped last, kept as a string; while it is null or empty, case mode refuses
     * to submit.
     */
    private String selectedCaseId;
    /**
     * Fixed for the activity's life by the launch intent; a missing extra means false, which is
     * attachment mode.
     */
    private boolean chooseCaseMode;

    @Override
    public AbsBasePresenter getPresenter() {
        // Returns the injected field, which stays null until initViews runs the injection.
        return getUnlinePresenter();
    }

    public UnlinePresenter getUnlinePresenter() {
        return this.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_underline;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        hideStatusBar(mIvStatusBar);
        // Read once here; onViewClicked later uses it to decide which input is required before
        // submitting.
        chooseCaseMode = getIntent().getBooleanExtra("is_choose_case", false);
        if (chooseCaseMode) {
            mTvWarm.setText("只能选择云桥平台审核通过的案例。");
            mLlSendCase.setVisibility(View.GONE);
            // The send section stays hidden until onShopCaseLoaded decides between the list and
            // the empty view.
            loadCaseList();
        } else {
            initPicList();
            initVideoList();
            mTvWarm.setText("其他格式的文件请前往云桥网站上传");
            mLlCaseDes.setVisibility(View.VISIBLE);
            mLlChooseCase.setVisibility(View.GONE);
            mLlEmptyView.setVisibility(View.GONE);
            mLlSendCase.setVisibility(View.VISIBLE);
            mTvSend.setVisibility(View.VISIBLE);
            mTvSend.setText("提交");
        }

        // Mirrors the description length into the counter as length/200, for example "abc" gives
        // 3/200. The listener only displays the length and never trims the text.
        mEtCaseDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String string = editable.toString();
                if (StringUtil.isEmptyOrNull(string)) {
                    mTvDesCount.setText("0/200");
                } else {
                    mTvDesCount.setText(string.length() + "/200");
                }
            }
        });
    }

    private void loadCaseList() {
        // Nothing is requested when no user or no user id is stored, so the list area keeps its
        // initial state.
        if (App.loadUser(this) != null && !StringUtil.isEmptyOrNull(App.loadUser(this).getId())) {
            HashMap<String, Object> params = getSessionParams("V1.ElasticSearchDxs.CaseSearch");
            params.put("page", 1);
            // One page with a very large size fetches every matching case in a single request;
            // status 1 limits the result to approved cases and uid limits it to the user's own.
            params.put("perpage", 100000);//所有数据
            params.put("status", 1);//选择已经审核通过的案例
            params.put("site_status", 1);
            params.put("is_all", 0);
            params.put("uid", App.loadUser(this).getId());//只查看自己的案例
            presenter.getOptionalCaseList(this, params);
        }
    }


    @Override
    public void onListLoaded(DataObjectResponse<OfflineListBean> param) {

    }

    @Override
    public void onDetailLoaded(DataObjectResponse<OffLineDetailBean> param) {

    }

    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> param) {

    }

    @Override
    public void onUserLoaded(DataObjectResponse<UserBean> param) {

    }

    @Override
    public void onRemindResult(DataObjectResponse<Object> param) {

    }

    /**
     * Also the reload path after a case is added: the list is set up only on the first result, and
     * every later result just replaces its contents.
     */
    @Override
    public void onShopCaseLoaded(DataObjectResponse<ShopCaseBean> param) {
        List<ShopCaseBean.DataBean> data = param.getData().getData();

        if (caseList == null) {
            caseList = new ArrayList<>();
            caseAdapter = new ChooseCaseAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(caseAdapter);
            // Single selection: every flag is cleared before the tapped case is flagged and its id
            // stored, so tapping the selected case again keeps it selected.
            caseAdapter.setOnItemClickListener((adapter, view, position) -> {
                List<ShopCaseBean.DataBean> data1 = adapter.getData();
                ShopCaseBean.DataBean dataBean = data1.get(position);
                for (ShopCaseBean.DataBean bean : data1) {
                    bean.setSelect(false);
                }
                dataBean.setSelect(true);
                selectedCaseId = String.valueOf(dataBean.getId());
                caseAdapter.notifyDataSetChanged();
            });
        }
        caseList.clear();
        caseList.addAll(data);
        caseAdapter.setNewData(caseList);

        // With no approved case, the attachment lists are still initialised and the button is
        // relabelled; onViewClicked reads that label to send the user to case creation instead of
        // submitting.
        if (caseAdapter.getData().size() == 0) {
            initPicList();
            initVideoList();
            mLlEmptyView.setVisibility(View.VISIBLE);
            mLlChooseCase.setVisibility(View.GONE);
            mLlCaseDes.setVisibility(View.GONE);
            mTvSend.setVisibility(View.VISIBLE);
            mTvSend.setText("去上传案例");
        } else {
            mLlEmptyView.setVisibility(View.GONE);
            mLlCaseDes.setVisibility(View.VISIBLE);
            mLlChooseCase.setVisibility(View.VISIBLE);
            mTvSend.setVisibility(View.VISIBLE);
            mTvSend.setText("提交");
        }
    }

    @Override
    public void onCompanyFileLoaded(DataObjectResponse<CompanyFileBean> param) {

    }

    @Override
    public void onCompanyProjectLoaded(DataObjectResponse<CompanyProjectBean> param) {

    }


    @OnClick({R.id.iv_back, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // The button's current label selects the action. The upload-case label opens
                // AddOrEditCaseActivity and passes the incoming type extra through (default 0);
                // any other label validates and submits.
                if ("去上传案例".equals(mTvSend.getText().toString())) {
                    Intent intent = new Intent(this, AddOrEditCaseActivity.class);
                    intent.putExtra("isFromJoinTask", true);
                    intent.putExtra("type", getIntent().getIntExtra("type", 0));
                    startActivity(intent);
                } else {
                    // Case mode needs a selected case; attachment mode needs at least one uploaded
                    // picture or video. Both count calls also refresh the header labels as a side
                    // effect.
                    if (chooseCaseMode && StringUtil.isEmptyOrNull(selectedCaseId)) {
                        ToastUtil.showToast(this, "请选择案例后报名");
                    } else if (!chooseCaseMode && updatePicCount() == 0 && updateVideoCount() == 0) {
                        ToastUtil.showToast(this, "请上传附件后报名");
                    } else {
                        submitJoin();
                    }
                }
                break;
        }
    }

    @Override
    public void onAddCaseForJoinTask(String param) {
        // Runs after a case was added for this task; reloading the list lets onShopCaseLoaded swap
        // the empty view for the list.
        super.onRefreshTaskInfo();
        loadCaseList();
    }

    private void submitJoin() {
        // offline_id falls back to -1 when the launch intent lacks it. case_id and pjt_instr are
        // only sent when they are non-empty.
        HashMap<String, Object> hashMap = getSessionParams("Dxs.Offline.JoinOfflineNew");
        hashMap.put("offline_id", getIntent().getIntExtra("offline_id", -1));
        if (!StringUtil.isEmptyOrNull(selectedCaseId)) {
            hashMap.put("case_id", selectedCaseId);
        }
        String caseDes = mEtCaseDes.getText().toString();
        if (!StringUtil.isEmptyOrNull(caseDes)) {
            hashMap.put("pjt_instr", caseDes);
        }
        // Picture URLs come first, then video URLs, each followed by a comma, and the final comma
        // is cut off. For example, pictures [a, ""] and videos [v] give "a,v"; with nothing
        // uploaded, attachment_files is left out entirely.
        StringBuffer sb = new StringBuffer();
        if (picFiles != null && picFiles.size() > 0) {
            for (PicAndVideoFileBean file : picFiles) {
                String url = file.getFileUrl();
                if (!StringUtil.isEmptyOrNull(url)) {
                    sb.append(url).append(",");
                }
            }
        }
        if (videoFiles != null && videoFiles.size() > 0) {
            for (PicAndVideoFileBean file : videoFiles) {
                String url = file.getFileUrl();
                if (!StringUtil.isEmptyOrNull(url)) {
                    sb.append(url).append(",");
                }
            }
        }
        if (sb.length() > 0) {
            hashMap.put("attachment_files", sb.substring(0, sb.length() - 1));
        }
        presenter.signUpEnterpriseProject(this, hashMap);
    }

    @Override
    public void onListRefreshed(DataObjectResponse<OfflineListBean> param) {
        // Reply to the join request. On code 200 it broadcasts the list-refresh event, returns
        // result code 10010 carrying joinTaskSuccess and closes; any other code just shows the
        // server message.
        if (param.getCode() == 200) {
            EventBus.getDefault().post(new EventModel(EventKey.refreshUnderlineListEvent));
            showToast("报名成功");
            Intent i = new Intent();
            i.putExtra("joinTaskSuccess", true);
            setResult(10010, i);
            finish();
        } else {
            showToast(param.getMsg());
        }
    }

    @Override
    public void onMessage(String message) {
        showToast(message);
    }


    /**
     * Builds fresh picture slots from the pic_files extra, dropping empty pieces: "a,,b" gives [a,
     * b]. No extra gives one empty add slot. A prefilled list gets no add slot until a deletion
     * appends one.
     */
    private void initPicList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPic.setLayoutManager(layoutManager);
        picAdapter = new File4JoinUnderlineAdapter(this, true);
        picFiles = new ArrayList<>();
        mRvPic.setAdapter(picAdapter);
        String pic_files = getIntent().getStringExtra("pic_files");
        if (StringUtil.isEmptyOrNull(pic_files)) {
            picFiles.add(new PicAndVideoFileBean());
        } else {
            String[] split = pic_files.split(",");
            for (String url : split) {
                if (!StringUtil.isEmptyOrNull(url)) {
                    picFiles.add(new PicAndVideoFileBean(url));
                }
            }
        }

        picAdapter.setNewData(picFiles);
        updatePicCount();
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_pic:
                case R.id.iv_pic_play:
                    //选择图片，回调在OnActivityResult
                    currentPicIndex = position;
                    String fileUrl = picFiles.get(position).getFileUrl();
                    if (StringUtil.isEmptyOrNull(fileUrl)) {
                        //打开图片
                        uploadingPic = true;
                        AndPermission.with(this)
                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .onGranted(permissions -> {
                                    // Request code 4 here and 3 in the video list, but the result
                                    // handler tells the two apart through uploadingPic, not the
                                    // code.
                                    MediaPickerActivity.open(this,
                                            4, new MediaOptions.Builder()
                                                    .selectPhoto()
                                                    .setFixAspectRatio(true)
                                                    .build()
                                    );
                                }).onDenied(permissions -> showToast("请开启权限")).start();

                    } else {
                        //预览图片
                        FileUtils.previewImage(this, fileUrl);
                    }
                    break;
                case R.id.iv_del_pic:
                    // A lone slot is cleared rather than removed, so one add slot always remains.
                    // Otherwise the entry is removed, and an add slot is appended if the new last
                    // entry is filled: deleting B from [A,B,C] gives [A,C,""], while deleting A
                    // from [A,B,""] gives [B,""].
                    if (picFiles.size() == 1) {
                        picFiles.get(position).setFileUrl("");
                    } else {
                        //size最大为3
                        picFiles.remove(position);
                        //移除不是空图片则要添上
                        if (!StringUtil.isEmptyOrNull(picFiles.get(picFiles.size() - 1).getFileUrl())) {
                            picFiles.add(new PicAndVideoFileBean());
                        }
                    }
                    picAdapter.notifyDataSetChanged();
                    updatePicCount();
                    break;
            }
        });
    }


    /**
     * Mirrors initPicList for the video_files extra and the video adapter. The differences are
     * that the picker is opened for videos and a filled slot is opened with the generic file
     * viewer.
     */
    private void initVideoList() {
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvVideo.setLayoutManager(layoutManager2);
        videoAdapter = new File4JoinUnderlineAdapter(this, false);
        mRvVideo.setAdapter(videoAdapter);
        videoFiles = new ArrayList<>();
        String video_files = getIntent().getStringExtra("video_files");
        if (StringUtil.isEmptyOrNull(video_files)) {
            videoFiles.add(new PicAndVideoFileBean());
        } else {
            String[] split = video_files.split(",");
            for (String url : split) {
                if (!StringUtil.isEmptyOrNull(url)) {
                    videoFiles.add(new PicAndVideoFileBean(url));
                }
            }
        }
        videoAdapter.setNewData(videoFiles);
        updateVideoCount();
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_pic:
                case R.id.iv_pic_play:
                    //选择视频，回调在OnActivityResult
                    currentVideoIndex = position;
                    String fileUrl = videoFiles.get(position).getFileUrl();
                    if (StringUtil.isEmptyOrNull(fileUrl)) {
                        // false routes the upload result into videoFiles.
                        uploadingPic = false;
                        AndPermission.with(this)
                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .onGranted(permissions -> {
                                    MediaPickerActivity.open(this,
                                            3, new MediaOptions.Builder()
                                                    .selectVideo()
                                                    .setFixAspectRatio(true)
                                                    .build()
                                    );
                                }).onDenied(permissions -> showToast("请开启权限")).start();
                    } else {
                        //预览视频或者图片
                        FileUtils.openFile(this, fileUrl);
                    }
                    break;
                case R.id.iv_del_pic:
                    // Same delete rules as the picture list: a lone slot is blanked, and otherwise
                    // an add slot is appended if the last entry is filled.
                    if (videoFiles.size() == 1) {
                        videoFiles.get(position).setFileUrl("");
                    } else {
                        //size最大为3
                        videoFiles.remove(position);
                        if (!StringUtil.isEmptyOrNull(videoFiles.get(videoFiles.size() - 1).getFileUrl())) {
                            //移除不是空图片则要添上
                            videoFiles.add(new PicAndVideoFileBean());
                        }
                    }
                    videoAdapter.notifyDataSetChanged();
                    updateVideoCount();
                    break;
            }
        });
    }

    /**
     * Counts entries whose URL is non-empty, so add slots never count; writes count/3 into the
     * header and returns the count. A null list, as in case mode before initialisation, gives 0.
     */
    private int updatePicCount() {
        int count = 0;
        if (picFiles != null) {
            for (PicAndVideoFileBean file : picFiles) {
                if (!StringUtil.isEmptyOrNull(file.getFileUrl())) {
                    count++;
                }
            }
        }
        mTvPicCount.setText(String.format("图片（%d/3）", count));
        return count;
    }

    /**
     * Same counting as updatePicCount, applied to the video slots and the video header.
     */
    private int updateVideoCount() {
        int count = 0;
        if (videoFiles != null) {
            for (PicAndVideoFileBean file : videoFiles) {
                if (!StringUtil.isEmptyOrNull(file.getFileUrl())) {
                    count++;
                }
            }
        }
        mTvVideoCount.setText(String.format("视频（%d/3）", count));
        return count;
    }

    /**
     * Path of the last accepted picked file. buildObjectKey and uploadFile read it later on the
     * upload thread.
     */
    private String localFilePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && resultCode == Activity.RESULT_OK) {
            List<MediaItem> mSelected = MediaPickerActivity.getMediaItemSelected(data);
            if (mSelected != null) {
                Uri uri;
                for (MediaItem mediaItem : mSelected) {
                    if (mediaItem.getUriCropped() != null) {
                        uri = mediaItem.getUriCropped();
                    } else {
                        uri = mediaItem.getUriOrigin();
                    }
                    if (uri != null) {
                        String path = uri.getPath();
                        // content URIs are resolved through the MediaStore DATA column; if the
                        // query returns no cursor or no value, the URI's own path is kept.
                        if (uri.toString().startsWith("content")) {
                            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                            if (null != cursor) {
                                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                                if (cursor.moveToFirst() && cursor.getString(columnIndex) != null) {
                                    path = cursor.getString(columnIndex);
                                }
                                cursor.close();
                            }
                        }
                        File file = new File(path);
                        if (!file.exists()) {
                            return;
                        }
                        if (FileUtils.isVideoFile(path)) {
                            //视频文件, 大于五分钟的不允许上传
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(path);
                                mediaPlayer.prepare();
                                // Duration is in milliseconds and the limit is 5*60*1000 = 300000,
                                // so exactly 300000 passes and 300001 is rejected.
                                int duration = mediaPlayer.getDuration();//视频时长, 毫秒
                                mediaPlayer.release();
                                Logger.d("时长: " + duration / 1000 + "秒");
                                if (duration > 5 * 60 * 1000) {
                                    //大于五分钟
                                    showToast("请将视频时长控制在5分钟以内");
                                    return;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Logger.d("视频本地地址: " + path + ",大小: " + StringUtil.formatFileSize(file.length()));
                        } else {
                            if (!file.exists()) {
                                return;
                            }
                            Logger.d("图片本地地址: " + path + ",大小: " + StringUtil.formatFileSize(file.length()));
                            // 10*1024*1024 = 10485760 bytes; a file of exactly that size is
                            // accepted.
                            if (file.length() > 10 * 1024 * 1024) {
                                //大于10M
                                showToast("文件大小不能超过10M");
                                return;
                            }
                        }
                        // Each accepted item overwrites this path and issues its own token
                        // request.
                        localFilePath = path;
//上传到阿里云服务器
                        presenter.getAliToken(this);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A non-200 code or missing data ends the flow here without a message. Otherwise, client setup
     * and the put request start on a new thread instead of the UI thread.
     */
    @Override
    public void onAliTokenLoaded(AliTokenBean param) {
        //从服务器获取aliToken后回调，上传文件到阿里云
        if (param.getCode() == 200 && param.getData() != null) {
            new Thread(() -> {
                if (new SoftReference<JoinUnderlineActivity>(this).get() != null) {
                    initOssClient(param.getData());
                }
            }).start();
        }
    }

    private OSS ossClient;

    /**
     * Builds a new client for each upload from the temporary key, secret and token: 15 s connect
     * and socket timeouts, at most 5 concurrent requests and 2 retries. It then starts the upload
     * at once.
     */
    public void initOssClient(AliTokenBean.DataBean data) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSSLog.enableLog();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
        ossClient = new OSSClient(getApplicationContext(), "oss-cn-shanghai.aliyuncs.com", credentialProvider, conf);
        uploadFile();
    }

    /**
     * Puts the file at localFilePath under a fresh key and hands the outcome to the two handlers
     * below.
     */
    public void uploadFile() {
        // 构造上传请求。
        String ossObjectKey = buildObjectKey();
        // The success callback rebuilds the public URL from the key carried by its own request.
        final boolean uploadPic = uploadingPic;
        // List and slot are captured now, so a later tap that changes uploadingPic or the indices
        // does not redirect this upload's result.
        final int uploadIndex = uploadPic ? currentPicIndex : currentVideoIndex;
        PutObjectRequest put = new PutObjectRequest("yunqiao-com", ossObjectKey, localFilePath);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            // 设置上传进度回调
        });
        // The callbacks run off the UI thread, so both handlers switch to runOnUiThread before
        // touching the dialog, views or slot lists.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handleSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handleFailure(request, clientException, serviceException);
            }

            private void handleSuccess(PutObjectRequest request, PutObjectResult result) {
                runOnUiThread(() -> {
                    String imgFileUrl = "https://files.yunqiao.example/" + request.getObjectKey();
                    Logger.d("uploadSuccess: " + imgFileUrl);
                    try {
                        // The loading dialog is dismissed whether or not filling the slot throws.
                        DialogUtil.dismissDialog(JoinUnderlineActivity.this);
                        setUploadedFileUrl(imgFileUrl, uploadPic, uploadIndex);
                    } catch (Exception e) {
                        DialogUtil.dismissDialog(JoinUnderlineActivity.this);
                        e.printStackTrace();
                        Logger.d("uploadSuccess Exception");
                    }
                });
            }

            // Failure closes the loading dialog and logs, so the tapped slot stays empty and can be
            // retried.
            private void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Logger.d("onFailure");
                // Only the dismissal is posted to the UI thread; the logging below runs on the
                // callback thread.
                runOnUiThread(() -> DialogUtil.dismissDialog(JoinUnderlineActivity.this));
                if (clientException != null) {
                    clientException.printStackTrace();
                    Logger.d(clientException.getMessage());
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

    private boolean uploadingPic;
    private int currentPicIndex;
    private int currentVideoIndex;

    /**
     * Key layout: upload/case/, then today's date as yyyy/MM/dd, then the current millis directly
     * followed by a random number from 0 to 9999, then the extension taken from the last dot in
     * the path, dot included. A path with no dot gets no extension.
     */
    private String buildObjectKey() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        int lastPointIndex = localFilePath.lastIndexOf(".");
        String ext = lastPointIndex != -1 ? localFilePath.substring(lastPointIndex) : "";
        return "upload/case/" + simpleDateFormat.format(date) + "/" + System.currentTimeMillis() + (int) (Math.random() * 10000) + ext;
    }

    /**
     * Fills the slot the upload was started for, then appends a new add slot while the list has
     * fewer than 3 entries. [A,""] becomes [A,B,""], while [A,B,""] becomes [A,B,C] with no slot
     * left.
     */
    private void setUploadedFileUrl(String fileUrl, boolean pic, int index) {
        if (pic) {
            picFiles.get(index).setFileUrl(fileUrl);
            updatePicCount();
            // The check is on the list size, not on filled slots: once three entries exist, no new
            // add slot is created.
            if (picFiles.size() < 3) {
                picFiles.add(new PicAndVideoFileBean());
            }
            picAdapter.notifyDataSetChanged();
        } else {
            // The video branch follows the same fill, recount and append-slot steps on the video
            // list.
            videoFiles.get(index).setFileUrl(fileUrl);
            updateVideoCount();
            if (videoFiles.size() < 3) {
                videoFiles.add(new PicAndVideoFileBean());
            }
            videoAdapter.notifyDataSetChanged();
        }
    }
}
