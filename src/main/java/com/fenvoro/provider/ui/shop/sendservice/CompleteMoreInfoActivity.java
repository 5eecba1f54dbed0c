/*
 * Lets a shop fill in extra details of a case: an industry, a period chosen from four tag views, a
 * price-secrecy toggle, a free-text arrangement and a grid of picture or video files. When started
 * with a caseId, it asks BusinessCardPresenter for the case, and onCaseInfoLoaded fills the form.
 * The save button packs the form into SaveCaseApp parameters, and onCaseCreated hands the result
 * back with result code 6. A picked file goes from MediaPickerActivity to onActivityResult checks,
 * then fetchAliToken, onAliTokenLoaded on a new thread, initOssClient and uploadFile, and finally
 * to setLastFileUrl on the UI thread. All of these steps share fileList, whose last entry is an
 * empty placeholder tile while the list holds fewer than three entries.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.File4CompleteMoreInfoAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.PicAndVideoFileBean;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardContract;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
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
 * Implements the BusinessCardContract view, but only the case-info, case-saved and OSS-token
 * callbacks do any work here; the remaining callbacks have empty bodies.
 */
public class CompleteMoreInfoActivity extends BaseActivity implements IBaseMvpActivity,
        BusinessCardContract.View
{

    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_case_scope)
    EditText mEtCaseScope;
    @BindView(R.id.et_transaction_amount)
    EditText mEtTransactionAmount;
    @BindView(R.id.rl_industry)
    RelativeLayout mRlIndustry;
    @BindView(R.id.ib_keep_secret)
    ImageButton mIbKeepSecret;
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.tv_button)
    TextView mTvButton;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout mLlBottomBar;
    @BindView(R.id.ll_industry)
    LinearLayout mLlIndustry;
    @BindView(R.id.tv_days_tag_1)
    TextView tvDaysTag1;
    @BindView(R.id.tv_days_tag_2)
    TextView tvDaysTag2;
    @BindView(R.id.tv_days_tag_3)
    TextView tvDaysTag3;
    @BindView(R.id.tv_days_tag_4)
    TextView tvDaysTag4;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;

    /**
     * Set in initViews through the app's Dagger component; initData and every later step call it,
     * so it must be filled before initData runs.
     */
    @Inject
    BusinessCardPresenter businessCardPresenter;
    /**
     * Backs the file grid; entries with a URL are uploaded or loaded files, and an entry without
     * one is the placeholder tile that opens the picker.
     */
    private ArrayList<PicAndVideoFileBean> fileList;
    private File4CompleteMoreInfoAdapter fileAdapter;
    /**
     * Id of the case being edited; it is sent as "id" on save when present, so a blank value
     * submits without an id.
     */
    private String caseId;
    /**
     * Built lazily by initDaysTags, in the order that matches indexes 0 to 3 used by
     * selectDaysTag.
     */
    private ArrayList<TextView> daysTags;
    /**
     * Category id of the chosen industry, kept as a string; the industry chooser receives it
     * parsed with Integer.valueOf so the current choice can be preselected.
     */
    private String catId;
    /**
     * Text of the selected period tag, or the server value when it matched no tag; saveCaseInfo
     * and buildCompleteInfoContent read it.
     */
    private String quantum;
    // 未加载到案例状态时为 -1,保存时按 4 提交
    private int status = -1;

    /// 阿里云OSS相关
    private OSSClient ossClient;
    /**
     * Local path of the most recently accepted picked file; buildObjectKey and uploadFile read it
     * only after the token request comes back.
     */
    private String filePath;


    /**
     * Hands the injected presenter to the base activity.
     */
    @Override
    public AbsBasePresenter getPresenter() {
        return getBusinessCardPresenter();
    }

    public BusinessCardPresenter getBusinessCardPresenter() {
        return businessCardPresenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_more_info;
    }

    @Override
    public void initViews() {
        // Injects businessCardPresenter; nothing else on this screen can reach the presenter until
        // this has run.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void initData() {
        // Without a caseId no load is requested, the form starts blank and status stays -1.
        caseId = getIntent().getStringExtra("caseId");
        if (!StringUtil.isEmptyOrNull(caseId)) {
            HashMap<String, Object> params = getSessionParams("Dxs.Store.GetCaseInfo");
            params.put("id", caseId);
            businessCardPresenter.loadCaseInfo(CompleteMoreInfoActivity.this, params);
        }
        hideStatusBar(mIvStatusBar);
        ImmersionBar.with(CompleteMoreInfoActivity.this)
                .keyboardEnable(true)
                .setOnKeyboardListener((boolean isPopup, int keyboardHeight) -> {
                    mLlBottomBar.setVisibility(isPopup ? View.GONE : View.VISIBLE);
                })
                .init();
        // Creates fileAdapter and the first placeholder; onCaseInfoLoaded calls
        // fileAdapter.setNewData, so the adapter must exist by the time the loaded case arrives.
        initFileList();
    }

    @Override
    public void onCaseInfoLoaded(DataObjectResponse<CaseInfoBean> response) {
        // With null data nothing on the form changes, but the loading dialog is still dismissed
        // below.
        CaseInfoBean caseInfo = response.getData();
        if (caseInfo != null) {
            // 状态
            status = caseInfo.getStatus();
            // 行业
            String characterValue = caseInfo.getName_c2();
            if (!StringUtil.isEmptyOrNull(characterValue)) {
                tvIndustry.setText(characterValue);
            }
            // cat id
            catId = caseInfo.getCatid_2();
            // 周期
            quantum = caseInfo.getQuantum_new();
            if (!StringUtil.isEmptyOrNull(quantum)) {
                // quantum already holds the server value, so when no tag text matches, no tag is
                // highlighted but that value is still sent on save.
                selectDaysTagByText(quantum);
            }
            //守秘
            updateSecretState(caseInfo.getPrice_secret() == 1);
            // 大致安排
            String arrangeZdh = caseInfo.getArrange_zdh();
            if (!StringUtil.isEmptyOrNull(arrangeZdh)) {
                mEtCaseScope.setText(arrangeZdh);
            }
            // 填充文件列表
            ArrayList<String> imgUrlList = caseInfo.getThumbUrlList();
            // Loaded URLs replace whatever the grid held, including the placeholder added by
            // initFileList.
            if (this.fileList == null) {
                this.fileList = new ArrayList<PicAndVideoFileBean>();
            } else {
                this.fileList.clear();
            }
            if (imgUrlList.size()>0){
                for (String url : imgUrlList) {
                    PicAndVideoFileBean bean = new PicAndVideoFileBean();
                    bean.setFileUrl(url);
                    fileList.add(bean);
                }
            }
            // Two loaded URLs become two files plus a placeholder; three or more loaded URLs leave
            // no placeholder, so no more files can be added.
            if (fileList.size() < 3) {
                fileList.add(new PicAndVideoFileBean());
            }
            fileAdapter.setNewData(fileList);
        }
        DialogUtil.dismissLoading(this);
    }


    /**
     * Highlights the tag whose displayed text exactly equals the given value (red background,
     * white text) and greys out the rest; quantum is only overwritten on a match.
     */
    private void selectDaysTagByText(String characterValue) {
        initDaysTags();
        for (int i = 0; i < daysTags.size(); i++) {
            TextView tv = daysTags.get(i);
            // 标记选中
            boolean isSelected = characterValue.equals(tv.getText().toString());
            tv.setSelected(isSelected);
            if (isSelected) {
                quantum = tv.getText().toString();
                tv.setBackgroundResource(R.drawable.shape_solid_red_100);
                tv.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv.setBackgroundResource(R.drawable.shape_solid_gray_25);
                tv.setTextColor(getResources().getColor(R.color.colorKeyPress));
            }
        }
    }


    /**
     * Builds the tag list only once; both selectDaysTagByText and selectDaysTag call it first,
     * because either one can run before the other.
     */
    private void initDaysTags() {
        if (daysTags == null) {
            daysTags = new ArrayList<>();
            daysTags.add(tvDaysTag1);
            daysTags.add(tvDaysTag2);
            daysTags.add(tvDaysTag3);
            daysTags.add(tvDaysTag4);
        }
    }

    private void setTextIfNotEmpty(EditText editText, String text) {
        if (!StringUtil.isEmptyOrNull(text)) {
            editText.setText(text);
        }
    }

    private void initFileList() {
        // Three columns with 10dp spacing; the limit of three files elsewhere fills exactly one
        // row.
        mRvFile.setLayoutManager(new GridLayoutManager(this, 3));
        mRvFile.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dp2px(this, 10.0F), false));
        fileAdapter = new File4CompleteMoreInfoAdapter(this);
        mRvFile.setAdapter(fileAdapter);
        fileList = new ArrayList<>();
        // The grid starts with a single placeholder, so an empty case still offers one tile for
        // adding a file.
        fileList.add(new PicAndVideoFileBean());
        fileAdapter.setNewData(fileList);
        fileAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Tapping a tile that has a URL previews that file; tapping the placeholder asks
                // for storage permission and opens the picker with request code 3, the code
                // onActivityResult handles.
                case R.id.iv_pic:
                    // 已有文件则预览,否则选择图片或视频
                    if (fileList != null && fileList.size() != 0
                            && !StringUtil.isEmptyOrNull(fileList.get(position).getFileUrl())) {
                        FileUtils.previewImage(this, fileList.get(position).getFileUrl());
                    } else {
                        AndPermission.with(this)
                                .permission("android.permission.READ_EXTERNAL_STORAGE")
                                .onGranted(permissions -> {
                                    MediaPickerActivity.open(CompleteMoreInfoActivity.this, 3, new MediaOptions.Builder().canSelectBothPhotoVideo().selectPhoto().setFixAspectRatio(true).build());
                                })
                                .onDenied(permissions -> showToast("请开启权限"))
                                .start();
                    }
                    break;
                // Deleting a file leaves room for a placeholder. Example: three files, delete one,
                // leaving two files with URLs, so a placeholder is appended and the grid shows
                // three tiles again.
                case R.id.iv_del_pic:
                    // 移除该项
                    fileList.remove(position);
                    if (fileList.size() < 3) {
                        if (!StringUtil.isEmptyOrNull(fileList.get(fileList.size() - 1).getFileUrl())) {
                            fileList.add(new PicAndVideoFileBean());
                        }
                    }
                    fileAdapter.notifyDataSetChanged();
                    break;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_button, R.id.rl_industry, R.id.ib_keep_secret, R.id.tv_days_tag_1,
            R.id.tv_days_tag_2, R.id.tv_days_tag_3, R.id.tv_days_tag_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the keyboard before leaving, so it does not stay open over the previous
                // screen.
                hideKeyboard(mIvStatusBar);
                finish();
                break;
            case R.id.tv_days_tag_1:
                selectDaysTag(0);
                break;
            case R.id.tv_days_tag_2:
                selectDaysTag(1);
                break;
            case R.id.tv_days_tag_3:
                selectDaysTag(2);
                break;
            case R.id.tv_days_tag_4:
                selectDaysTag(3);
                break;
            case R.id.tv_button:
                saveCaseInfo();
                break;
            case R.id.rl_industry:
                // 选择行业
                Intent intent2Choose = new Intent(CompleteMoreInfoActivity.this, ChooseIndustryActivity.class);
                if (!StringUtil.isEmptyOrNull(catId)){
                    intent2Choose.putExtra("select_cate_id",Integer.valueOf(catId));
                }
                // Request code 10088 opens the industry chooser; in onActivityResult, the
                // chooser's reply is recognised by a result code of 10088.
                startActivityForResult(intent2Choose, 10088);
                break;
            case R.id.ib_keep_secret:
                // Toggles the icon; the button's selected flag is what saveCaseInfo later sends as
                // price_secret.
                updateSecretState(!mIbKeepSecret.isSelected());
                break;
        }
    }

    /**
     * Uses the selected flag as the stored state and the background drawable as its visible form,
     * so both always change together.
     */
    private void updateSecretState(boolean select) {
        Drawable checked = getResources().getDrawable(R.mipmap.check_icon);
        Drawable unchecked = getResources().getDrawable(R.mipmap.uncheck_icon);
        mIbKeepSecret.setBackground(select ? checked : unchecked);
        mIbKeepSecret.setSelected(select);
    }

    /**
     * Sends every field on each save, even untouched ones: empty period and arrangement go as "",
     * and catid_1 is always "2".
     */
    private void saveCaseInfo() {
        HashMap<String, Object> params = getSessionParams("Dxs.Store.SaveCaseApp");
        params.put("catid_1", "2");
        if (!StringUtil.isEmptyOrNull(caseId)) {
            params.put("id", caseId);
        }
        // 周期
        if (!StringUtil.isEmptyOrNull(quantum)) {
            params.put("quantum", quantum);
        } else {
            params.put("quantum", "");
        }
        // The secret flag goes as 1 when the button is selected and 0 otherwise.
        params.put("price_secret", mIbKeepSecret.isSelected() ? 1 : 0);
        String arrangeZdh = mEtCaseScope.getText().toString();
        if (!StringUtil.isEmptyOrNull(arrangeZdh)) {
            params.put("arrange_zdh", arrangeZdh);
        } else {
            params.put("arrange_zdh", "");
        }
        // Appends every non-empty entry's URL followed by a comma, then cuts the trailing comma.
        // Example: "a,b," becomes "a,b".
        StringBuilder urlBuilder = new StringBuilder();
        for (int i = 0; i < fileList.size(); i++) {
            // The placeholder has no URL, so it never adds an item to the thumb list.
            if (!StringUtil.isEmptyOrNull(fileList.get(i).getFileUrl())) {
                urlBuilder.append(fileList.get(i).getFileUrl()).append(",");
            }
        }
        if (urlBuilder.length() > 0) {
            String urlListStr = urlBuilder.toString();
            urlListStr = urlListStr.substring(0, urlListStr.length() - 1);
            params.put("thumb", urlListStr);
        } else {
            params.put("thumb", "");
        }
        // 状态判定
        params.put("status", status == -1 ? 4 : status);
        // The presenter answers through onCaseCreated on success; showMessage, the other path it
        // may use, has an empty body here.
        businessCardPresenter.addCase(this, params);
    }

    @Override
    public void onCaseCreated(DataObjectResponse<BaseBean> response) {
        // Tells EventBus subscribers of refreshTaskInfoEvent to reload before this screen closes.
        EventBus.getDefault().post(new EventModel(EventKey.refreshTaskInfoEvent));
        Intent dataIntent = new Intent();
        BaseBean data = response.getData();
        // The caller receives the saved case id and need_prefer from the server reply, not the id
        // this screen was opened with.
        dataIntent.putExtra("caseId", data.getId());
        dataIntent.putExtra("need_prefer", data.getNeed_prefer());
        StringBuffer contentBuffer = buildCompleteInfoContent();
        // complete_info_content is left out entirely when both the period and the arrangement are
        // empty.
        if (!StringUtil.isEmptyOrNull(contentBuffer.toString())) {
            dataIntent.putExtra("complete_info_content", contentBuffer.toString());
        }
        // Result code 6 is the value the launching screen receives for a successful save.
        setResult(6, dataIntent);
        finish();
    }

    @NonNull
    private StringBuffer buildCompleteInfoContent() {
        StringBuffer contentBuffer = new StringBuffer();
        // 周期
        if (!StringUtil.isEmptyOrNull(quantum)) {
            contentBuffer.append(quantum);
        }
        // 大致安排
        String arrangeZdh = mEtCaseScope.getText().toString();
        if (!StringUtil.isEmptyOrNull(arrangeZdh)) {
            if (contentBuffer.length() > 0) {
                contentBuffer.append("；");
            }
            contentBuffer.append(arrangeZdh);
        }
        return contentBuffer;
    }

    /**
     * The remaining contract callbacks have empty bodies; none of them changes this form.
     */
    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onChooseCardLoaded(DataObjectResponse<ChossseCardBean> response) {

    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    @Override
    public void onAvailableTasksLoaded(DataObjectResponse<AvailableTaskBean> response) {

    }

    @Override
    public void showMessage(String errMsg) {

    }

    @Override
    public void onCaseStatusChanged() {
    }

    @Override
    public void onRecommendSet(DataObjectResponse<RecommendBean> response) {

    }


    /**
     * 业务回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null reply, for example after the user backs out of a picker, is ignored.
        if (data != null) {
            final List<MediaItem> mSelected = MediaPickerActivity.getMediaItemSelected(data);
            // A result code of 10088 is treated as the industry chooser's reply; its cate_id and
            // cate_name replace the current industry.
            if (resultCode == 10088) {
                // 选择行业
                String cateId = data.getStringExtra("cate_id");
                this.catId = cateId;
                tvIndustry.setText(data.getStringExtra("cate_name"));
            } else {
                // Picked media are only handled when the picker returned RESULT_OK and a selection
                // list.
                if (mSelected != null && resultCode == RESULT_OK) {
                    for (MediaItem medium : mSelected) {
                        Uri uri;
                        // A cropped copy is preferred over the original when the picker produced
                        // one.
                        if (medium.getUriCropped() != null) {
                            uri = medium.getUriCropped();
                        } else {
                            uri = medium.getUriOrigin();
                        }

                        if (uri != null) {
                            String path = uri.getPath();
                            // A content URI is resolved to a file path through its _data column;
                            // if that column is null, the URI's own path is kept.
                            if (uri.toString()
                                    .startsWith("content")) {
                                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                                if (cursor != null) {
                                    int idx = cursor.getColumnIndexOrThrow("_data");
                                    if (cursor.moveToFirst() && cursor.getString(idx) != null) {
                                        path = cursor.getString(idx);
                                    }
                                    cursor.close();
                                }
                            }
                            File mediaFile = new File(path);
                            switch (requestCode) {
                                // Request code 3 is the one used when the picker was opened from
                                // the placeholder tile.
                                case 3:
                                    // 选择图片或者视频返回后,获取本地路径并上传
                                    boolean currentFileIsVideo = FileUtils.isVideoFile(path);
                                    if (currentFileIsVideo) {
                                        MediaPlayer mp = new MediaPlayer();
                                        try {
                                            mp.setDataSource(path);
                                            mp.prepare();
                                            int duration = mp.getDuration();
                                            mp.release();
                                            Logger.d("时长: " + duration / 1000 + "秒");
                                            // 300 * 1000 ms is five minutes; a longer video shows
                                            // a toast, and the return stops the loop, so later
                                            // picked items are not handled either.
                                            if (duration > 300 * 1000) {
                                                showToast("请将视频时长控制在5分钟以内");
                                                return;
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        Logger.d("视频本地地址: " + path +
                                                ",大小: " + StringUtil.formatFileSize(mediaFile.length()));
                                        this.filePath = path;
                                        // Starts the upload chain; the path is stored first
                                        // because the token callback reads it later.
                                        businessCardPresenter.fetchAliToken(this);
                                    } else {
                                        // 图片文件
                                        if (mediaFile.exists()) {
                                            // 打印源文件大小
                                            Logger.d("图片本地地址: " + path +
                                                    ",大小: " + StringUtil.formatFileSize(mediaFile.length()));
                                            // 10 * 1024 * 1024 = 10,485,760 bytes; a larger image
                                            // is rejected with a toast and, like an over-long
                                            // video, ends the loop.
                                            if (mediaFile.length() > 10 * 1024 * 1024) {
                                                showToast("文件大小不能超过10M");
                                                return;
                                            } else {
                                                this.filePath = path;
                                                businessCardPresenter.fetchAliToken(this);
                                            }
                                        } else {
                                            // A picked image path that does not exist on disk ends
                                            // handling without any message.
                                            return;
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    // 阿里云OSS异步操作
    // 更新token
    @Override
    public void onAliTokenLoaded(AliTokenBean aliTokenBean) {
        // Only a code of 200 with data continues to the upload; any other token reply does nothing
        // further.
        if (aliTokenBean.getCode() == 200 && aliTokenBean.getData() != null) {
            // The client setup and upload start run on a new thread, so they are kept off the UI
            // thread.
            new Thread(() -> {
                CompleteMoreInfoActivity activity = new SoftReference<>(CompleteMoreInfoActivity.this).get();
                if (activity != null) {
                    initOssClient(aliTokenBean.getData());
                }
            }).start();
        }
    }

    // 初始化ossClient
    public void initOssClient(AliTokenBean.DataBean tokenData) {
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds: 15,000 ms is 15 seconds for both connection and socket.
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                tokenData.getAccessKeyId(),
                tokenData.getAccessKeySecret(),
                tokenData.getSecurityToken()
        );
        this.ossClient = new OSSClient(getApplicationContext(), "oss-cn-shanghai.aliyuncs.com", credentialProvider, conf);
        uploadFile();
    }

    /**
     * Uploads filePath under a fresh object key; the SDK reports the outcome on one of its own
     * threads, not on the UI thread.
     */
    public void uploadFile() {
        // 构造上传请求
        String uploadKey = buildObjectKey();
        PutObjectRequest put = new PutObjectRequest("dxueshi-com", uploadKey, filePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> {
        });

        // 异步调用上传
        ossClient.asyncPutObject(put, new OSSCompletedCallback() {

            @Override
            public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
                onUploadFailure((PutObjectRequest) request, clientException, serviceException);
            }

            @Override
            public void onSuccess(OSSRequest request, OSSResult result) {
                onUploadSuccess((PutObjectRequest) request, (PutObjectResult) result);
            }

            public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                // Switched to the UI thread because setLastFileUrl changes fileList and notifies
                // the adapter.
                runOnUiThread(() -> {
                    // The public URL is a fixed prefix followed by the object key built for this
                    // upload.
                    String fileUrl = "https://file.cdn.example/" + request.getObjectKey();
                    Logger.d("uploadSuccess: " + fileUrl);
                    DialogUtil.dismissLoading(CompleteMoreInfoActivity.this);
                    try {
                        setLastFileUrl(fileUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.d("uploadSuccess Exception");
                    }
                });
            }

            // Failures are only logged: fileList is unchanged, the placeholder stays in place, and
            // the user gets no message.
            public void onUploadFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Logger.d("onFailure");
                // 请求异常
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    Logger.d(clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    Logger.e("ErrorCode: " + serviceException.getErrorCode());
                    Logger.e("RequestId: " + serviceException.getRequestId());
                    Logger.e("HostId: " + serviceException.getHostId());
                    Logger.e("RawMessage: " + serviceException.getRawMessage());
                }
            }

        });
    }

    /**
     * The key is "upload/", then the current date as yyyy/MM/dd, then the epoch milliseconds
     * followed by a random 0 to 9999, then the text from the last dot of filePath. Example: a path
     * ending "a.jpg" with milliseconds M and random 42 gives "upload/<date>/M42.jpg"; a path with
     * no dot gets no suffix.
     */
    private String buildObjectKey() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String fileName = "";
        String suffix = "";
        int index = filePath.lastIndexOf(".");
        if (index != -1) {
            suffix = filePath.substring(index);
        }
        fileName = "upload/" + sdf.format(date) + "/" + System.currentTimeMillis() + ((int) (Math.random() * 10000)) + suffix;
        return fileName;
    }

    /**
     * Writes the uploaded URL into the last entry when it is the placeholder; otherwise the URL is
     * dropped. It then adds a new placeholder only while the list is below 3. Example: 2 files plus
     * a placeholder become 3 files and no placeholder.
     */
    private void setLastFileUrl(String fileUrl) {
        // Dismisses the loading dialog again so that it also closes when this is the first
        // dismissal.
        DialogUtil.dismissLoading(this);
        if (!StringUtil.isEmptyOrNull(fileList.get(fileList.size() - 1).getFileUrl())) {
            return;
        }
        fileList.get(fileList.size() - 1).setFileUrl(fileUrl);
        if (fileList.size() < 3) {
            fileList.add(new PicAndVideoFileBean());
        }
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the tag at targetIndex, from 0 to 3, and stores its text in quantum; tapping the tag
     * that is already selected keeps it selected, so the period cannot be cleared.
     */
    private void selectDaysTag(int targetIndex) {
        initDaysTags();
        for (int i = 0; i < daysTags.size(); i++) {
            TextView tv = daysTags.get(i);
            // 标记选中
            boolean isSelected = i == targetIndex;
            tv.setSelected(isSelected);
            if (isSelected) {
                quantum = tv.getText().toString();
                tv.setBackgroundResource(R.drawable.shape_solid_red_100);
                tv.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv.setBackgroundResource(R.drawable.shape_solid_gray_25);
                tv.setTextColor(getResources().getColor(R.color.colorKeyPress));
            }
        }
    }
}
