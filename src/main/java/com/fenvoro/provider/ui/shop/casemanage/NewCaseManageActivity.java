/*
 * Shows a paged, pull-to-refresh list of the current user's cases and lets the user list or delist
 * each one, play or view its media, or open its detail screen. initViews injects the presenter
 * that getPresenter, loadCases and the click handlers rely on, and initData wires the swipe
 * layout, recycler and adapter, then calls onRefresh for the first page. loadCases builds the
 * request from pageNumber and the stored user, and the presenter answers through showCaseList or
 * showError. A successful list, delist or delete calls onRefresh to reload from page 1. pageNumber
 * and isUpAction are shared between the click handlers and these callbacks.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ShopCaseManageAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.ShopCaseBean.DataBean;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NewCaseManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IBaseMvpActivity, CaseManagerContract.View {

    private ShopCaseManageAdapter adapter;
    /**
     * Next page to request: onRefresh resets it to 1, and showCaseList advances it after each
     * non-null page.
     */
    private int pageNumber = 1;
    /**
     * Handed to the adapter only once a loaded page leaves the adapter with no items.
     */
    private View emptyView;
    @Inject
    CaseManagerPresenter presenter;
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.ll_warm)
    LinearLayout mLlWarm;
    @BindView(R.id.myRecle)
    RecyclerView mRecycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Time of the last accepted list or delist tap, in milliseconds; taps within CLICK_INTERVAL of
     * it are ignored.
     */
    private long lastClickTime;
    public static final int CLICK_INTERVAL = 1000;
    /**
     * Set when the confirm dialog opens and read again in showShelveSuccess to pick the toast, so
     * it reflects the most recently tapped case.
     */
    private boolean isUpAction;

    @Override
    public CaseManagerPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.casemanage_layout;
    }

    @Override
    public void initViews() {
        // Fills presenter; getPresenter returns null until this has run.
        App.getInstance().getActivityComponent().inject(this);


    }

    @Override
    public void initData() {
        hideStatusBar(mIvStatusBar);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setRefreshColor(mSwipeLayout);
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setOnRefreshListener(this);
        // Inflated with the recycler's parent only for layout params and not attached;
        // showCaseList gives it to the adapter when needed.
        emptyView = getLayoutInflater().inflate(R.layout.empty_case_manage, (ViewGroup) mRecycleView.getParent(), false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = new ShopCaseManageAdapter(this);
        }
        // The lambda parameter shadows the adapter field, so the tapped item is read through
        // this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            DataBean dataBean = (DataBean) this.adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_send:
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    // Example: taps at 5000 ms and 5800 ms differ by 800, which is not above 1000,
                    // so the second tap is dropped and lastClickTime stays 5000.
                    if (currentTime - lastClickTime > CLICK_INTERVAL) {
                        lastClickTime = currentTime;
                        //0代表未上架，可上架。1代表已上架，可下架
                        UmengUtils.onEvent(this, "20007");
                        // A user_status of 0 asks to list the case; any other value asks to delist
                        // it.
                        isUpAction = dataBean.getUser_status() == 0;
                        // The request goes out only from the dialog's callback, with updown 1 to
                        // list and 0 to delist; the presenter reports back through
                        // showShelveSuccess or showError.
                        DialogUtils.showPutOnOffConfirm(this, isUpAction, s -> {
                            HashMap<String, Object> map = getSessionParams("Dxs.Store.UpdownCaseStore");
                            map.put("id", dataBean.getId());
                            map.put("updown", isUpAction ? 1 : 0);
                            presenter.shelveCase(this,map);
                        });
                    }
                    break;
                case R.id.iv_video_tag:
                case R.id.iv_case:
                    ArrayList<String> urlList = dataBean.getVideoUrlList();
                    ArrayList<String> thumbList = dataBean.getThumbUrlList();
                    // A video takes priority over a thumbnail, and with neither the tap falls back
                    // to the detail screen; both getters must return non-null lists, since size()
                    // is called on them.
                    if (urlList.size() > 0) {
                        FileUtils.playVideo(this, urlList.get(0));
                    } else if (thumbList.size() > 0) {
                        FileUtils.showImage(this, thumbList.get(0));
                    } else {
                        openCaseDetail(dataBean);
                    }
                    break;
                case R.id.rl_item:
                    openCaseDetail(dataBean);
                    break;

            }
        });
        // Scrolling to the end requests the current pageNumber without resetting it.
        adapter.setOnLoadMoreListener(() -> loadCases(), mRecycleView);
        mRecycleView.setAdapter(adapter);
        // Loads page 1 as soon as the screen is set up.
        onRefresh();
    }

    private void openCaseDetail(DataBean dataBean) {
        Intent caseIntent = new Intent(this, CaseDetailActivity.class);
        // The id is passed as a String under the "caseId" key.
        caseIntent.putExtra("caseId", String.valueOf(dataBean.getId()));
        startActivity(caseIntent);
    }

    @OnClick({R.id.iv_back, R.id.iv_close})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                // Only hides the banner; nothing records that it was closed.
                mLlWarm.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void onSendCaseSuccess(int status) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Restarting from page 1 makes showCaseList replace the adapter data instead of appending
        // to it.
        pageNumber = 1;
        loadCases();
    }

    private void loadCases() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("service", "V1.ElasticSearchDxs.CaseSearch");
        // The session id is sent only when the stored user has a non-empty token; the uid is sent
        // either way.
        String token = App.loadUser(this).getToken();
        if (!StringUtil.isEmptyOrNull(token)) {
            params.put("sessionid", token);
        }
        params.put("page", pageNumber);
        params.put("status", 1);
        params.put("is_all", 0);
        params.put("uid", App.loadUser(this).getId());
       presenter.loadCaseList(this,params);
    }

    /**
     * Relies on pageNumber still holding the requested page when the response arrives; a null list
     * leaves the data, page and load-more state as they were and only stops the spinner.
     */
    @Override
    public void showCaseList(DataObjectResponse<ShopCaseBean> data) {
        lightStatusBar = true;
        ShopCaseBean caseBean = data.getData();
        List<DataBean> list = caseBean.getData();
        if (list != null) {
            if (pageNumber == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            pageNumber++;
            // Ten items count as a full page: a page of 7 ends loading more, while a page of 10
            // lets the next scroll request the following page.
            if (list.size() < 10) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
            // Checked after the merge, so an empty later page does not show the empty view while
            // earlier items remain.
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(emptyView);
            }
        }
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void showRecommendResult(DataObjectResponse<RecommendBean> msg) {

    }

    @Override
    public void showShelveSuccess() {
        // The message follows isUpAction from the last confirmed tap, then page 1 is reloaded.
        showToast(isUpAction ? "上架成功" : "下架成功");
        onRefresh();

    }

    @Override
    public void showDeleteSuccess() {
        showToast("删除成功");
        onRefresh();
    }

    @Override
    public void showError(String msg) {
        mSwipeLayout.setRefreshing(false);
        // Only an in-progress load-more is marked failed; a failed refresh just stops the spinner
        // before the toast.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void showAddCategoryResult(DataObjectResponse<Object> msg) {

    }

    @Override
    public void showCustomCateList(DataListResponse<CustomCateListBean> msg) {

    }
}
