/*
 * Shows a paged, pull-to-refresh list of offline items requested with type 1, and lets the user
 * switch on a reminder for one item. initData builds the list and starts the first load. Requests
 * go through the injected presenter, which answers through the contract's View callbacks, mainly
 * onListLoaded and onRemindResult. The page counter is shared by onRefresh, the load-more listener
 * and onNetAvailable: a reset to 1 replaces the list, and any other load appends to it.
 * clickedPosition carries the tapped row from the click listener to the reminder result.
 */
package com.fenvoro.provider.ui.unline;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.UnderlineThirdTabAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.CompanyFileBean;
import com.fenvoro.provider.bean.CompanyProjectBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.OffLineDetailBean;
import com.fenvoro.provider.bean.OfflineListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CustomLoadMoreView;
import com.fenvoro.provider.util.StringUtil;

import java.util.HashMap;
import java.util.List;

public class UnLineRightFragment extends BaseMvpFragment<UnlinePresenter> implements SwipeRefreshLayout.OnRefreshListener, UnlineContract.View {

    @BindView(R.id.myRecle)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    UnderlineThirdTabAdapter adapter;
    /**
     * Next page to request; starts at 1 and moves forward only after a non-null list arrives.
     */
    int page = 1;
    private int tabPosition;
    View emptyView;
    /**
     * Row whose reminder request is in flight; onRemindResult reads it back to update that row.
     */
    private int clickedPosition;
    /**
     * Set once any list response arrives, so onNetAvailable reloads only when nothing has loaded
     * yet.
     */
    private boolean dataLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_unline_left;
    }

    @Override
    protected void initViews() {
        // Injection must happen before initData, since every request goes through presenter.
        App.getInstance().getFragmentComponent().inject(this);

    }

    @Override
    protected void initData() {
        // Needs arguments on the fragment; if the key is absent, the value is 0.
        tabPosition = getArguments().getInt("tabPosition");
        // Inflated against the RecyclerView's parent without being attached, so it can be handed
        // to the adapter later as the empty view.
        emptyView = getLayoutInflater().inflate(R.layout.no_msg_layout, (ViewGroup) mRecyclerView.getParent(), false);
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new UnderlineThirdTabAdapter();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(adapter);
        // Load-more sends the current page value, which onListLoaded has already moved past the
        // last page shown.
        adapter.setOnLoadMoreListener(() -> {
            requestList();
        }, mRecyclerView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickedPosition = position;
            OfflineListBean.offlineBean item = (OfflineListBean.offlineBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ll_warm_me:
                    // A flag of 1 means the reminder is already on, so only other values send a
                    // request.
                    if (item.getIs_set_online_remind() != 1) {
                        sendRemindRequest(item.getId());
                    } else {
                        showToast("已开启提醒,请勿重复设置!");
                    }
                    break;
            }
        });
        // The dialog stays up until onListLoaded dismisses it.
        DialogUtil.showLoadingDialog(getContext());
        onRefresh();
    }

    @Override
    public void onRefreshUnderlineList() {
        super.onRefreshUnderlineList();
        onRefresh();
    }


    /**
     * Asks the server to set a reminder of type 1 for the given item id; the answer arrives in
     * onRemindResult.
     */
    private void sendRemindRequest(int id) {
        HashMap<String, Object> params = getSessionParams("Dxs.Offline.Remind");
        params.put("offline_id", id);
        params.put("type", 1);
        presenter.setOfflineSignupReminder(getContext(), params);
    }

    @Override
    public void onRemindResult(DataObjectResponse<Object> dataObjectResponse) {
        // Only code 200 counts as success; any other code shows the server's message and leaves
        // the row unchanged.
        if (dataObjectResponse.getCode() == 200) {
            showToast("开始报名时将短信通知您，请注意留意，切莫错过！");
            OfflineListBean.offlineBean offlineBean = (OfflineListBean.offlineBean) adapter.getData().get(clickedPosition);
            // Flips the local flag instead of fetching again, so from 0 it becomes 1 and later
            // taps show the already-set toast. This relies on clickedPosition still indexing the
            // item that was tapped.
            offlineBean.setIs_set_online_remind(offlineBean.getIs_set_online_remind() == 1 ? 0 : 1);
            adapter.notifyItemChanged(clickedPosition);
        } else {
            showToast(dataObjectResponse.getMsg());
        }
    }

    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> dataObjectResponse) {

    }

    @Override
    public void onShopCaseLoaded(DataObjectResponse<ShopCaseBean> dataObjectResponse) {

    }

    @Override
    public void onCompanyFileLoaded(DataObjectResponse<CompanyFileBean> dataObjectResponse) {

    }

    @Override
    public void onCompanyProjectLoaded(DataObjectResponse<CompanyProjectBean> dataObjectResponse) {

    }

    private void requestList() {
        // Sends type 1 with the current page; the response is delivered to onListLoaded.
        HashMap<String, Object> params = getSessionParams("Dxs.Offline.GetListNew");
        params.put("type", 1);
        params.put("page", page);
        presenter.getOfflineSignupList(getContext(), params);
    }

    @Override
    public void onListLoaded(DataObjectResponse<OfflineListBean> dataObjectResponse) {
        // The dialog, the refresh spinner and dataLoaded are settled before the null check, so
        // they are cleared even when no list comes back.
        DialogUtil.dismissLoadingDialog(getContext());
        dataLoaded = true;
        swipeLayout.setRefreshing(false);
        List<OfflineListBean.offlineBean> list = dataObjectResponse.getData().getOffline_list();

        if (list != null) {
            // Page 1 replaces the adapter's data, and later pages append to it.
            if (page == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            page++;
            // Fewer than 10 items marks the last page. For example, page 1 returns 10 items, page
            // becomes 2 and load-more stays on. Page 2 then returns 4 items, they are appended,
            // page becomes 3 and load-more ends.
            if (list.size() < 10) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete();
            }
            // The empty view is set only when the adapter ends up with no rows at all.
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        page = 1;
        requestList();
    }

    @Override
    public void onUserLoaded(DataObjectResponse<UserBean> dataObjectResponse) {

    }

    @Override
    public void onDetailLoaded(DataObjectResponse<OffLineDetailBean> dataObjectResponse) {

    }

    @Override
    public void onListRefreshed(DataObjectResponse<OfflineListBean> dataObjectResponse) {

    }

    @Override
    public void onMessage(String msg) {
        // Null or empty messages are skipped, so no blank toast appears.
        if (!StringUtil.isEmptyOrNull(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void onAliTokenLoaded(AliTokenBean aliTokenBean) {

    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Retries from page 1 only if no list response has ever arrived.
        if (!dataLoaded) {
            page = 1;
            requestList();
        }
    }
}
