/*
 * Lists the user's cash withdrawal records in pages, with pull-to-refresh and load-more. The page
 * field is the shared cursor: initData, load-more, pull-to-refresh (which first resets it to 1)
 * and a restored network connection all pass it to loadCashRecords. onCashSubmitted replaces the
 * list when page is 1 and appends otherwise, then moves page forward. A page with fewer than 10
 * records ends load-more, and an adapter left empty shows the empty view.
 */
package com.fenvoro.provider.ui.mine.account.submitcash;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.SubmitCashHistoryAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BankInfoBean;
import com.fenvoro.provider.bean.CashBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;

import java.util.List;

import javax.inject.Inject;

public class SubmitCashHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,IBaseMvpActivity,SubmitCashContract.View{
    @Override
    public AbsBasePresenter getPresenter() {
        return getSubmitCashPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.transactionhis_layout;
    }
    @Override
    public void initViews() {
        // Fills the presenter field before initData uses it.
        App.getInstance().getActivityComponent().inject(this);
    }
    SubmitCashHistoryAdapter adapter;
    @Override
    public void initData() {
        setButtonText(topLeftButton,"返回");
        moduleTitleTextView.setText("提现明细");
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        // Inflated against the RecyclerView's parent so it gets suitable layout params, but it is
        // not attached; it appears only through setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) mRecyclerview.getParent(), false);
        emptyText = (TextView) emptyView.findViewById(R.id.show_name);
        emptyText.setText("暂无数据");
        adapter = new SubmitCashHistoryAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the current page, which the last onCashSubmitted has already moved
                // forward.
                presenter.loadCashRecords(SubmitCashHistoryActivity.this,page);
            }
        });
        presenter.loadCashRecords(this,page);
    }
    View emptyView;
    TextView emptyText;

    /**
     * The next page to request; onRefresh sets it back to 1, and each non-null result adds one.
     */
    int page = 1;

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showBankInfo(DataObjectResponse<BankInfoBean> bankInfo) {

    }

    @Override
    public void showUserInfo(DataObjectResponse<UserBean> object) {

    }

    @Override
    public void showBankList(DataObjectResponse<BankBean> bankList) {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.top_left_button})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // With page back at 1, the next result replaces the list instead of adding to it.
        page = 1;

        presenter.loadCashRecords(this,page);
    }

    public SubmitCashPresenter getSubmitCashPresenter() {
        return presenter;
    }


    @Override
    public void onCashSubmitted(DataObjectResponse<CashBean> result) {
        // Marks that a response has arrived, so onNetAvailable stops reloading.
        lightStatusBar = true;
        List<CashBean.CashListBean> list = result.getData().getCash_list();
        // A null list leaves page and the data as they are, but the refresh spinner is still
        // stopped below.
        if (list != null) {
            if (page == 1)
                adapter.setNewData(list);
            else
                adapter.addData(list);
            page++;
            // A short page counts as the last one: 7 records call loadMoreEnd(true) and stop
            // paging, while 10 records call loadMoreComplete and allow another request.
            if (list.size() < 10)
                adapter.loadMoreEnd(true);
            else
                adapter.loadMoreComplete();
            // Checked after the merge, so the empty view shows only when there are no records at
            // all.
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(emptyView);
            }
        }
        swipeLayout.setRefreshing(false);
    }
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.myRecle)
    RecyclerView mRecyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Reloads on reconnect only while no response has come in yet.
        if (!lightStatusBar) {
            presenter.loadCashRecords(this, page);
        }
    }
    @Inject
    SubmitCashPresenter presenter;
}
