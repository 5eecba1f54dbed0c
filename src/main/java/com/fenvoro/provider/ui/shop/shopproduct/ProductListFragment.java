/*
 * Shows one tab's page of a store's products and handles the actions on each row. initData() reads
 * the tab index and store id from the arguments, sets up the list, swipe refresh and load-more,
 * and then calls onRefresh(). onRefresh() resets the page to one and asks the presenter for the
 * list; onProductListLoaded() receives the result, replaces or appends rows and advances the page.
 * Row buttons lead to detail, share, delete or shelve requests; successful delete or shelve
 * results post a product-change event, and onProductChange() reloads from page one.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ProductListAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ProductDetailBean;
import com.fenvoro.provider.bean.ProductListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopProductBean;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.SharUtils;
import com.fenvoro.provider.util.StringUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductListFragment extends BaseMvpFragment<ShopProductPresenter> implements SwipeRefreshLayout.OnRefreshListener, ShopProductContract.View{


    /**
     * Page index from the arguments (0 to 4); it picks the status filter, the adapter status,
     * which row clicks are handled and whether the left button shelves or deletes.
     */
    private int tabPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_case;
    }

    @Override
    protected void initViews() {
        // Injects the presenter before initData() makes any request through it.
        App.getInstance().getFragmentComponent().inject(this);
    }
    @BindView(R.id.myRecle)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    View emptyView;

    ProductListAdapter adapter;
    private List<ProductListBean.ListBean> productList;
    private String storeId;

    @Override
    protected void initData() {
        // Arguments are set by the hosting pager adapter; without them getArguments() returns null
        // and this line throws.
        tabPosition = getArguments().getInt("tabPosition");

        storeId = getArguments().getString("store_id");

        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);

        // Inflated against the RecyclerView's parent without attaching, so it gets layout params
        // but appears only when handed to the adapter as the empty view.
        emptyView = getLayoutInflater().inflate(R.layout.shopinfo_no_case, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_content)).setText("暂未上传" + "产品");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //垂直排列
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter is created once per fragment instance and keeps its rows and status if the
        // view is rebuilt; the listeners below are set again each time.
        if (adapter == null) {
            adapter = new ProductListAdapter(getContext());
            adapter.setStatus(tabPosition);
        }

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Uses this.adapter because the lambda's own adapter parameter hides the field.
            ProductListBean.ListBean listBean = this.adapter.getData().get(position);
            // 产品id
            String currentId = String.valueOf(listBean.getId());
            switch (view.getId()) {

                case R.id.rl_item:
                    // Rows on tab 4 (drafts) do not open the detail screen.
                    if (tabPosition != 4) {
                        //跳转到产品详情
                        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                        intent.putExtra("productId",currentId);
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_edit:
                    // The first option shares the row and the second asks to delete it; the third
                    // does nothing.
                    DialogUtils.showUpOrLower(getActivity(), new DialogUtils.OnThreeClickListener() {
                        @Override
                        public void onFirstClick() {
                            showShareDialog(listBean);
                        }

                        @Override
                        public void onSecondClick() {
                            deleteProduct(currentId);
                        }

                        @Override
                        public void onThirdClick() {

                        }
                    });
                    break;
                case R.id.bt_left:
                    // On tab 0 the button takes the product off the shelf and on tab 1 it puts it
                    // on; on tabs 2 to 4 it deletes the product.
                    if (tabPosition == 0 || tabPosition == 1) {
                        shelveProduct(currentId);
                    } else {
                        deleteProduct(currentId);
                    }
                    break;
            }

        });

        //设置加载加载更多
        adapter.setOnLoadMoreListener(() -> loadProducts(),mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        // Starts the first load as soon as the views are set up.
        onRefresh();

    }

    private String shareTitle;
    private String shareUrl;
    private String shareDesc;
    private String shareImageUrl;

    private String shareBaseUrl;//share_url+id就是产品或服务的分享地址

    private void showShareDialog(ProductListBean.ListBean listBean) {

        shareTitle = listBean.getTitle();
        shareDesc = "    ";
        // Depends on shareBaseUrl from the last list response; e.g. base B and id 12 give B12,
        // with no separator added.
        shareUrl = shareBaseUrl+listBean.getId();

        String thumb = listBean.getThumb();

        if (!StringUtil.isEmptyOrNull(thumb)){
            // thumb holds comma-separated entries and only the first is used; e.g. for
            // "a.mp4,b.jpg" the share image is an 85x85 snapshot of a.mp4 if FileUtils treats it
            // as a video, otherwise a.mp4 itself.
            String[] split = thumb.split(",");
            if (split.length>0){
                String firstThumb = split[0];
                //缩略图地址为视频。取视频里面截图显示
                shareImageUrl = FileUtils.isVideoFile(firstThumb) ? FileUtils.buildSnapshotUrlScaled(firstThumb,85,85) : firstThumb;
            }
        }

        //分享控制逻辑
        DialogUtils.showShareDialog(getActivity(), SharUtils.createShareItemListener(getActivity(),shareImageUrl,shareUrl,"【产品】"+shareTitle, shareDesc));
    }

    /**
     * 删除产品
     */
    private void deleteProduct(String currentId) {

        // The delete request is sent only after the user confirms in the dialog.
        DialogUtils.showDeleteDialog(getActivity(), "您确定要删除该产品吗？", dialog -> {
            HashMap params = getSessionParams("Dxs.StoreProducts.DelProducts");
            params.put("id",currentId);
            presenter.deleteProduct(getContext(),params);
        });

    }

    @Override
    public void onProductChange() {
        super.onProductChange();
        onRefresh();
    }

    @Override
    public void onDeleteResult(DataObjectResponse<Object> response) {
        if (response.getCode() == 200) {
            // 删除成功
            EventBus.getDefault().post(new EventModel(EventKey.productChangeEvent));
            showToast("删除成功");
        }
    }

    @Override
    public void onProductDetailLoaded(DataObjectResponse<ProductDetailBean> response) {

    }

    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> response) {

    }

    private void shelveProduct(String currentId) {
        // 下架或者上架
        HashMap<String, Object> params = getSessionParams(tabPosition == 0 ? "Dxs.StoreProducts.OffShelve" : "Dxs.StoreProducts.Shelve");
        params.put("id", currentId);
        presenter.toggleProductShelf(getContext(), params);

    }

    @Override
    public void onShelveResult(DataObjectResponse<Object> response) {
        if (response.getCode() == 200) {
            // 上下架请求成功
            EventBus.getDefault().post(new EventModel(EventKey.productChangeEvent));
            // The message depends on the current tab, matching the request chosen in
            // shelveProduct().
            showToast(tabPosition == 0 ? "下架成功" : "上架成功");
        }
    }


    @Override
    public void onRefresh() {
        // Resetting to one makes the next response replace the rows instead of appending them.
        page = 1;
        loadProducts();
    }

    /**
     * Next page to request; it advances only after a non-null list arrives.
     */
    int page = 1;


    /**
     * 加载数据
     */
    private void loadProducts() {

        FragmentActivity activity = getActivity();

        // Skips the request when the fragment is detached or its activity is closing.
        if (activity == null||activity.isFinishing()){
            return;
        }

        HashMap<String, Object> params = getSessionParams("Dxs.StoreProducts.GetProductsList");

        params.put("page",page);
        params.put("store_id",storeId);

        // Tabs 0 to 4 all map to a status, so the -1 check matters only for an index outside that
        // range.
        int pos = getStatusFilter();
        if (pos != -1) {
            params.put("status", pos);
        }

        presenter.getSupplierProducts(getContext(),params);
    }

    /**
     * Maps the tab index to the status code sent with the request: 0 gives 1, 1 gives 2, 2 gives
     * 0, 3 gives 4 and 4 gives 9; any other index gives -1, which means no status filter.
     */
    private int getStatusFilter(){
        int position = -1;

        switch (tabPosition) {
            case 0: // 已上架
                position = 1;
                break;
            case 1: //已下架
                position = 2;
                break;
            case 2: //待审核
                position = 0;
                break;
            case 3: //审核未通过
                position = 4;
                break;
            case 4: //草稿
                position = 9;
                break;
        }
        return position;
    }

    @Override
    public void onShopProductLoaded(DataObjectResponse<ShopProductBean> response) {

    }

    @Override
    public void onProductListLoaded(DataObjectResponse<ProductListBean> response) {
        try {
            isFirstVisible = true;
            ProductListBean productListBean = response.getData();

            // share_url
            shareBaseUrl = productListBean.getShare_url();

            // 获取JSON数据中的list
            productList = productListBean.getList();

            // 判断加载的数据集合是否为null
            if (productList!=null){
                // Page one replaces the rows, e.g. after a pull-to-refresh; later pages are
                // appended.
                if (page == 1){
                    // 第一次加载
                    adapter.setNewData(productList);
                }else {
                    // 加载更多
                    adapter.addData(productList);
                }
                // 每次加载完成之后 增加 加载的页码数
                page++;

                // 加载完成判断是否最后一次加载
                if (productList.size() < 10){
                    // 关闭
                    adapter.loadMoreEnd(true);
                }else {
                    // 没有关闭，返回正常状态
                    adapter.loadMoreComplete();
                }
                //判断空视图
                if (adapter.getData().size()==0){
                    // Set only when no rows exist after this load; a null list skips this whole
                    // block and leaves the page number unchanged.
                    adapter.setEmptyView(emptyView);
                }
            }

            // Stops the refresh spinner after any response that reaches this point, including one
            // with a null list.
            swipeLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
