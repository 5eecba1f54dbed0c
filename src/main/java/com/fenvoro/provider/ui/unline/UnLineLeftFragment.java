/*
 * Shows one page of offline listings in a swipe-refresh list, with the request type chosen by the
 * tab index from its arguments. A refresh resets the page counter to 1 and sends a request. Each
 * list response either replaces or appends to the adapter rows, advances the page, and tells the
 * adapter whether more pages remain. Scrolling to the end requests the next page through the same
 * path, and tapping a row opens UnLineApplyActivity with that row as JSON. Only the list, message
 * and reload callbacks do anything here.
 */
package com.fenvoro.provider.ui.unline;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.UnderlineFirstAndSecondTabAdapter;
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

public class UnLineLeftFragment extends BaseMvpFragment<UnlinePresenter> implements SwipeRefreshLayout.OnRefreshListener, UnlineContract.View {

    @BindView(R.id.myRecle)
    RecyclerView mRecyclerView;

    UnderlineFirstAndSecondTabAdapter adapter;

    View emptyView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Next page to request; while it is 1, the next response replaces the list instead of
     * appending to it.
     */
    int page = 1;
    private int tabPosition;
    /**
     * Becomes true after the first list response and stays true; onNetAvailable reloads only while
     * it is false.
     */
    private boolean isDataLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_unline_left;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    /**
     * 抽象init实现
     */
    @Override
    protected void initData() {
        // Requires arguments holding tabPosition, as UnLineFragment supplies when it adds the tab.
        tabPosition = getArguments().getInt("tabPosition");
        // Inflated against the list's parent to get its layout params but not attached; it is
        // shown through the adapter only when a response leaves the list empty.
        emptyView = getLayoutInflater().inflate(R.layout.no_msg_layout, (ViewGroup) mRecyclerView.getParent(), false);
        TextView show_txt = emptyView.findViewById(R.id.show_txt);
        show_txt.setText("暂无数据");
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        adapter = new UnderlineFirstAndSecondTabAdapter(getContext(), tabPosition);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(adapter);
        // Load-more reuses the current page value, which onListLoaded has already advanced past
        // the last page loaded.
        adapter.setOnLoadMoreListener(() -> {
            requestList();
        }, mRecyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            OfflineListBean.offlineBean item = (OfflineListBean.offlineBean) adapter.getData().get(position);
            Intent intent = new Intent(getContext(), UnLineApplyActivity.class);
            // The row is serialised with the app's Gson into the OfflineListBean extra for the
            // detail screen to read.
            intent.putExtra("OfflineListBean", App.getGson().toJson(item));
            startActivity(intent);
        });
        // The loading dialog stays up until onListLoaded dismisses it.
        DialogUtil.showLoading(getContext());
        onRefresh();
    }

    @Override
    public void onRefreshUnderlineList() {
        super.onRefreshUnderlineList();
        onRefresh();
    }

    private void requestList() {
        HashMap<String, Object> params = getSessionParams("Dxs.Offline.GetListNew");
        // Tab 0 asks for type 2; any other index, such as the second tab at 1, asks for type 3.
        params.put("type", tabPosition == 0 ? 2 : 3);
        params.put("page", page);
        presenter.getOfflineSignupList(getContext(), params);
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestList();
    }

    @Override
    public void onListLoaded(DataObjectResponse<OfflineListBean> response) {
        isDataLoaded = true;
        DialogUtil.dismissLoading(getContext());
        List<OfflineListBean.offlineBean> offlineBeans = response.getData().getOffline_list();
        // A null list leaves the adapter and the page counter unchanged; only the refresh spinner
        // is stopped.
        if (offlineBeans != null) {
            if (page == 1)
                adapter.setNewData(offlineBeans);
            else adapter.addData(offlineBeans);
            page++;
            // Fewer than 10 rows marks the last page. Page 1 with 10 rows keeps load-more open and
            // sets page to 2; a following page with 4 rows is appended, sets page to 3, and ends
            // load-more.
            if (offlineBeans.size() < 10) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete();
            }
            // Checks the adapter's total rows, not this page alone, so the empty view appears only
            // when nothing has loaded at all.
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(emptyView);
            }
        }
        swipeLayout.setRefreshing(false);
    }

    /**
     * The remaining contract callbacks are left empty, because this page uses only list loading
     * and messages.
     */
    @Override
    public void onUserLoaded(DataObjectResponse<UserBean> response) {

    }

    /**
     * 线下活动回调
     */
    @Override
    public void onDetailLoaded(DataObjectResponse<OffLineDetailBean> response) {

    }

    @Override
    public void onListRefreshed(DataObjectResponse<OfflineListBean> response) {

    }

    @Override
    public void onMessage(String msg) {
        // Null or empty messages are skipped, so no blank toast appears.
        if (!StringUtil.isEmptyOrNull(msg)) showToast(msg);
    }

    @Override
    public void onAliTokenLoaded(AliTokenBean aliTokenBean) {

    }

    @Override
    public void onRemindResult(DataObjectResponse<Object> response) {

    }

    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> shopBeanDataObjectResponse) {

    }


    @Override
    public void onShopCaseLoaded(DataObjectResponse<ShopCaseBean> response) {

    }

    @Override
    public void onCompanyFileLoaded(DataObjectResponse<CompanyFileBean> fileBeanDataObjectResponse) {

    }

    @Override
    public void onCompanyProjectLoaded(DataObjectResponse<CompanyProjectBean> response) {

    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Reconnecting reloads page 1 only if no list response has arrived yet; once one has, the
        // loaded pages stay as they are.
        if (!isDataLoaded) {
            onRefresh();
        }
    }
}
