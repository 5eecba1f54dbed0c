/*
 * Shows the shop's received inquiries as a paged list with pull-to-refresh and load-more. Each
 * onResume and each pull calls onRefresh, which resets pageIndex to 1 and requests 10 rows;
 * load-more requests whatever page pageIndex points at. The presenter answers through
 * showInquiryList or showInquiryListError, which replace or append rows, advance the page and stop
 * the refresh spinner. Tapping a row opens ShopInquiryDetailActivity with that row's id.
 */
package com.fenvoro.provider.ui.shop.inquiry;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ShopInquiryAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ShopInquiryBean;
import com.fenvoro.provider.bean.ShopInquiryDetailBean;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 店铺询盘列表
 */
public class ShopInquiryActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, IBaseMvpActivity
        , InquiryContract.View {
    @Inject
    InquiryPresenter presenter;
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Next page to request. While it is 1, the next answer replaces the list instead of appending,
     * and each list answer that carries a list adds one.
     */
    private int pageIndex = 1;
    private ShopInquiryAdapter adapter;
    /**
     * Created once in initData and attached to the adapter only when it ends up holding no rows.
     */
    View emptyView;
    TextView emptyText;

    @Override
    public AbsBasePresenter getPresenter() {
        return getInquiryPresenter();
    }

    public InquiryPresenter getInquiryPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_inquiry;
    }

    @Override
    public void initViews() {
        // Fills presenter from the app's Dagger component; every later call on presenter depends
        // on this having run.
        App.getInstance().getAppComponent()
                .inject(this);
    }

    @Override
    public void initData() {
        hideStatusBar(mIvStatusBar);
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        // The RecyclerView's parent is passed so layout params resolve, but false keeps the view
        // detached until the adapter takes it as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.no_collect_layout,
                (ViewGroup) mRecyclerview.getParent(), false);
        emptyText = (TextView) emptyView.findViewById(R.id.show_name);
        emptyText.setText("暂无相关数据");
        adapter = new ShopInquiryAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(adapter);
        // Load-more reuses loadData without resetting pageIndex, so it fetches the page after the
        // last one received.
        adapter.setOnLoadMoreListener(() -> {
            loadData();
        }, mRecyclerview);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(this, ShopInquiryDetailActivity.class);
            // The detail screen reads this with getIntExtra, so the id must stay an int.
            intent.putExtra("id", adapter.getData().get(position).getId());
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from the detail screen after a delete
        // shows page 1 without that row.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The session parameters carry the method name; page, msg_type and perpage are added on
        // top for each request.
        HashMap<String, Object> params = getSessionParams("Dxs.StoreLeaveMsg.GetList");
        params.put("page", pageIndex);
        params.put("msg_type", "recieve");
        // The page size must match the 10 in showInquiryList, because a shorter page is read as
        // the last one.
        params.put("perpage", 10);
        presenter.loadShopInquiries(this, params);
    }

    @Override
    public void onRefreshTaskInfo() {

    }

    @Override
    public void showInquiryDetail(DataObjectResponse<ShopInquiryDetailBean> response) {

    }

    @Override
    public void showInquiryList(DataObjectResponse<ShopInquiryBean> response) {
        ShopInquiryBean data = response.getData();
        if (data != null) {
            List<ShopInquiryBean.ListBean> list = data.getList();
            if (list != null) {
                // Example: after a refresh, a first answer with 10 rows replaces the data,
                // pageIndex becomes 2 and loading more stays on. A next answer with 4 rows is
                // appended, pageIndex becomes 3, and loadMoreEnd(true) stops further loading.
                if (pageIndex == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                pageIndex++;
                if (list.size() < 10) {
                    //不够一页时不显示没有更多数据布局
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
            }
        }
        // This also runs when data or its list is null, so an empty first page shows the "no data"
        // layout.
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(emptyView);
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showInquiryListError(String msg) {
        swipeLayout.setRefreshing(false);
        // This runs on a refresh error too, not only on a failed load-more.
        adapter.loadMoreFail();
        showToast(msg);
    }

    @Override
    public void showDeleteResult(DataObjectResponse<Object> response) {

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }


}
