/*
 * Shows one tab's page-by-page list of a store's project cases. The tab index from the arguments
 * picks the adapter mode and the status filter that is sent to the presenter. Results come back
 * through showCaseList and the other View callbacks. Taps on list items open the detail or edit
 * screens, delete a case, set or cancel main push, put a case up or take it down, or share it.
 * shareCase fills the share fields that the shareListener callbacks then read. The isFirstVisible
 * flag decides whether a blocking loading dialog is shown or only the swipe indicator.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.common.util.DialogUtil;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ProjectCaseAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.PermissionUtils;
import com.fenvoro.provider.util.SharUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectCaseFragment extends BaseMvpFragment<CaseManagerPresenter> implements SwipeRefreshLayout.OnRefreshListener, CaseManagerContract.View {
    /**
     * Minimum gap between accepted delete taps, checked against lastClickTime in deleteCase.
     */
    public static final int CLICK_INTERVAL_MS = 1000;

    @BindView(R.id.myRecle)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Read once from the arguments; it selects the adapter mode, the status filter, what the right
     * button does and which shelve toast is shown.
     */
    private int tabPosition;
    /**
     * The four share fields are written by shareCase just before the share dialog opens and read
     * later by the shareListener callbacks.
     */
    private String shareTitle;
    private String shareImage;
    private String shareUrl;
    private String shareDescription;

    ProjectCaseAdapter adapter;
    /**
     * Next page to request: set to 1 by onRefresh and advanced after each non-null result, so
     * load-more requests the page after the last one received.
     */
    int page = 1;
    /**
     * Starts at 0, so the first delete tap always passes the interval check.
     */
    private long lastClickTime=0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_case;
    }

    @Override
    protected void initViews() {
        // Injection assigns presenter, which loadCases and every update method call into.
        App.getInstance().getFragmentComponent().inject(this);
    }

    /**
     * Inflated with the RecyclerView's parent for layout params but not attached; the adapter
     * shows it when the list has no items.
     */
    View emptyView;

    @Override
    protected void initData() {
        // Bundle.getInt returns 0 if the key is missing, so such a fragment acts as tab 0.
        tabPosition = getArguments().getInt("tabPosition");
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        emptyView = getLayoutInflater().inflate(R.layout.empty_case_manage, (ViewGroup) mRecyclerView.getParent(), false);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter is created only once, so its mode is fixed by the tab at creation and the
        // adapter survives a rebuilt view.
        if (adapter == null) {
            adapter = new ProjectCaseAdapter(getContext());
            adapter.setMode(tabPosition);
        }

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // The position indexes the adapter's data list, so it matches the row that was tapped.
            ShopCaseBean.DataBean bean = (ShopCaseBean.DataBean) adapter.getData().get(position);
            String caseId = String.valueOf(bean.getId());
            switch (view.getId()) {
                case R.id.rl_item:
                    // status is 4 only on tab 4 (see resetStatusFilter), so rows on that tab do
                    // not open the detail screen.
                    if (status != 4) {
                        Intent intent = new Intent(getContext(), CaseDetailActivity.class);
                        intent.putExtra("caseId", caseId);
                        intent.putExtra("isFromSuccessCaseFragment",true);
                        startActivity(intent);
                    }
                    break;
                case R.id.bt_left:
                    editCase(caseId);
                    break;
                case R.id.bt_right:
                    // On tab 4 the right button deletes; on the other tabs it cancels main push
                    // after a confirmation.
                    if (tabPosition == 4) {
                        deleteCase(caseId);
                    } else {
                        DialogUtils.showUpOrDownDialog(getActivity(),"是否确定对该案例设置取消主推？",
                                "取消","确定",dialog -> {
                                    updateCaseMainState(caseId,false);
                                });
                    }
                    break;
                case R.id.iv_edit:
                    // A positive main_sort counts as already main-pushed, so the first menu action
                    // cancels with a confirmation, or otherwise sets main push with no prompt.
                    boolean isMain = bean.getMain_sort()>0;
                    DialogUtils.showEditCase(getActivity(), isMain
                                ,tabPosition,new DialogUtils.OnFourClickListener() {
                        @Override
                        public void onFirstClick() {
                            if (isMain) {
                                DialogUtils.showUpOrDownDialog(getActivity(),"是否确定对该案例设置取消主推？",
                                        "取消","确定",dialog -> {
                                            updateCaseMainState(caseId,false);
                                        });
                            }else {
                                updateCaseMainState(caseId,true);
                            }
                        }

                        @Override
                        public void onSecondClick() {
                            updateCaseStoreState(caseId);
                        }

                        @Override
                        public void onThirdClick() {
                           shareCase(bean);
                        }

                        @Override
                        public void onFourthClick() {

                        }
                    });
                    break;
            }
        });
        // Load-more calls loadCases without resetting page, so it fetches the next page.
        adapter.setOnLoadMoreListener(this::loadCases, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // The first load runs as soon as the list is wired up.
        onRefresh();
    }

    private void updateCaseMainState(String caseId, boolean isMainPush) {
        HashMap<String,Object> params = getSessionParams("Dxs.Store.UpdownCaseMain");
        params.put("ids",caseId);
        // updown is 1 to set main push and 0 to cancel it; the reply arrives in
        // showRecommendResult.
        params.put("updown",isMainPush?1:0);
        presenter.setRecommend(getContext(),params);
    }

    @Override
    public void showRecommendResult(DataObjectResponse<RecommendBean> dataObjectResponse) {
        // Only a code of 200 reloads the list; any other code leaves it as it is.
        if (dataObjectResponse.getCode() == 200) {
           onRefresh();
        }
    }

    private void updateCaseStoreState(String caseId) {
        UmengUtils.onEvent(getContext(), "20007");
        HashMap<String,Object> params = getSessionParams("Dxs.Store.UpdownCaseStore");
        params.put("id",caseId);
        // Tab 0 sends updown 0 (take down); every other tab sends 1 (put up).
        params.put("updown",tabPosition==0?0:1);
        presenter.shelveCase(getContext(),params);
    }

    private void shareCase(ShopCaseBean.DataBean bean) {
        shareTitle = bean.getTitle();

        //分享默认描述为空
        shareDescription="";
        ArrayList<String> videoUrlList = bean.getVideoUrlList();
        // The first video URL is used as the share image. If FileUtils says it can be resized, a
        // 100x100 thumbnail URL is used instead. With no videos, shareImage is left unchanged.
        if (videoUrlList.size()>0) {
            // This local variable hides the shareUrl field; the field gets the case's share link
            // below.
            String shareUrl=videoUrlList.get(0);
            if (FileUtils.isResizableUrl(shareUrl)) {
                shareUrl=FileUtils.getThumbnailUrl(shareUrl,100,100);
            }
            shareImage = shareUrl;
        }

        shareUrl = bean.getShare_url();
        UmengUtils.onEvent(getContext(), "7008");
        DialogUtils.showShareDialog(getActivity(),shareListener);
    }


    /**
     * 编辑案例
     */
    private void editCase(final String caseId) {
        Intent intent=new Intent(getContext(), AddOrEditCaseActivity.class);
        intent.putExtra("caseId",caseId);
        startActivity(intent);
    }

    /**
     * 删除案例
     */
    private void deleteCase(final String caseId) {
        // Example: a tap at 5000 ms is accepted; a tap at 5800 is ignored (800 ≤ 1000); a tap at
        // 6100 is accepted. Only accepted taps move lastClickTime.
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        if (currentTimeMillis - lastClickTime > CLICK_INTERVAL_MS) {
            lastClickTime=currentTimeMillis;
            DialogUtils.showDeleteConfirm(getActivity(), view ->{
                UmengUtils.onEvent(getContext(), "20007");
                HashMap<String,Object> params= getSessionParams("Dxs.Store.DelCase");
                // On success the presenter calls showDeleteSuccess.
                params.put("id",caseId);
                ((CaseManagerPresenter) presenter).deleteCase(getContext(),params);
            });
        }


    }

    @Override
    public void onRefresh() {

        // The loading dialog is shown only while isFirstVisible is false. showCaseList sets it
        // to true, so later refreshes rely on the swipe indicator.
        if (!isFirstVisible) {
            DialogUtil.showLoading(getContext());
        }
        // Going back to page 1 makes showCaseList replace the adapter data instead of appending to
        // it.
        page = 1;
        loadCases();
    }

    /**
     * Recomputed from tabPosition by resetStatusFilter before each request; the row click handler
     * also reads status.
     */
    private int status;
    private int siteStatus;
    private void loadCases() {
        resetStatusFilter();
        FragmentActivity activity=getActivity();
        // No request is made once the activity is gone or finishing, so no reply can arrive for a
        // closed screen.
        if (activity != null && !activity.isFinishing()) {
            HashMap<String, Object> params = getSessionParams("V1.ElasticSearchDxs.CaseSearch");

            params.put("page", page);
            params.put("status", status);
            params.put("site_status", siteStatus);
            params.put("is_all", 0);
            // Results are limited to the logged-in user's cases.
            params.put("uid", App.loadUser(getContext()).getId());
            ((CaseManagerPresenter) presenter).loadCaseList(getContext(),params);
        }
    }

    /**
     * tabPosition   status         site_status
     * 0           1              1
     * 1           1              0
     * 2           2              -1
     * 3           3              -1
     * 4           4              -1
     *
     */
    private void resetStatusFilter() {
        // -1 is the default: site_status stays -1 for tabs 2–4, and both stay -1 for any tab
        // outside 0–4.
        siteStatus = -1;
        status = -1;
        switch (tabPosition){
            case 0:
                status = 1;
                siteStatus=1;
                break;
            case 1:
                status = 1;
                siteStatus=0;
                break;
            case 2:
                status = 2;
                break;
            case 3:
                status = 3;
                break;
            case 4:
                status = 4;
                break;
        }
    }

    @Override
    public void showCaseList(DataObjectResponse<ShopCaseBean> shopCaseBeanDataObjectResponse) {
        try {
            //关闭加载dialog
            if (!isFirstVisible) {
                DialogUtil.dismissLoading(getContext());

            }
            isFirstVisible=true;
            // Any exception in this block, including one from a null payload, is printed and
            // swallowed, which also skips stopping the refresh indicator.
            List<ShopCaseBean.DataBean> listData = shopCaseBeanDataObjectResponse.getData().getData();

            if (listData != null) {
                // Page 1 replaces the list; later pages are appended.
                if (page == 1) {
                    adapter.setNewData(listData);

                } else {
                    adapter.addData(listData);
                }
                // A page with fewer than 10 items counts as the last one. For example, 7 items
                // ends load-more, while 10 items allows another request.
                if (listData.size() < 10) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
                // The empty view is set only when the whole list, not just this page, is empty.
                if(adapter.getData().size()==0){
                    adapter.setEmptyView(emptyView);
                }
                // Runs only when a list came back, so a null list keeps page unchanged for a
                // retry.
                page++;
            }
            swipeLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCustomCateList(DataListResponse<CustomCateListBean> listCustomCateListBeanDataListResponse) {

    }

    @Override
    public void showAddCategoryResult(DataObjectResponse<Object> objectDataObjectResponse) {

    }

    @Override
    public void onCaseChange() {
        super.onCaseChange();
        // After the base handling, the list reloads from page 1.
        onRefresh();
    }

    @Override
    public void showShelveSuccess() {
        // This list is not reloaded here; the change is announced as caseChangeEvent on the
        // default EventBus.
        EventBus.getDefault().post(new EventModel(EventKey.caseChangeEvent));
        // Tab 1 sent updown 1 (put up), so it gets the listing message; other tabs get the
        // delisting one.
        if (tabPosition == 1) {
            showToast("您的案例已提交上架");
        }else {
            showToast("您的案例已提交下架");
        }
    }

    @Override
    public void showDeleteSuccess() {
        showToast("删除成功");
        EventBus.getDefault().post(new EventModel(EventKey.caseChangeEvent));
    }

    @Override
    public void onSendCaseSuccess(int code) {
        onRefresh();
    }

    @Override
    public void showError(String failMsg) {
        swipeLayout.setRefreshing(false);
        // Marking a load-more as failed lets the adapter retry it; the refresh indicator is
        // stopped in every case.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
        showToast(failMsg);
    }

    /**
     * Every share path reads the title, image, URL and description that shareCase set last.
     */
    DialogUtils.OnItemClickListener shareListener = new DialogUtils.OnItemClickListener() {
        @Override
        public void onShareWechat() {
            // The WeChat and Moments paths check that WeChat is installed through UMShareAPI and
            // show a toast if it is not.
            boolean installWechat = UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
            if (!installWechat) {
                showToast("系统未检测到您安装相关应用，请稍后再试");
            } else {
                SharUtils.shareToWechat(getActivity(), shareImage, shareUrl, "【项目案例】" + shareTitle , shareDescription);
            }
        }

        @Override
        public void onShareWechatCircle() {
            boolean installWechat = UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
            if (!installWechat) {
                showToast("系统未检测到您安装相关应用，请稍后再试");
            } else {
                SharUtils.shareToWechatCircle(getActivity(), shareImage, shareUrl, "【项目案例】" + shareTitle , shareDescription);
            }
        }

        @Override
        public void onShareQq() {
            // QQ sharing first checks the storage permissions. On a rationale it shows a dialog
            // before asking again; on denial it asks right away with request code 1.
            PermissionUtils.checkPermissions(getContext(), DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                   SharUtils.shareToQq(getActivity(), shareImage, shareUrl, "【项目案例】" + shareTitle , shareDescription);
                }

                @Override
                public void onRationaleRequired(String... deniedPermissions) {
                    DialogUtils.showPermissionRationale(getContext(), deniedPermissions,
                            (dialog, which) -> PermissionUtils.requestPermissions(getContext(), DialogUtils.storagePermissions, 1));
                }

                @Override
                public void onDenied(String... permissions) {
                    PermissionUtils.requestPermissions(getContext(), DialogUtils.storagePermissions, 1);
                }
            });
        }

        // This callback calls shareToQzone, using the same permission flow as onShareQq.
        @Override
        public void onShareSina() {
            PermissionUtils.checkPermissions(getContext(), DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                    SharUtils.shareToQzone(getActivity(), shareImage, shareUrl, "【项目案例】" + shareTitle , shareDescription);
                }

                @Override
                public void onRationaleRequired(String... deniedPermissions) {
                    DialogUtils.showPermissionRationale(getContext(), deniedPermissions,
                            (dialog, which) -> PermissionUtils.requestPermissions(getContext(), DialogUtils.storagePermissions, 1));
                }

                @Override
                public void onDenied(String... permissions) {
                    PermissionUtils.requestPermissions(getContext(), DialogUtils.storagePermissions, 1);
                }
            });
        }
    };

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // The list reloads on a regained connection only until the first list result has set isFirstVisible.
        if (!isFirstVisible) {
            onRefresh();
        }
    }
}
