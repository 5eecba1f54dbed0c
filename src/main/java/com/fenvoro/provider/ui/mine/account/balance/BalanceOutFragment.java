/*
 * Shows a pull-to-refresh, paged list of balance records, requesting pages from the presenter and
 * receiving them through showBalance or showError. The page field is shared by the initial load,
 * load-more, refresh and showBalance; showBalance replaces the rows when page is 1, appends them
 * otherwise, and then advances the page. initData must run before any response, since both
 * callbacks use the adapter it creates.
 */
package com.fenvoro.provider.ui.mine.account.balance;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.BalanceAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.BalanceBean;
import com.fenvoro.provider.bean.DataObjectResponse;

import java.util.List;

public class BalanceOutFragment extends BaseMvpFragment<BalancePresenter> implements SwipeRefreshLayout.OnRefreshListener, BalanceContract.View {
    @BindView(R.id.myRecle)
    RecyclerView mRecyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    BalanceAdapter adapter;
    /**
     * Next page to request; it is reset to 1 by onRefresh and advanced only when a non-null list
     * arrives.
     */
    int page = 1;
    View emptyView;
    TextView emptyText;

    @Override
    protected int getLayoutId() {
        return R.layout.balance_fram_layout;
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
        emptyView = getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) mRecyclerview.getParent(), false);
        emptyText = (TextView) emptyView.findViewById(R.id.show_name);
        emptyText.setText("暂无数据");
        adapter = new BalanceAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(adapter);
        // Load-more asks for whatever page showBalance advanced to last; the second argument stays
        // 2 on every request this fragment makes.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadBalanceRecords(getContext(), 2, page);

            }
        });
        presenter.loadBalanceRecords(getContext(), 2, page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.loadBalanceRecords(getContext(), 2, page);

    }

    @Override
    public void showBalance(DataObjectResponse<BalanceBean> response) {
        List<BalanceBean.BalanceListBean> balance_list = response.getData().getBalance_list();
        if (balance_list != null) {
            if (page == 1) {
                adapter.setNewData(balance_list);

            } else {
                adapter.addData(balance_list);
            }
            page++;
            if (balance_list.size() < 10) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(emptyView);
            }
        }
        swipeLayout.setRefreshing(false);

    }

    @Override
    public void showError(String message) {
        showToast(message);
        swipeLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

}
