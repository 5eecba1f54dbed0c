/*
 * Shows a shop's services for sale as a paged list with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. Every request goes through the presenter's loadShopServices
 * with shopInfoId and pageIndex, and the presenter answers through showShopServices. That callback
 * fills or extends the adapter, moves pageIndex on, and decides whether paging has ended. Setting
 * a new keyword or pulling to refresh resets paging to page 1.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ShopSendServiceAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.ShopProductBean;
import com.fenvoro.provider.bean.ShopServiceBean;
import com.fenvoro.provider.ui.shop.sendservice.SendServiceActivity;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceInfoActivity;
import com.fenvoro.provider.util.RVItemDecoration;

import java.util.List;

public class ShopSenndServiceFragment extends BaseMvpFragment<ShopInfoPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ShopInfoContract.View {
    private ShopSendServiceAdapter adapter;
    @BindView(R.id.myRecle)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * The next page to request, starting at 1; showShopServices adds one after each list it
     * accepts, and onRefresh sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * shopId is read back from the arguments in onAttach, but every load sends shopInfoId, which
     * only onRefreshShopServiceKeyword sets.
     */
    private String shopId, shopInfoId;
    /**
     * Inflated once in initData and handed to the adapter only when a response leaves the list
     * with no rows.
     */
    View emptyView;


    /**
     * The id is stored under "shopId", the key onAttach reads, so it is kept in the fragment's
     * arguments when the system recreates the fragment.
     */
    public static ShopSenndServiceFragment newInstance(String shopId) {
        ShopSenndServiceFragment fragment = new ShopSenndServiceFragment();
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getString("shopId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_send_layout;
    }

    @Override
    protected void initViews() {
        // This injection supplies the presenter that initData and every later load call use.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        // Passing the recycler's parent gives the view proper layout params, and false keeps it
        // unattached so the adapter can place it.
        emptyView=getLayoutInflater().inflate(R.layout.shopinfo_no_collect_layout, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView)emptyView.findViewById(R.id.show_name)).setText("暂无出售服务");
        TextView sendBtn= (TextView) emptyView.findViewById(R.id.send_btn);
        sendBtn.setText("去发布服务");
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), SendServiceActivity.class));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RVItemDecoration(LinearLayoutManager.VERTICAL, 30));
        adapter = new ShopSendServiceAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // pageIndex already points one past the last page received, so load-more fetches the
        // following page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadShopServices(getContext(), shopInfoId, pageIndex);
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the cast holds only while
                // the adapter holds StoreServiceBean rows.
                ShopServiceBean.StoreServiceBean bean= (ShopServiceBean.StoreServiceBean) adapter.getData().get(position);
                if (bean != null) {
                    if (bean != null) {
                        Intent intent=new Intent(getContext(), ShopServiceInfoActivity.class);
                        intent.putExtra("serviceId", bean.getService_id());
                        startActivity(intent);
                    }
                }
            }
        });
        // This is the first request, for page 1.
        presenter.loadShopServices(getContext(), shopInfoId, pageIndex);
    }

    @Override
    public void onRefresh() {
        // With the page back at 1, the next response replaces the list instead of appending to it.
        pageIndex = 1;
        presenter.loadShopServices(getContext(), shopInfoId, pageIndex);
    }

    @Override
    public void onRefreshShopServiceKeyword(String keyword) {
        shopInfoId = keyword;
        onRefresh();
    }

    @Override
    public void showShopInfo(DataObjectResponse<ShopBean> response) {

    }

    @Override
    public void showShopServices(DataObjectResponse<ShopServiceBean> response) {
        // Records that a response has arrived, so onNetAvailable stops reloading.
        isFirstVisible = true;
        ShopServiceBean data = response != null ? response.getData() : null;
        if (data != null) {
            List<ShopServiceBean.StoreServiceBean> list = data.getStore_service();
            if (list != null) {
                // For example, page 1 with 10 rows replaces the data, pageIndex becomes 2, and
                // loading stays open. Page 2 with 4 rows is appended, pageIndex becomes 3, and
                // paging ends.
                if (pageIndex == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                pageIndex++;
                // A page shorter than 10 rows is taken as the last page.
                if (list.size() < 10) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
                // The empty view is set only when the total data, not just this page, is empty.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
            }
        }
        // This runs even when the response or its list is null, so the spinner always stops.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showShopCases(DataObjectResponse<ShopCaseBean> response) {

    }

    @Override
    public void showEvaluations(DataObjectResponse<EvalueListBean> response) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onCaseShelfChanged() {

    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Reloads the current page only while no service response has been shown yet.
        if (!isFirstVisible) {
            presenter.loadShopServices(getContext(), shopInfoId, pageIndex);
        }
    }

    @Override
    public void showShopProducts(DataObjectResponse<ShopProductBean> response) {

    }

    @Override
    public void showCustomCategories(DataListResponse<CustomCateListBean> response) {

    }
}
