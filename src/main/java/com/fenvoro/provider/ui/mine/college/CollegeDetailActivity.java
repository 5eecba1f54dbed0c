/*
 * Shows one business-school video: it loads the detail for the id in the launching intent, plays
 * the video, lists its comments, and lets the user post a comment, toggle the favourite and share.
 * Each user action builds a session-parameter map and sends it through the injected presenter. The
 * presenter answers through the CollegeContract.View callbacks: showCollegeDetail for the detail,
 * showObjectResult after a comment and showBaseResult after a favourite toggle. Posting a comment
 * causes a fresh detail request. The presenter must be injected in initViews before initData sends
 * the first request.
 */
package com.fenvoro.provider.ui.mine.college;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.CollegeCommentAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CollegeDetailBean;
import com.fenvoro.provider.bean.CollegeHomePageBean;
import com.fenvoro.provider.bean.CollegeListBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.MyJzvdStd;
import com.fenvoro.provider.util.PermissionUtils;
import com.fenvoro.provider.util.SharUtils;
import com.fenvoro.provider.util.StringUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CollegeDetailActivity extends BaseActivity implements IBaseMvpActivity, CollegeContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.tv_send_comment)
    TextView mTvSendComment;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.jz_video)
    MyJzvdStd mJzVideo;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.rv_comments)
    RecyclerView mRvComments;
    @BindView(R.id.ll_empty_comments)
    LinearLayout mLlEmptyComments;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    /**
     * Video id from the intent extra "id", or 0 when that extra is absent; it is sent as id, obid
     * and target_id in the three request kinds.
     */
    private int videoId;
    /**
     * 1 when the user has collected the video, 0 otherwise; any nonzero value gets the collected
     * look in updateCollectionView.
     */
    private int collectState;
    private CollegeCommentAdapter commentAdapter;
    private boolean isRefreshing;
    private boolean isResumed;
    /**
     * Starts false for the first load and becomes true once a comment is posted. It is never
     * reset, so every later load with a non-empty comment list scrolls the page to the top.
     */
    protected boolean shouldScrollToTop;
    private CollegeDetailBean.VideoBean video;

    /**
     * Filled in initViews by the activity component and null before that.
     */
    @Inject
    CollegePresenter presenter;
    /**
     * The three share fields are set only by the first successful detail load, so a share tapped
     * before then passes nulls to SharUtils.
     */
    private String shareTitle;
    private String shareDescription;
    private String shareThumb;
    private String shareUrl = "https://www.sample-host.example/special/download/";

    @Override
    public AbsBasePresenter getPresenter() {
        return getCollegePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_college_detail;
    }

    @Override
    public void initViews() {
        // initData's first request dereferences presenter, so this injection has to have happened
        // by then.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        videoId = getIntent().getIntExtra("id", 0);
        shouldScrollToTop = false;
        loadDetail();
        // When the player's custom dialog is dismissed, the page goes back to the top.
        mJzVideo.setCustomDialogDismissListener(() -> {
            mNestedScrollView.scrollTo(0, 0);//scrollView顶部
        });
    }

    /**
     * The same request serves the first load and the reloads after a comment is sent;
     * showCollegeDetail tells them apart by lightStatusBar.
     */
    private void loadDetail() {
        // Builds the request map for the named service method, then adds the video id it is about.
        HashMap<String, Object> params = getSessionParams("Dxs.BusinessSchoolVideos.GetDetail");
        params.put("id", videoId);
        presenter.getCollegeDetail(this, params);
    }

    @Override
    public void showCollegeDetail(DataObjectResponse<CollegeDetailBean> responseBean) {
        // Only code 200 with non-null data is handled; any other response leaves the page
        // unchanged.
        if (responseBean != null && responseBean.getCode() == 200) {
            CollegeDetailBean data = responseBean.getData();
            if (data != null) {
                video = data.getVideo();
                collectState = video.getIs_collect();
                updateCollectionView();

                // Header and player are only filled on the first load
                if (lightStatusBar) {
                } else {
                    // The collect event is posted once per activity, on the first successful load;
                    // showBaseResult posts it again on every toggle.
                    EventBus.getDefault().post(new EventModel(EventKey.collectCollegeEvent));
                    shareTitle = video.getTitle();
                    shareDescription = video.getIntroduction();
                    shareThumb = video.getThumb();
                    String videoUrl = video.getVideo();
                    // Without a video URL the player is not set up, but the title and introduction
                    // are still filled.
                    if (!StringUtil.isEmptyOrNull(videoUrl)) {
                        mJzVideo.setUp(videoUrl, "");
                        int w = DisplayUtil.getScreenWidth();
                        // The snapshot is sized to the full screen width and 212dp converted to
                        // pixels, so on a 1080-pixel-wide screen the width passed is 1080.
                        String snapUrl = FileUtils.buildSnapshotUrlOptional(videoUrl, w, StringUtil.dipToPx(212f), true);
                        GlideUtils.loadImage(this, snapUrl, mJzVideo.thumbImageView);
                    }
                    mTvTitle.setText(video.getTitle());
                    mTvDes.setText(video.getIntroduction());
                }

                CollegeDetailBean.CommentsBean commentsBean = data.getComments();
                if (commentsBean != null) {
                    List<CollegeDetailBean.CommentsBean.ListBean> list = commentsBean.getList();
                    if (list != null && list.size() > 0) {
                        mLlEmptyComments.setVisibility(View.GONE);
                        mRvComments.setVisibility(View.VISIBLE);
                        // The layout manager and adapter are created on the first non-empty list
                        // only; later loads just replace the data.
                        if (commentAdapter == null) {
                            mRvComments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                            commentAdapter = new CollegeCommentAdapter(this);
                            mRvComments.setAdapter(commentAdapter);
                        }
                        commentAdapter.setNewData(list);
                        if (shouldScrollToTop) {
                            mNestedScrollView.scrollTo(0, 0);
                        }
                    } else {
                        // An empty list shows the placeholder, while a missing comments object
                        // changes neither view.
                        mLlEmptyComments.setVisibility(View.VISIBLE);
                        mRvComments.setVisibility(View.GONE);
                    }
                }
                // Set once data has been shown. After this, onNetAvailable no longer reloads and
                // the header branch above is skipped.
                lightStatusBar = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // backPress returning true means the player handled the key, so the activity stays open.
        if (mJzVideo != null && mJzVideo.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onBeforePause() {
        super.onBeforePause();
        // Every player is released when the activity is about to pause.
        if (mJzVideo != null) {
            mJzVideo.releaseAllVideos();

        }
    }

    /**
     * These CollegeContract.View callbacks belong to other screens and have nothing to do here.
     */
    @Override
    public void showHomePage(DataObjectResponse<CollegeHomePageBean> responseBean) {

    }

    @Override
    public void showCollegeList(DataObjectResponse<CollegeListBean> responseBean) {

    }

    @Override
    public void showCollegeListError() {

    }

    @Override
    public void showObjectResult(DataObjectResponse<Object> responseBean) {
        // Runs after the comment request returns: the input is cleared and the detail is reloaded,
        // so the new list appears scrolled to the top.
        showToast("留言发表成功");
        mEtComment.setText("");
        shouldScrollToTop = true;
        loadDetail();
    }

    @Override
    public void showBaseResult(DataObjectResponse<BaseBean> responseBean) {
        // Inverts locally what toggleCollection asked the server for, with no new detail request.
        // For example, 0 becomes 1, the button turns gray with the collected label, and the toast
        // confirms it. The event then tells other listeners about the change.
        collectState = collectState == 0 ? 1 : 0;
        updateCollectionView();
        showToast(collectState == 1 ? "已收藏" : "已取消收藏");
        EventBus.getDefault().post(new EventModel(EventKey.collectCollegeEvent));
    }

    public CollegePresenter getCollegePresenter() {
        return presenter;
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Retries the detail request only while no detail data has been shown yet.
        if (!lightStatusBar) {
            loadDetail();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Returning to portrait resets the page scroll to the top.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mNestedScrollView.scrollTo(0, 0);//scrollView顶部
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        }
    }

    /**
     * 0 gets the comment-button shape and the collect label; any other value gets the gray shape
     * and the collected label.
     */
    private void updateCollectionView() {
        mTvCollection.setBackgroundResource(collectState == 0 ?
                R.drawable.shape_college_comment_button : R.drawable.shape_solid_gray_100);
        mTvCollection.setText(collectState == 0 ? "收藏" : "已收藏");
    }

    private void toggleCollection() {
        HashMap<String, Object> params = getSessionParams("Dxs.Store.Attention");
        // tp 7 and obid address this video. is_attention is the wanted state, the inverse of
        // collectState, so it is 1 when the video is not yet collected.
        params.put("tp", 7);
        params.put("obid", videoId);
        params.put("is_attention", collectState == 1 ? 0 : 1);
        presenter.addFavorite(this, params);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_collection, R.id.tv_send_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The keyboard is hidden before the activity finishes.
                hideKeyboard(mEtComment);
                finish();
                break;
            case R.id.iv_share:
                DialogUtils.showShareDialog(CollegeDetailActivity.this, shareDialogListener);
                break;
            case R.id.tv_collection:
                toggleCollection();
                break;
            case R.id.tv_send_comment:
                String content = mEtComment.getText().toString();
                // Empty or null text only shows a prompt, and no request is sent.
                if (StringUtil.isEmptyOrNull(content)) {
                    showToast("请输入留言内容");
                } else {
                    HashMap<String, Object> params = getSessionParams("Dxs.BusinessSchoolVideos.SendComment");
                    params.put("target_id", videoId);
                    params.put("content", content);
                    presenter.publishComment(this, params);
                }
                break;
        }
    }

    /**
     * Handles the share dialog's choices; every target uses the share fields set on the first
     * detail load plus the fixed shareUrl.
     */
    DialogUtils.OnItemClickListener shareDialogListener = new DialogUtils.OnItemClickListener() {
        @Override
        public void onShareWechat() {
            // Both WeChat targets first check through UMShareAPI that the client is installed, and
            // stop with a toast if it is not.
            boolean isAuth = UMShareAPI.get(CollegeDetailActivity.this)
                    .isInstall(CollegeDetailActivity.this, SHARE_MEDIA.WEIXIN);
            if (!isAuth) {
                CollegeDetailActivity.this.showToast("系统未检测到您安装相关应用，请稍后再试");
                return;
            }
            SharUtils.shareToWechat(CollegeDetailActivity.this, shareThumb,
                    shareUrl, shareTitle, shareDescription);
        }

        @Override
        public void onShareWechatCircle() {
            boolean isAuth = UMShareAPI.get(CollegeDetailActivity.this)
                    .isInstall(CollegeDetailActivity.this, SHARE_MEDIA.WEIXIN);
            if (!isAuth) {
                CollegeDetailActivity.this.showToast("系统未检测到您安装相关应用，请稍后再试");
                return;
            }
            SharUtils.shareToWechatCircle(CollegeDetailActivity.this, shareThumb,
                    shareUrl, shareTitle, shareDescription);
        }

        @Override
        public void onShareQq() {
            // The QQ target needs the storage permissions first. When a rationale is required, a
            // dialog is shown and confirming it requests them; on denial they are requested at
            // once with request code 1. The share itself runs only from onGranted.
            PermissionUtils.checkPermissions(CollegeDetailActivity.this,
                    DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                    SharUtils.shareToQq(CollegeDetailActivity.this, shareThumb,
                            shareUrl, shareTitle, shareDescription);
                }

                @Override
                public void onRationaleRequired(String... permissions) {
                    DialogUtils.showPermissionRationale(CollegeDetailActivity.this, permissions, (dialog, which) -> {
                        PermissionUtils.requestPermissions(CollegeDetailActivity.this, DialogUtils.storagePermissions, 1);
                    });
                }

                @Override
                public void onDenied(String... permissions) {
                    PermissionUtils.requestPermissions(CollegeDetailActivity.this, DialogUtils.storagePermissions, 1);
                }
            });
        }

        @Override
        public void onShareSina() {
            // Same permission flow as onShareQq, ending in shareToQzone.
            PermissionUtils.checkPermissions(CollegeDetailActivity.this,
                    DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                    SharUtils.shareToQzone(CollegeDetailActivity.this, shareThumb,
                            shareUrl, shareTitle, shareDescription);
                }

                @Override
                public void onRationaleRequired(String... permissions) {
                    DialogUtils.showPermissionRationale(CollegeDetailActivity.this, permissions, (dialog, which) -> {
                        PermissionUtils.requestPermissions(CollegeDetailActivity.this, DialogUtils.storagePermissions, 1);
                    });
                }

                @Override
                public void onDenied(String... permissions) {
                    PermissionUtils.requestPermissions(CollegeDetailActivity.this, DialogUtils.storagePermissions, 1);
                }
            });
        }
    };
}
