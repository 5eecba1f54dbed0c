/*
 * Shows a service's score fields and a paged list of customer evaluations, which it loads through
 * ShopServicePresenter and receives as the contract view. newInstance stores the service bean
 * under "infobean", and onAttach reads it back. initData fills the score texts, takes the service
 * id and requests page 1. pageIndex holds the next page to fetch. onEvaluateLoaded adds each page,
 * advances pageIndex, and ends load-more when fewer than 10 items arrive, while onRefresh resets
 * it to 1.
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
import com.fenvoro.provider.adapter.ShopServiceRightAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.ShopServiceInfoBean;
import com.fenvoro.provider.util.RVItemDecoration;

import java.util.List;

public class ShopServiceRightFragment extends BaseMvpFragment<ShopServicePresenter> implements SwipeRefreshLayout.OnRefreshListener, ShopServiceContract.View {

    @BindView(R.id.myRecle)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.score_txt)
    TextView scoreTxt;
    @BindView(R.id.score_q_txt)
    TextView scoreQTxt;
    @BindView(R.id.score_s_txt)
    TextView scoreSTxt;
    @BindView(R.id.score_a_txt)
    TextView scoreATxt;

    private ShopServiceRightAdapter rightAdapter;
    private String serviceId;
    /**
     * The next page to request, starting at 1. It grows only after a page with a non-null list
     * arrives, so a failed request is retried with the same number.
     */
    private int pageIndex = 1;
    private ShopServiceInfoBean serviceInfoBean;
    /**
     * Inflated once in initData and attached to the adapter only when the whole list ends up
     * empty.
     */
    View emptyView;

    public static ShopServiceRightFragment newInstance(ShopServiceInfoBean serviceInfoBean) {

        ShopServiceRightFragment fragment = new ShopServiceRightFragment();
        Bundle args = new Bundle();
        args.putSerializable("infobean",serviceInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            serviceInfoBean = (ShopServiceInfoBean) args.getSerializable("infobean");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_service_right_layout;
    }

    @Override
    protected void initViews() {

        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {

        //设置下拉刷新
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        // The swipe gesture is disabled, so onRefresh is not reached by pulling;
        // onRefreshShopServiceKeyword still calls it directly.
        swipeLayout.setEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RVItemDecoration(1, 10));

        rightAdapter = new ShopServiceRightAdapter(getContext());
        mRecyclerView.setAdapter(rightAdapter);
        emptyView = getLayoutInflater().inflate(R.layout.no_collect_layout,(ViewGroup)mRecyclerView.getParent(),false);
        TextView textview=(TextView)emptyView.findViewById(R.id.show_name);
        textview.setText("暂无客户评价");

        rightAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex has already been advanced past the last loaded page, so this fetches
                // the next one.
                presenter.loadEvaluations(getContext(),serviceId,pageIndex);
            }
        });

        if (serviceInfoBean != null) {
            scoreTxt.setText(serviceInfoBean.getService_info().getScore());
            scoreATxt.setText(serviceInfoBean.getService_info().getScore_a());
            scoreSTxt.setText(serviceInfoBean.getService_info().getScore_s());
            scoreQTxt.setText(serviceInfoBean.getService_info().getScore_q());
            // serviceId is set only here, so without a bean any refresh or load-more sends a null
            // service id.
            serviceId = serviceInfoBean.getService_info().getService_id();
            // For example, this first call asks for page 1. If it returns 10 items, pageIndex
            // becomes 2 and the next load-more asks for page 2.
            presenter.loadEvaluations(getContext(), serviceId, pageIndex);
        }
    }

    @Override
    public void onRefreshShopServiceKeyword(String data) {

        onRefresh();
    }
    @Override
    public void onRefresh() {

        // The reset to 1 makes onEvaluateLoaded replace the adapter's data instead of appending to
        // it.
        pageIndex = 1;
        presenter.loadEvaluations(getContext(), serviceId, pageIndex);
    }

    @Override
    public void onError(String message) {
        showToast(message);
        // On page 1 a failure only shows the toast. For later pages the adapter's load-more footer
        // is also switched to its failed state.
        if (pageIndex > 1) {
            rightAdapter.loadMoreFail();
        }
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Retries on reconnect only while isFirstVisible is false; onEvaluateLoaded sets it
        // true.
        if (!isFirstVisible && serviceInfoBean != null) {
            presenter.loadEvaluations(getContext(),serviceId,pageIndex);
        }
    }

    @Override
    public void onServiceInfoLoaded(DataObjectResponse<ShopServiceInfoBean> result) {

    }

    @Override
    public void onShopCaseLoaded(DataObjectResponse<ShopCaseBean> result) {

    }

    @Override
    public void onEvaluateLoaded(DataObjectResponse<EvalueListBean> result) {
        // Records that a page has arrived, which stops onNetAvailable from requesting again on
        // reconnect.
        isFirstVisible = true;
        EvalueListBean listBean = result.getData();
        if (listBean != null) {
            List<EvalueListBean.CommentListBean> orderList = listBean.getEvalue_list();
            if(orderList!=null){
                // Page 1 (the first load or a refresh) replaces the list; any later page is
                // appended.
                if (pageIndex == 1) {
                    rightAdapter.setNewData(orderList);
                } else {
                    rightAdapter.addData(orderList);
                }
                pageIndex++;

                // A page with fewer than 10 items counts as the last one. For example, 25
                // evaluations arrive as 10, 10 and 5; after the third page pageIndex is 4 and
                // loading stops. With exactly 20, page 3 returns 0 items and ends it.
                if (orderList.size() < 10) {
                    rightAdapter.loadMoreEnd(true);
                } else {
                    rightAdapter.loadMoreComplete();
                }
                // Checked after the page is added, so the empty view appears only when the whole
                // list is empty, not just this page.
                if(rightAdapter.getData().size()==0) {
                    rightAdapter.setEmptyView(emptyView);
                }
            }


        }
        // Stops the refresh spinner whether or not the response carried a list.
        swipeLayout.setRefreshing(false);
    }
}
