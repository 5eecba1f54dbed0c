/*
 * Builds a shop's introduction page as one vertical list whose content is made entirely of header
 * views added to a ContentAdapter. initData, onCaseChange and onProductChange all call
 * resetLoadState, which clears both loaded flags and asks the presenter for cases and products.
 * The showShopCases and showShopProducts callbacks store their list and set their flag; on page 1
 * whichever arrives second passes renderIfReady, which calls the banner, case, product,
 * description and contact builders in that order, each skipping itself when its data is empty. The
 * ShopBean read from the arguments in onAttach supplies the banner pictures, description, contact
 * fields and store id.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.Case4ShopDesAdapter;
import com.fenvoro.provider.adapter.ContentAdapter;
import com.fenvoro.provider.adapter.ShopProductAdapter;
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
import com.fenvoro.provider.ui.shop.casemanage.CaseDetailActivity;
import com.fenvoro.provider.ui.shop.shopproduct.ProductDetailActivity;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GlideImageLoader;
import com.fenvoro.provider.util.MyWebView;
import com.fenvoro.provider.util.StringUtil;
import com.fenvoro.provider.util.WebViewUtil;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description ${店铺页面-简介信息}
 */
public class ShopDesFragment extends BaseMvpFragment<ShopInfoPresenter> implements ShopInfoContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The outer adapter; each section is a header view in it, so removeAllHeaderView empties the
     * whole page.
     */
    private ContentAdapter contentAdapter;
    private Case4ShopDesAdapter caseAdapter;
    private ShopProductAdapter productAdapter;
    private ShopBean shopBean;
    /**
     * Latest case data from showShopCases; the case, description and contact builders all read it
     * to decide what to show and whether dividers are visible.
     */
    private List<ShopCaseBean.DataBean> caseList;
    private ArrayList<ShopProductBean.ListBean> productList;
    /**
     * Filled with the same entries, in the same order, as the banner's image list, so a banner
     * click position indexes the right URL for the preview.
     */
    private ArrayList<String> slideshowUrls;

    /**
     * Page numbers sent in the request maps; a response for page 1 rebuilds sections through
     * renderIfReady, any other page only refreshes the existing grid adapter.
     */
    private int casePage = 1;
    private int productPage = 1;
    /**
     * Set by the matching show callback and cleared by resetLoadState; renderIfReady waits for
     * both, so sections are added once and in a fixed order whichever response comes first.
     */
    private boolean casesLoaded;
    private boolean productsLoaded;
    /**
     * Title view of the case section header, kept from addCaseSection.
     */
    private TextView titleView;


    /**
     * Stores the shop under the "infoBean" key that onAttach reads back.
     */
    public static ShopDesFragment newInstance(ShopBean info) {
        ShopDesFragment shopDesFragment = new ShopDesFragment();
        Bundle args = new Bundle();
        args.putSerializable("infoBean", info);
        shopDesFragment.setArguments(args);
        return shopDesFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments shopBean stays null.
        Bundle args = getArguments();
        if (args != null) {
            shopBean = (ShopBean) args.getSerializable("infoBean");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_des;
    }

    @Override
    protected void initViews() {
        // Fills the presenter that requestCases and requestProducts call, so it has to have run
        // before them.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        contentAdapter = new ContentAdapter();
        mRecyclerView.setAdapter(contentAdapter);

        // Starts both loads; nothing is added to the list until both have answered.
        resetLoadState();
    }

    /**
     * Clearing the flags first makes renderIfReady wait for fresh answers to both requests, even
     * when only one kind of data changed.
     */
    private void resetLoadState() {
        casesLoaded = false;
        productsLoaded = false;
        requestCases();
        requestProducts();
    }

    @Override
    public void onCaseChange() {
        super.onCaseChange();
        // The headers are the whole page, so they are removed before reloading; otherwise
        // renderIfReady would append a second copy of every section.
        contentAdapter.removeAllHeaderView();
        contentAdapter.notifyDataSetChanged();
        resetLoadState();
    }

    @Override
    public void onProductChange() {
        super.onProductChange();
        contentAdapter.removeAllHeaderView();
        contentAdapter.notifyDataSetChanged();
        resetLoadState();
    }

    private void requestCases() {
        // buildCaseParams reads casePage at call time, so the request carries whatever page is
        // current.
        presenter.loadShopCases(getContext(), buildCaseParams());
    }

    private void requestProducts() {
        presenter.loadShopProducts(getContext(), buildProductParams());
    }

    /**
     * No-op on this page, like the other empty contract callbacks below.
     */
    @Override
    public void showShopInfo(DataObjectResponse<ShopBean> bean) {

    }

    @Override
    public void showShopServices(DataObjectResponse<ShopServiceBean> bean) {

    }

    @Override
    public void showShopCases(DataObjectResponse<ShopCaseBean> bean) {
        // Replaces caseList with the response's inner list; on page 1 renderIfReady does nothing
        // until products have also arrived, while other pages only regroup the existing grid via
        // refreshCaseList, which needs caseAdapter from addCaseSection.
        casesLoaded = true;
        caseList = bean.getData().getData();
        if (casePage == 1) {
            renderIfReady();
        } else {
            refreshCaseList();
        }
    }

    @Override
    public void showShopProducts(DataObjectResponse<ShopProductBean> bean) {
        // Mirrors showShopCases; later pages go straight to productAdapter, which exists only
        // after addProductSection ran.
        productsLoaded = true;
        productList = bean.getData().getList();
        if (productPage == 1) {
            renderIfReady();
        } else {
            productAdapter.setNewData(productList);
        }
    }

    @Override
    public void showCustomCategories(DataListResponse<CustomCateListBean> bean) {

    }

    @Override
    public void showEvaluations(DataObjectResponse<EvalueListBean> bean) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onCaseShelfChanged() {
    }

    // Builds the header sections only once both the case and the product requests have answered
    private void renderIfReady() {
        // Called from both callbacks, so whichever finishes second passes this check; the call
        // order below is the order in which sections reach the adapter.
        if (casesLoaded && productsLoaded) {
            addBannerSection();
            addCaseSection();
            addProductSection();
            addCompanyDescSection();
            addContactSection();
        }
    }

    /**
     * Skipped when slideshow_pics is empty or null; otherwise each comma-separated piece becomes
     * one banner image.
     */
    private void addBannerSection() {
        String slidePics = shopBean.getSlideshow_pics();
        if (!StringUtil.isEmptyOrNull(slidePics)) {
            View headView = getLayoutInflater().inflate(R.layout.item_banner, (ViewGroup) mRecyclerView.getParent(), false);
            Banner bannerView = headView.findViewById(R.id.banner);
            ViewGroup.LayoutParams bannerlp = bannerView.getLayoutParams();
            // Height is 0.338 of the screen width less 20dp; e.g. a 1080px screen where 20dp is
            // 60px gives (1080 - 60) * 0.338 = 344.76, cast down to 344px.
            int bannerHeight = (int) ((DisplayUtil.getScreenWidth() - StringUtil.dipToPx(20.0F)) * 0.338);
            bannerlp.height = bannerHeight;
            bannerView.setLayoutParams(bannerlp);

            List<String> urls = new ArrayList<>();
            slideshowUrls = new ArrayList<>();
            // String.split keeps an empty piece between two commas but drops trailing empty
            // pieces, so "a,,b," yields three entries.
            for (String url : slidePics.split(",")) {
                urls.add(url);
                slideshowUrls.add(url);
            }
            bannerView
                    .setBannerStyle(1)
                    .setImageLoader(new GlideImageLoader())
                    .setBannerAnimation(Transformer.Default)
                    .setIndicatorGravity(6)
                    .setImages(urls)
                    .setOnBannerListener(position ->
                            FileUtils.previewImage((Activity) getActivity(), slideshowUrls.get(position))
                    )
                    .start();
        }
    }

    /**
     * Adds two headers when there are cases: a title row whose arrow switches the host, which must
     * be a ShopInfoActivity for the cast, to tab 1, then a two-column grid.
     */
    private void addCaseSection() {
        if (caseList != null && caseList.size() != 0) {
            View headView_case = getLayoutInflater().inflate(R.layout.item_title_shop_des, (ViewGroup) mRecyclerView.getParent(), false);
            titleView = headView_case.findViewById(R.id.tv_title);
            ImageView case_arrow = headView_case.findViewById(R.id.iv_right_arrow);
            case_arrow.setOnClickListener(v -> ((ShopInfoActivity) getActivity()).setCurrentTab(1));
            contentAdapter.addHeaderView(headView_case);

            View headView_case_recycler = getLayoutInflater().inflate(R.layout.item_recycleview_shop_des, (ViewGroup) mRecyclerView.getParent(), false);
            RecyclerView case_recycler = headView_case_recycler.findViewById(R.id.recyclerView);
            // Vertical scrolling is turned off so the inner grid does not scroll on its own inside
            // the outer list.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // Two columns with 10dp spacing between items.
            case_recycler.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(getContext(), 10.0F), true));
            case_recycler.setLayoutManager(layoutManager);

            caseAdapter = new Case4ShopDesAdapter();
            case_recycler.setAdapter(caseAdapter);
            // Must come after caseAdapter is assigned, since refreshCaseList writes to it.
            refreshCaseList();

            // The id comes from the adapter's own item, so it follows whatever refreshCaseList put
            // in the grid rather than caseList's order.
            caseAdapter.setOnItemClickListener((adapter, view, position) -> {
                startActivity(
                        new Intent(getContext(), CaseDetailActivity.class)
                                .putExtra("caseId", String.valueOf(((ShopCaseBean.DataBean) adapter.getItem(position)).getId()))
                );
            });
            contentAdapter.addHeaderView(headView_case_recycler);
        }
    }

    // Shows the cases with a main sort when there are any, otherwise all the others
    private void refreshCaseList() {
        // Cases with main_sort above 0 go to mainList; e.g. main_sort values 2, 0, 1 show only the
        // first and third, while all zeros show every case. An empty list leaves the adapter's
        // data unchanged.
        if (caseList.size() > 0) {
            List<ShopCaseBean.DataBean> mainList = new ArrayList<>();
            List<ShopCaseBean.DataBean> others = new ArrayList<>();
            for (ShopCaseBean.DataBean caseBean : caseList) {
                boolean top = caseBean.getMain_sort() > 0;
                if (top)
                    mainList.add(caseBean);
                else
                    others.add(caseBean);
            }
            if (titleView != null) {
            }
            caseAdapter.setNewData(mainList.size() > 0 ? mainList : others);
        }
    }

    /**
     * Same two-header layout as the case section, with a fixed title text and an arrow to tab 2;
     * the grid keeps default scrolling and shows productList unfiltered.
     */
    private void addProductSection() {
        if (productList != null && productList.size() != 0) {
            View headView_case = getLayoutInflater().inflate(R.layout.item_title_shop_des, (ViewGroup) mRecyclerView.getParent(), false);
            TextView case_title = headView_case.findViewById(R.id.tv_title);
            case_title.setText("推荐产品");
            ImageView case_arrow = headView_case.findViewById(R.id.iv_right_arrow);
            case_arrow.setOnClickListener(v -> ((ShopInfoActivity) getActivity()).setCurrentTab(2));
            contentAdapter.addHeaderView(headView_case);

            View headView_case_recycler = getLayoutInflater().inflate(R.layout.item_recycleview_shop_des, (ViewGroup) mRecyclerView.getParent(), false);
            RecyclerView case_recycler = headView_case_recycler.findViewById(R.id.recyclerView);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            case_recycler.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(getContext(), 10.0F), true));
            case_recycler.setLayoutManager(layoutManager);

            productAdapter = new ShopProductAdapter();
            case_recycler.setAdapter(productAdapter);
            productAdapter.setNewData(productList);

            // The id is looked up in productList by position, so it relies on productList holding
            // the same items, in the same order, as the grid.
            productAdapter.setOnItemClickListener((adapter, view, position) -> {
                startActivity(
                        new Intent(getContext(), ProductDetailActivity.class)
                                .putExtra("productId", String.valueOf(productList.get(position).getId()))
                );
            });

            contentAdapter.addHeaderView(headView_case_recycler);
        }
    }

    /**
     * Adds nothing when company_describe is empty; is_rich 0 shows it as plain text with an expand
     * button, any other value renders it as HTML in a web view.
     */
    private void addCompanyDescSection() {
        String desc = shopBean.getCompany_describe();
        if (StringUtil.isEmptyOrNull(desc)) {
            return;
        }

        if ((shopBean.getIs_rich() == 0)) {
            View headView_des = getLayoutInflater().inflate(R.layout.item_company_des_text_shop_des, (ViewGroup) mRecyclerView.getParent(), false);

            ImageView bottomLine = headView_des.findViewById(R.id.iv_divider_line);
            // The divider is visible only when there is at least one case or product.
            if ((caseList != null && caseList.size() > 0) || (productList != null && productList.size() > 0)) {
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
            }

            TextView desContent = headView_des.findViewById(R.id.tv_content);
            TextView desLookAll = headView_des.findViewById(R.id.tv_look_all);

            // Expanding lifts the max height to the screen height in pixels and hides the button.
            desLookAll.setOnClickListener(v -> {
                desContent.setMaxHeight(getResources().getDisplayMetrics().heightPixels);
                desLookAll.setVisibility(View.GONE);
            });

            ViewTreeObserver vto = desContent.getViewTreeObserver();
            // Runs on every global layout pass: a positive ellipsis count on the last line means
            // the text is cut off, which shows the expand button.
            vto.addOnGlobalLayoutListener(() -> {
                int ellipsisCount = desContent.getLayout().getEllipsisCount(desContent.getLineCount() - 1);
                desContent.setText(desc);
                desLookAll.setVisibility(ellipsisCount > 0 ? View.VISIBLE : View.GONE);
            });

            contentAdapter.addHeaderView(headView_des);
        } else {
            View headView_des = getLayoutInflater().inflate(R.layout.item_company_des_shop_des, (ViewGroup) mRecyclerView.getParent(), false);
            MyWebView desWebView = headView_des.findViewById(R.id.webView);
            ImageView bottomLine = headView_des.findViewById(R.id.iv_divider_line);
            if ((caseList != null && caseList.size() > 0) || (productList != null && productList.size() > 0)) {
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
            }
            WebViewUtil.setupWebView(desWebView);
            // Loads the description string itself as UTF-8 HTML with no base or history URL.
            desWebView.loadDataWithBaseURL(null, desc, "text/html", "utf-8", null);
            contentAdapter.addHeaderView(headView_des);
        }
    }

    /**
     * Skipped only when tel, address and contact are all empty; if any one is present the section
     * is added and each field is set as is, empty or not.
     */
    private void addContactSection() {
        String tel = shopBean.getTel();
        String address = shopBean.getAddress();
        String contact = shopBean.getContact();
        if (StringUtil.isEmptyOrNull(tel) && StringUtil.isEmptyOrNull(address) && StringUtil.isEmptyOrNull(contact)) {
            return;
        }
        View headView_phone_address = getLayoutInflater().inflate(R.layout.item_contact_us_shop_des, (ViewGroup) mRecyclerView.getParent(), false);

        ImageView bottomLine = headView_phone_address.findViewById(R.id.iv_divider_line);
        // Divider visible when any earlier section can have content: cases, products or a
        // description.
        if ((caseList != null && caseList.size() > 0)
                || (productList != null && productList.size() > 0)
                || !StringUtil.isEmptyOrNull(shopBean.getCompany_describe())) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }

        TextView contactView = headView_phone_address.findViewById(R.id.tv_contact_name);
        TextView phone = headView_phone_address.findViewById(R.id.tv_phone);
        TextView storeAddress = headView_phone_address.findViewById(R.id.tv_address);

        contactView.setText(contact);
        phone.setText(tel);
        storeAddress.setText(address);
        contentAdapter.addHeaderView(headView_phone_address);
    }

    /**
     * Case search request: four per page with fixed status, site_status and is_all values,
     * filtered by the logged-in user's id from App.loadUser, not by shopBean.
     */
    public HashMap<String, Object> buildCaseParams() {
        HashMap<String, Object> dataMap = getSessionParams("V1.ElasticSearchDxs.CaseSearch");
        dataMap.put("page", casePage);
        dataMap.put("perpage", 4);
        dataMap.put("status", 1);
        dataMap.put("site_status", 1);
        dataMap.put("is_all", 0);
        dataMap.put("uid", App.loadUser(getContext()).getId());
        return dataMap;
    }

    /**
     * Products are filtered by this shop's id, four per page, so shopBean must be set before this
     * is called.
     */
    public HashMap<String, Object> buildProductParams() {
        HashMap<String, Object> dataMap = getSessionParams("Dxs.StoreProducts.GetList");
        dataMap.put("page", productPage);
        dataMap.put("perpage", 4);
        dataMap.put("store_id", shopBean.getId());
        return dataMap;
    }

}
