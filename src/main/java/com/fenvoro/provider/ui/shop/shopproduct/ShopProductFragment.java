/*
 * Shows one shop's products in a two-column grid with pull-to-refresh and paged load-more.
 * newInstance stores the shop id in the arguments bundle and onAttach reads it back. loadProducts
 * sends that id and the current page to the presenter, which calls onShopProductLoaded on the main
 * thread. The page field is state shared by all of these: a refresh resets it to 1, each response
 * with a non-null list advances it, and page 1 decides whether rows are replaced or appended.
 * initData builds the grid only once, guarded by initialized.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ShopProductAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ProductDetailBean;
import com.fenvoro.provider.bean.ProductListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopProductBean;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;

public class ShopProductFragment extends BaseMvpFragment<ShopProductPresenter> implements SwipeRefreshLayout.OnRefreshListener, ShopProductContract.View {

    @BindView(R.id.myRecle)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private ShopProductAdapter productAdapter;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh and is incremented after
     * every response whose list is non-null.
     */
    private int page = 1;

    private String shopId;
    /**
     * Set at the end of the first initData, so the grid, adapter, listeners and first page request
     * are set up only once even if initData runs again.
     */
    private boolean initialized;
    /**
     * Empty-state view, inflated against the RecyclerView's parent without attaching it. It is
     * shown only when the adapter holds no rows after a load.
     */
    View emptyView;

    public static ShopProductFragment newInstance(String shopId) {
        ShopProductFragment fragment = new ShopProductFragment();
        Bundle bundle = new Bundle();
        // The key must match the one onAttach reads, or shopId stays null and is sent as store_id
        // that way.
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            shopId = args.getString("shopId");
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Must be reset before loading so that onShopProductLoaded replaces the list instead of
        // appending to stale rows.
        page = 1;
        loadProducts();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_product;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        if (swipeLayout != null) {
            setRefreshColor(swipeLayout);
            swipeLayout.setRefreshing(false);
            swipeLayout.setOnRefreshListener(this);
        }

        if (!initialized) {
            // Inflating with the parent but attachToRoot false gives the empty view correct layout
            // params while leaving the adapter to place it.
            emptyView = getLayoutInflater().inflate(R.layout.shopinfo_no_case, (ViewGroup) mRecyclerView.getParent(), false);
            ((TextView) emptyView.findViewById(R.id.tv_content)).setText("暂未上传产品");
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            // The spacing decoration uses the same span count as the layout manager (2), with 10dp
            // converted to pixels.
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(getContext(), 10), true));
            mRecyclerView.setLayoutManager(layoutManager);
            productAdapter = new ShopProductAdapter();
            mRecyclerView.setAdapter(productAdapter);

            // Load-more reuses loadProducts. The previous response already advanced page, so this
            // requests the following page.
            productAdapter.setOnLoadMoreListener(() -> loadProducts());

            productAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                // The position indexes the adapter's current data, and each item is cast to
                // ShopProductBean.ListBean. Its id is passed as a String extra under "productId".
                intent.putExtra("productId", String.valueOf(((ShopProductBean.ListBean) productAdapter.getData().get(
                        position)).getId()));
                startActivity(intent);
            });
            loadProducts();
            initialized = true;
        }
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // The current page is re-requested when the network returns, but not while the base
        // class's isFirstVisible flag is true.
        if (!isFirstVisible) {
            loadProducts();
        }
    }

    @Override
    public void onProductChange() {
        super.onProductChange();
        // A product change reloads from page 1 through the same path as a pull-to-refresh.
        onRefresh();
    }

    /**
     * Left empty: this screen only acts on onShopProductLoaded among the contract callbacks.
     */
    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> response) {

    }

    @Override
    public void onProductListLoaded(DataObjectResponse<ProductListBean> response) {

    }

    @Override
    public void onShopProductLoaded(DataObjectResponse<ShopProductBean> response) {
        // response.getData() is dereferenced directly, so it is expected to be non-null on a
        // code-200 response.
        List<ShopProductBean.ListBean> list = response.getData().getList();

        if (list != null) {
            if (page == 1) {
                productAdapter.setNewData(list);
            } else {
                productAdapter.addData(list);
            }

            // 10 is the perpage value sent by loadProducts. For example, 7 items means the last
            // page (loadMoreEnd), while 10 items means loadMoreComplete, so another page can be
            // requested.
            if (list.size() < 10) {
                productAdapter.loadMoreEnd(true);
            } else {
                productAdapter.loadMoreComplete();
            }
            // The check runs after replace or append, so it only fires when the whole list is
            // empty, such as when page 1 returns zero items.
            if (productAdapter.getData().size() == 0) {
                productAdapter.setEmptyView(emptyView);
            }
            // For example, after page 1 arrives, page becomes 2, so the next load-more asks for
            // page 2.
            page++;
        }
        // The spinner is stopped whether or not the list was null.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onShelveResult(DataObjectResponse<Object> response) {

    }

    @Override
    public void onDeleteResult(DataObjectResponse<Object> response) {

    }

    @Override
    public void onProductDetailLoaded(DataObjectResponse<ProductDetailBean> response) {

    }

    private void loadProducts() {
        // Starts from the base class's session parameters for this API method, then adds paging
        // (page, 10 per page) and the shop id.
        HashMap<String, Object> params = getSessionParams("Dxs.StoreProducts.GetList");
        params.put("page", page);
        params.put("perpage", 10);
        params.put("store_id", shopId);
        presenter.getProductList(getContext(), params);
    }

}
