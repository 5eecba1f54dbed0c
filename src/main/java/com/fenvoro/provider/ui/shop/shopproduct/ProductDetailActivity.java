/*
 * Shows one of the shop's own products and lets the owner delete it, put it on or take it off the
 * shelf, manage it or share it. initData sends two requests through the injected presenter: one
 * for the shop's base info and one for the product detail. Each success callback sets its own
 * flag. Only when both flags are set does buildContentIfReady stack header views onto the single
 * ContentAdapter: media carousel, title and price, logistics, shop card, then detail and spec
 * tabs. The product status picks the bottom buttons and which shelf request is sent. A successful
 * shelf change or delete posts a product-change event and closes the screen, while onProductChange
 * clears the headers and reloads the detail.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.DialogUtil;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.AttributeAdapter;
import com.fenvoro.provider.adapter.ContentAdapter;
import com.fenvoro.provider.adapter.LogisticsAdapter;
import com.fenvoro.provider.adapter.MediaFileAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AttributeBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ProductDetailBean;
import com.fenvoro.provider.bean.ProductListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopProductBean;
import com.fenvoro.provider.ui.shop.shopinfo.ShopInfoActivity;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.JsonUtil;
import com.fenvoro.provider.util.MyWebView;
import com.fenvoro.provider.util.SharUtils;
import com.fenvoro.provider.util.StringUtil;
import com.fenvoro.provider.util.WebViewUtil;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends BaseActivity implements IBaseMvpActivity, ShopProductContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_left_button)
    TextView mTvLeftButton;
    @BindView(R.id.tv_right_button)
    TextView mTvRightButton;


    @Inject
    ShopProductPresenter presenter;
    /**
     * Last product detail received; the header builders and shareProduct read it, so they run only
     * after it is set.
     */
    private ProductDetailBean productDetail;
    /**
     * Resolved media URLs for the carousel, kept across reloads and cleared before each refill.
     */
    private ArrayList<String> thumbs;
    private String productId;
    /**
     * status is copied from the product on every build and later decides the buttons, the shelf
     * request and the success toast.
     */
    private int currentPosition, status;
    private ShopBean shop;
    private ContentAdapter contentAdapter;
    /**
     * Readiness gates for buildContentIfReady; nothing shown resets them, so after the first full
     * load a detail reload alone rebuilds the page.
     */
    private boolean shopLoaded, productLoaded;

    @Override
    public void onShopProductLoaded(DataObjectResponse<ShopProductBean> data) {

    }

    @Override
    public void onProductDetailLoaded(DataObjectResponse<ProductDetailBean> data) {
        // Any code other than 200 is ignored, so no headers are built and the loading dialog stays
        // up.
        if (data.getCode() == 200) {
            productLoaded = true;
            productDetail = data.getData();
            buildContentIfReady();
        }
    }

    @Override
    public void onProductListLoaded(DataObjectResponse<ProductListBean> data) {

    }

    @Override
    public void onShelveResult(DataObjectResponse<Object> data) {
        if (data.getCode() == 200) {
            EventBus.getDefault().post(new EventModel(EventKey.productChangeEvent));
            // status still holds the value from before the request, so an on-shelf product gets
            // the off-shelf message and an off-shelf one gets the on-shelf message.
            showToast(status == PRODUCT_STATUS_AUDITED ? "下架成功" : "上架成功");
            finish();
        }
    }

    @Override
    public void onDeleteResult(DataObjectResponse<Object> data) {
        if (data.getCode() == 200) {
            EventBus.getDefault().post(new EventModel(EventKey.productChangeEvent));
            showToast("删除成功");
            finish();
        }
    }

    @Override
    public AbsBasePresenter getPresenter() {
        return getShopProductPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail_layout;
    }

    @Override
    public void initViews() {
        // Fills presenter from the activity component; every load, shelf and delete method
        // dereferences presenter, so this must run before initData.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        productId = getIntent().getStringExtra("productId");
        // Both requests are in flight at once and may answer in either order; the two flags make
        // the build wait for the later one.
        loadShopBase();
        loadProductDetail();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        contentAdapter = new ContentAdapter();
        mRecyclerView.setAdapter(contentAdapter);
    }

    private void loadShopBase() {
        // Session-scoped params tagged with the API method name; the presenter reports back
        // through onShopLoaded.
        HashMap<String, Object> params = getSessionParams("DxsV2.Store.GetShopBase");
        presenter.getShopInfo(this, params);
    }

    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> data) {
        if (data.getCode() == 200) {
            this.shop = data.getData();
            shopLoaded = true;
            buildContentIfReady();
        }
    }

    private void loadProductDetail() {
        HashMap<String, Object> params = getSessionParams("Dxs.StoreProducts.GetDetail");
        params.put("id", productId);
        presenter.getProductDetail(this, params);
    }

    /**
     * Headers appear in the order they are added, so the order of the calls below is the on-screen
     * order from top to bottom.
     */
    private void buildContentIfReady() {
        if (shopLoaded && productLoaded) {
            status = productDetail.getStatus();
            updateButtons();
            String thumb = productDetail.getThumb();
            if (!StringUtil.isEmptyOrNull(thumb)) {
                // The list is reused on reload, so it is cleared first; otherwise old URLs would
                // pile up next to new ones.
                if (null == thumbs) {
                    thumbs = new ArrayList<>();
                } else {
                    thumbs.clear();
                }
                if (!StringUtil.isEmptyOrNull(thumb)) {
                    // Empty pieces are skipped, so "a.jpg,,b.mp4" yields two URLs, each passed
                    // through resolveFileUrl.
                    for (String s : thumb.split(",")) {
                        if (!StringUtil.isEmptyOrNull(s)) {
                            thumbs.add(FileUtils.resolveFileUrl(s));
                        }
                    }
                    // The carousel header exists only when the product has a thumb string.
                    addThumbHeader();
                }
            }
            addTitlePriceHeader();
            addLogisticsHeader();
            addShopHeader();
            addDetailHeader();
            // The loading dialog closes only after every header is added.
            DialogUtil.dismissLoading(this);
        }
    }


    private void addThumbHeader() {
        View head = getLayoutInflater().inflate(R.layout.item_add_case_video_and_pic, (ViewGroup) mRecyclerView.getParent(), false);
        RecyclerView recyclerView = head.findViewById(R.id.recyclerView);
        //反射
        try {
            // Writes 300 into RecyclerView's private fling limit to cap how fast a fling can
            // scroll the carousel; if the field cannot be found or set, the error is printed and
            // the default limit stays.
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true); //解除私有限定
            field.set(recyclerView, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvPageIndex = head.findViewById(R.id.tv_pic_index);
        // The counter starts at the first item, e.g. "1/4" for four media files.
        tvPageIndex.setText("1/" + thumbs.size());
        MediaFileAdapter mMediaFileAdapter = new MediaFileAdapter(this, thumbs);
        // Each item is sized to the screen width, which is what lets the settle logic below treat
        // one fully visible item as the current page.
        mMediaFileAdapter.setImageSize(DisplayUtil.getScreenWidth());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(mMediaFileAdapter);
        // A tap records the position, asks for storage read permission, then plays a video or
        // previews an image; denial only shows a toast.
        mMediaFileAdapter.setOnItemClickListener((adapter, v, position) -> {
            currentPosition = position;
            String filePath = thumbs.get(currentPosition);
            boolean isVideo = FileUtils.isVideoFile(filePath);
            AndPermission
                    .with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onGranted(data -> {
                        if (isVideo) {
                            FileUtils.openFile(ProductDetailActivity.this, filePath);//播放视频
                        } else {//显示大图
                            FileUtils.previewImage(ProductDetailActivity.this, filePath);
                        }
                    })
                    .onDenied(data -> showToast("请开启权限"))
                    .start();

        });
        // Snapping makes a scroll settle on an item instead of stopping between two.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: //相对停留
                        // Once scrolling stops, the last fully visible item counts as the current
                        // page; settling on the third of five gives "3/5". When no item is fully
                        // visible, NO_POSITION leaves the label unchanged.
                        final int pos = linearLayoutManager.findLastCompletelyVisibleItemPosition();//最后一个完全可见的位置
                        final int count = linearLayoutManager.getItemCount();
                        if (pos != RecyclerView.NO_POSITION) {
                            tvPageIndex.setText((pos + 1) + "/" + count);
                        }
                        break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Added as a header of the shared content adapter rather than as a list item.
        contentAdapter.addHeaderView(head);
    }

    private void addTitlePriceHeader() {
        View head = getLayoutInflater().inflate(R.layout.item_add_product_content_info, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tvTitle = head.findViewById(R.id.tv_title);
        tvTitle.setText(productDetail.getTitle());
        TagFlowLayout tagFlowLayout = head.findViewById(R.id.tagFlowLayout);//标签栏
        String label = productDetail.getLabel();
        if (!StringUtil.isEmptyOrNull(label)) {
            // Each comma-separated piece becomes one tag. A label of only commas splits into zero
            // pieces, which leaves the tag row at its layout visibility.
            String tab[] = label.split(",");
            if (tab.length > 0) {
                ArrayList<String> mData = new ArrayList<>();
                for (String str : tab) {
                    mData.add(str);
                }
                tagFlowLayout.setVisibility(View.VISIBLE);
                tagFlowLayout.setAdapter(new TagAdapter<String>(mData) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Tags are inflated with the flow layout as parent but not attached; the
                        // TagFlowLayout adds them itself.
                        View view = LayoutInflater.from(ProductDetailActivity.this).inflate(R.layout.item_pink_solide_text, tagFlowLayout, false);
                        ((TextView) view.findViewById(R.id.title_txt)).setText(s);
                        return view;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                    }
                });
            }
        } else {
            tagFlowLayout.setVisibility(View.GONE);
        }
        TextView tvRMBTag = head.findViewById(R.id.tv_rmb_tag);
        TextView tvPrice = head.findViewById(R.id.tv_price);
        double unitPrice = productDetail.getUnit_price();
        // A price of -1 means negotiable: the currency sign is hidden and the negotiable text is
        // shown instead of a number; 12.5 shows as "12.5".
        tvRMBTag.setVisibility(unitPrice != -1 ? View.VISIBLE : View.GONE);
        tvPrice.setText(unitPrice == -1 ? "面议" : String.valueOf(unitPrice));
        contentAdapter.addHeaderView(head);
    }


    private void addLogisticsHeader() {
        // Rows for the logistics block, built from the product fields in display order.
        List<AttributeBean> attr = buildAttributes();
        if (attr.size() == 0) {
            return;
        }
        View head = getLayoutInflater().inflate(R.layout.item_add_product_logistics_info, (ViewGroup) mRecyclerView.getParent(), false);
        // This local name shadows the activity's list and refers to the header's own inner list.
        RecyclerView mRecyclerView = head.findViewById(R.id.rv_logistics_info);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        LogisticsAdapter mAdapter = new LogisticsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(attr);
        contentAdapter.addHeaderView(head);
    }

    /**
     * Row types 1 to 4 fix the order: ship-from place, supply total, shipping deadline and
     * carrier. The first is added only when a province is present.
     */
    private List<AttributeBean> buildAttributes() {
        List<AttributeBean> result = new ArrayList<>();
        String province = productDetail.getProvince_text();
        String city = productDetail.getCity_text();
        if (!StringUtil.isEmptyOrNull(province)) {
            // Province and city are joined with a space.
            addAttribute(result, 1, "发货地点", province + " " + city);
        }
        String supply_total = productDetail.getSupply_total();
        // "-1" means ample supply; any other value gets the measuring unit appended, so "500" with
        // unit "kg" gives "500kg".
        String supplyTotal = "-1".equals(supply_total) ? "充足" : supply_total + productDetail.getMeasuring_unit();
        addAttribute(result, 2, "供货总量", supplyTotal);
        String periodLimite = productDetail.getDeadline();
        // "-1" means to be agreed; otherwise the number of days gets the day suffix, e.g. "7"
        // becomes "7天".
        periodLimite = "-1".equals(periodLimite) ? "协商" : periodLimite + "天";
        addAttribute(result, 3, "发货期限", periodLimite);
        String logistics = productDetail.getLogistics();
        logistics = "-1".equals(logistics) ? "协商" : logistics;
        addAttribute(result, 4, "物   流", logistics);
        return result;
    }

    private void addAttribute(List<AttributeBean> result, int type, String title, String value) {
        // Only the title is checked, so a row can be added with an empty or null value.
        if (!StringUtil.isEmptyOrNull(title)) {
            result.add(new AttributeBean(type, title, value));
        }
    }

    private void addShopHeader() {
        View head = getLayoutInflater().inflate(R.layout.item_add_shop_info, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView ivShopPic = head.findViewById(R.id.iv_shop_pic);
        GlideUtils.loadImage(this, shop.getLogo_full(), ivShopPic);
        TextView tvShopName = head.findViewById(R.id.tv_shop_name);//店铺名称
        tvShopName.setText(shop.getName());
        ImageView ivShopLevel = head.findViewById(R.id.iv_shop_level);//店铺等级
        int levelValue = shop.getLevel_value();
        // Only the six listed level values set a badge; any other value leaves the badge view with
        // its layout background.
        if (levelValue == 10) {
            ivShopLevel.setBackgroundResource(R.mipmap.level1);
        } else if (levelValue == 15) {
            ivShopLevel.setBackgroundResource(R.mipmap.level0);
        } else if (levelValue == 20) {
            ivShopLevel.setBackgroundResource(R.mipmap.level3);
        } else if (levelValue == 30) {
            ivShopLevel.setBackgroundResource(R.mipmap.level4);
        } else if (levelValue == 40) {
            ivShopLevel.setBackgroundResource(R.mipmap.level5);
        } else if (levelValue == 50) {
            ivShopLevel.setBackgroundResource(R.mipmap.level6);
        }
        ImageView ivCompanyTag = head.findViewById(R.id.iv_company_tag);//企业认证
        boolean validate = shop.getIs_validate() == 1;
        // INVISIBLE keeps the badge's space, so the layout does not shift for unverified shops.
        ivCompanyTag.setVisibility(validate ? View.VISIBLE : View.INVISIBLE);
        //点击案例
        head.findViewById(R.id.ll_new_case).setOnClickListener(v -> {
            Intent intent = new Intent(this, ShopInfoActivity.class);
            intent.putExtra("shopId", shop.getId());
            intent.putExtra("tabPosition", 1);
            startActivity(intent);
        });
        //点击进入店铺
        head.findViewById(R.id.ll_into_shop).setOnClickListener(v -> {
            // Logs an analytics event before opening the shop screen.
            UmengUtils.onEvent(ProductDetailActivity.this, "7001");
            Intent intent = new Intent(this, ShopInfoActivity.class);
            intent.putExtra("shopId", shop.getId());
            startActivity(intent);
        });
        contentAdapter.addHeaderView(head);
    }

    private void addDetailHeader() {
        String htmlDetail = productDetail.getContent();
        String attribute = productDetail.getAttribute();
        // The whole block is skipped unless both the HTML body and the attribute JSON are present.
        if (StringUtil.isEmptyOrNull(htmlDetail) || StringUtil.isEmptyOrNull(attribute)) {
            return;
        }
        View head = getLayoutInflater().inflate(R.layout.item_add_product_detail_and_model_info, (ViewGroup) mRecyclerView.getParent(), false);
        //产品详情
        MyWebView webViewDetails = head.findViewById(R.id.wv_product_detail);
        WebViewUtil.initWebView(webViewDetails); //wv的通常策略
        WebSettings webSettings = webViewDetails.getSettings();
        webSettings.setSupportZoom(false); //设置支不支持缩放
        webSettings.setBuiltInZoomControls(false);//关闭内置缩放控件
        webSettings.setDefaultFontSize(StringUtil.dipToPx(14)); //设置字体大小
        // The encoding argument makes non-ASCII text decode as UTF-8.
        webViewDetails.loadDataWithBaseURL(null, htmlDetail, "text/html", "utf-8", null);//加载
        //显示型号
        RecyclerView mRecyclerViewModel = head.findViewById(R.id.rv_product_model);
        // The attribute string is parsed as a JSON array of AttributeBean rows for the spec list.
        List<AttributeBean> attrList = JsonUtil.parseList(attribute, AttributeBean.class);
        LinearLayoutManager linearLayoutManagerModel = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerViewModel.setLayoutManager(linearLayoutManagerModel);
        AttributeAdapter attributeAdapter = new AttributeAdapter();
        mRecyclerViewModel.setAdapter(attributeAdapter);
        attributeAdapter.setNewData(attrList);
        //魔术指示器
        String tabTitles[] = {"产品详情", "型号参数"};
        MagicIndicator mMagicIndicator = head.findViewById(R.id.magicIndicator);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        FragmentContainerHelper helper = new FragmentContainerHelper(mMagicIndicator);//帮助指示器位置
        // Two fixed tabs: index 0 shows the HTML body and index 1 shows the spec list.
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.c999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.black));
                simplePagerTitleView.setOnClickListener(view -> {
                    // Moves the indicator line to the tapped tab. INVISIBLE, not GONE, keeps the
                    // hidden view's space, so the header keeps its size.
                    helper.handlePageSelected(index);
                    webViewDetails.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
                    mRecyclerViewModel.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(StringUtil.dipToPx(5));
                indicator.setColors(ContextCompat.getColor(ProductDetailActivity.this, R.color.bar_color));
                indicator.setLineWidth(StringUtil.dipToPx(24));
                indicator.setLineHeight(StringUtil.dipToPx(2));
                return indicator;
            }
        });
        // Asks the parent not to intercept touches so taps and swipes reach the indicator rather
        // than the outer list.
        mMagicIndicator.getParent().requestDisallowInterceptTouchEvent(true);
        mMagicIndicator.setNavigator(navigator);
        // Marks the first tab as selected at start; which view shows at first depends on the
        // layout.
        mMagicIndicator.onPageSelected(0);
        contentAdapter.addHeaderView(head);
    }

    /**
     * Draft, in-review and rejected products get only a delete button. On-shelf and off-shelf
     * products get manage plus a shelf toggle. Any other status leaves the buttons as they are.
     */
    private void updateButtons() {
        switch (status) {
            case PRODUCT_STATUS_TO_REVIEW:
            case PRODUCT_STATUS_REJECT:
            case PRODUCT_STATUS_DRAFT:
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTvLeftButton.getLayoutParams();
                // Matching the right margin to the left keeps the lone button evenly inset once
                // the right button is gone.
                lp.rightMargin = lp.leftMargin;
                mTvLeftButton.setLayoutParams(lp);
                mTvLeftButton.setText("删除");
                mTvLeftButton.setVisibility(View.VISIBLE);
                mTvRightButton.setVisibility(View.GONE);
                break;
            case PRODUCT_STATUS_AUDITED:
            case PRODUCT_STATUS_OFF_SHELVE:
                mTvLeftButton.setVisibility(View.VISIBLE);
                mTvRightButton.setVisibility(View.VISIBLE);
                mTvLeftButton.setText("管理");
                mTvRightButton.setText(status == PRODUCT_STATUS_AUDITED ? "下架" : "上架");
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_left_button, R.id.tv_right_button, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_left_button:
                // For on-shelf or off-shelf products, the left button opens a three-option dialog:
                // the first option shares, the second confirms delete and the third does nothing.
                // Every other status goes straight to the delete confirmation.
                if (status == PRODUCT_STATUS_AUDITED || status == PRODUCT_STATUS_OFF_SHELVE) {
                    DialogUtils.showUpOrLower(this, new DialogUtils.OnThreeClickListener() {
                        @Override
                        public void onFirstClick() {
                            shareProduct();
                        }

                        @Override
                        public void onSecondClick() {
                            confirmDelete();
                        }

                        @Override
                        public void onThirdClick() {

                        }
                    });
                } else {
                    confirmDelete();
                }
                break;
            case R.id.tv_right_button:
                // Reached only while the right button is visible, that is for on-shelf or
                // off-shelf products.
                toggleShelf();
                break;
            case R.id.iv_share:
                shareProduct();
                break;
        }
    }

    @Override
    public void onProductChange() {
        super.onProductChange();
        contentAdapter.removeAllHeaderView();
        contentAdapter.notifyDataSetChanged();
        loadProductDetail();
    }

    private void toggleShelf() {
        // On-shelf products are taken off; every other status sends the shelve request.
        HashMap<String, Object> params = getSessionParams(status == PRODUCT_STATUS_AUDITED ?
                "Dxs.StoreProducts.OffShelve" : "Dxs.StoreProducts.Shelve");
        params.put("id", productId);
        presenter.toggleProductShelf(this, params);
    }

    private void confirmDelete() {
        // The delete request is sent only after the user confirms; the result arrives in
        // onDeleteResult.
        DialogUtils.showDeleteDialog(this, "您确定要删除该产品吗？", data -> {
            HashMap<String, Object> params = getSessionParams("Dxs.StoreProducts.DelProducts");
            params.put("id", productId);
            presenter.deleteProduct(this, params);
        });
    }

    private void shareProduct() {
        // The share link is the product's share URL with its id appended.
        String detailUrl = productDetail.getShare_url() + productDetail.getId();
        String thumb = productDetail.getThumb();
        String thumbUrl = "";
        if (!StringUtil.isEmptyOrNull(thumb)) {
            // The share image is the first raw thumb entry; for a video, an 85 by 85 snapshot URL
            // is used instead.
            String[] thumbs = thumb.split(",");
            if (thumbs.length > 0) {
                thumbUrl = thumbs[0];
                if (FileUtils.isVideoFile(thumbUrl)) {
                    thumbUrl = FileUtils.buildSnapshotUrlScaled(thumbUrl, 85, 85);
                }
            }
        }
        // The title gets a product-tag prefix, and the HTML content is passed as the share
        // description.
        String title = "【产品】" + productDetail.getTitle();
        DialogUtils.showShareDialog(this, SharUtils.createShareItemListener(this,
                thumbUrl, detailUrl, title, productDetail.getContent()));
    }

    /**
     * Also the source for getPresenter.
     */
    public ShopProductPresenter getShopProductPresenter() {
        return presenter;
    }

    /**
     * Status codes compared against productDetail.getStatus(); updateButtons handles only these
     * five.
     */
    private static final int PRODUCT_STATUS_DRAFT = 0;
    private static final int PRODUCT_STATUS_AUDITED = 1;
    private static final int PRODUCT_STATUS_OFF_SHELVE = 2;
    private static final int PRODUCT_STATUS_TO_REVIEW = 9;
    private static final int PRODUCT_STATUS_REJECT = 4;

}
