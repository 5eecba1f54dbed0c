/*
 * Screen that lists trade records page by page in a RecyclerView, with pull-to-refresh and
 * load-more. initData sets up the views and requests page 1 through the injected TradePresenter,
 * which answers with showTrades or showError. The pageIndex field is shared by the first load,
 * refresh and load-more, and it advances only when a non-null trade list arrives. lightStatusBar,
 * inherited from BaseActivity, is set by the first successful showTrades and from then on stops
 * onNetAvailable from reloading.
 */
package com.fenvoro.provider.ui.mine.account.trade;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.TradeAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.TradeBean;

import java.util.List;

import javax.inject.Inject;

public class TradeListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, IBaseMvpActivity, TradeContract.View {

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.myRecle)
    RecyclerView mRecyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @Inject
    TradePresenter presenter;

    TradeAdapter adapter;

    /**
     * Next page to request. It starts at 1, onRefresh resets it to 1, and showTrades increments
     * it.
     */
    int pageIndex = 1;

    View emptyView;
    TextView emptyText;

    @Override
    public AbsBasePresenter getPresenter() {
        return getTradePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.transactionhis_layout;
    }

    @Override
    public void initViews() {
        // The presenter field stays null until this injection runs, and initData uses it straight
        // away.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("交易记录");

        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);

        // Inflated against the RecyclerView's parent for its layout params but not attached. The
        // adapter shows it only when the loaded list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) mRecyclerview.getParent(), false);
        emptyText = (TextView) emptyView.findViewById(R.id.show_name);
        emptyText.setText("暂无数据");

        adapter = new TradeAdapter(TradeListActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TradeListActivity.this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setAdapter(adapter);

        // Load-more reuses the current pageIndex, which showTrades has already moved past the last
        // loaded page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadTrades(TradeListActivity.this, pageIndex);
            }
        });

        presenter.loadTrades(TradeListActivity.this, pageIndex);
    }

    @OnClick({R.id.top_left_button})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next showTrades replace the adapter's data instead of appending
        // to it.
        pageIndex = 1;
        presenter.loadTrades(TradeListActivity.this, pageIndex);
    }

    @Override
    public void showTrades(DataObjectResponse<TradeBean> message) {
        lightStatusBar = true;
        // A null trade list skips every adapter update and pageIndex change, and only stops the
        // refresh spinner.
        List<TradeBean.TradeListBean> tradeFixes = message.getData().getTrade_list();
        if (null != tradeFixes) {
            if (pageIndex == 1) {
                adapter.setNewData(tradeFixes);
            } else {
                adapter.addData(tradeFixes);
            }

            pageIndex++;

            // A page is treated as holding at most 10 rows. A shorter page, for example 7 rows,
            // ends load-more (the true argument hides its footer), while exactly 10 rows allows
            // another request.
            if (tradeFixes.size() < 10) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }

            // Checked after merging, so the empty view appears only when the whole list is empty,
            // not just this page.
            if (adapter.getData().size() == 0)
                adapter.setEmptyView(emptyView);
        }

        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        showToast(message);
        swipeLayout.setRefreshing(false);
        // loadMoreFail lets the user retry the same pageIndex, since an error never advances it.
        adapter.loadMoreFail();
    }

    public TradePresenter getTradePresenter() {
        return presenter;
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // After connectivity returns, the current page is reloaded only if no page has been shown
        // yet.
        if (!lightStatusBar) {
            presenter.loadTrades(this, pageIndex);
        }
    }
}
