/*
 * Shows the paged list of cases for one service in a vertical list, fetching pages through the
 * injected presenter and receiving them in onShopCaseLoaded. pageIndex is the shared paging
 * cursor: the initial load, load-more, refresh and network recovery all request the page it names,
 * and only a successful response advances it. The service id arrives through the fragment
 * arguments set by newInstance and is read back in onAttach.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ShopCaseAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.ShopServiceInfoBean;
import com.fenvoro.provider.util.RVItemDecoration;

import java.util.List;

/**
 * 成功案例
 */
public class ShopServiceCenterFragment extends BaseMvpFragment<ShopServicePresenter> implements SwipeRefreshLayout.OnRefreshListener, ShopServiceContract.View {
    @BindView(R.id.myRecle) RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;

    private String serviceId;  //服务Id

    private ShopCaseAdapter shopCaseAdapter;

    /**
     * Next page to request, starting at 1. Page 1 replaces the list and later pages append to it.
     */
    private int pageIndex = 1;
    View emptyView;

    public static ShopServiceCenterFragment newInstance(String serviceId) {
        ShopServiceCenterFragment fragment = new ShopServiceCenterFragment();
        Bundle bundle = new Bundle();
        // Stored as an argument so it is restored with the fragment. onAttach reads it back under
        // the same key.
        bundle.putString("serviceId", serviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            serviceId = args.getString("serviceId");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.shop_service_center_layout;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        // The pull gesture is disabled on this layout, so swiping here does not trigger onRefresh.
        swipeLayout.setEnabled(false);


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RVItemDecoration(1, 30));
        shopCaseAdapter = new ShopCaseAdapter(getContext());
        mRecyclerView.setAdapter(shopCaseAdapter);


        // The parent is passed only so the empty view gets layout params. It is not attached until
        // a load leaves the adapter with no items.
        emptyView =getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) mRecyclerView.getParent(),false);
        TextView noDataText = (TextView) emptyView.findViewById(R.id.show_name);
        noDataText.setText("暂无成功案例");

        shopCaseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadCases(getContext(), serviceId, pageIndex);
            }
        });

        presenter.loadCases(getContext(), serviceId, pageIndex);
    }

    @Override
    public void onRefreshShopServiceKeyword(String keyword) {
        pageIndex = 1;
        presenter.loadCases(getContext(), serviceId, pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        presenter.loadCases(getContext(), serviceId, pageIndex);
    }

    @Override
    public void onServiceInfoLoaded(DataObjectResponse<ShopServiceInfoBean> data) {

    }

    @Override
    public void onShopCaseLoaded(DataObjectResponse<ShopCaseBean> data) {
        isFirstVisible = true;
        ShopCaseBean shopCaseBean = data.getData();
        if (shopCaseBean != null){
            List<ShopCaseBean.DataBean> caseList = shopCaseBean.getData();
            if (caseList != null){
                // Example: a first page of 10 items replaces the list, pageIndex becomes 2 and
                // load-more stays enabled. A next page of 4 is appended, pageIndex becomes 3, and
                // loadMoreEnd(true) stops further requests. A null case list leaves pageIndex and
                // the load-more state unchanged.
                if (pageIndex == 1) {  //刷新
                    shopCaseAdapter.setNewData(caseList);
                } else {
                    shopCaseAdapter.addData(caseList);
                }
                pageIndex++;
                // Fewer than 10 items marks the end of the list. A final page of exactly 10 leaves
                // load-more on, and the empty page that follows ends it.
                if (caseList.size() < 10) {
                    shopCaseAdapter.loadMoreEnd(true);
                } else {
                    shopCaseAdapter.loadMoreComplete();
                }
                if (shopCaseAdapter.getData().size() == 0){
                    shopCaseAdapter.setEmptyView(emptyView);
                }
            }
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onEvaluateLoaded(DataObjectResponse<EvalueListBean> data) {

    }

    @Override
    public void onError(String error) {
        showToast(error);
        // loadMoreFail applies only once at least one page has loaded. A failure on the first page
        // just shows the message. pageIndex is unchanged, so a retry asks for the same page.
        if (pageIndex > 1) {
            shopCaseAdapter.loadMoreFail();
        }
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // isFirstVisible is set by the first successful case response, so a regained connection
        // reloads the current page only if nothing has loaded yet.
        if (!isFirstVisible) {
            presenter.loadCases(getContext(), serviceId, pageIndex);
        }
    }
}
