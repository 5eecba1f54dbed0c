/*
 * Shows the shop's membership tiers as swipeable pages, one page per entry in the protocol data,
 * and offers a phone-call dialog from each page. Injection in initViews supplies the presenter,
 * which initData then asks for the protocol. The result comes back through onProtocolLoaded, which
 * copies four parallel lists and builds the pages from them. The lightStatusBar flag records that
 * a protocol response has arrived, so onNetAvailable retries only while none has. Of the
 * ShopContract callbacks, only onProtocolLoaded and showMessage do anything; the rest are empty.
 */
package com.fenvoro.provider.ui.shop;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.util.StatusBarUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AdBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EquityListBean;
import com.fenvoro.provider.bean.History4CaseRecommendLogBean;
import com.fenvoro.provider.bean.History4DispatchLogBean;
import com.fenvoro.provider.bean.History4FreeJoinLogBean;
import com.fenvoro.provider.bean.History4StoreInquiryLogBean;
import com.fenvoro.provider.bean.ProtocolBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.welcome.GuideViewPagerAdapter;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopEquityActivity extends BaseActivity implements View.OnClickListener, IBaseMvpActivity, ShopContract.View {
    @Inject
    ShopPresenter presenter;

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.vp_guide)
    ViewPager vp;

    @BindView(R.id.top_view)
    RelativeLayout topView;
    /**
     * Tier value the caller passes in the "levelValue" extra; the page whose level string equals
     * it gets its highlight layout shown.
     */
    String levelValue;

    /**
     * These lists are read together by index: entry i of prices, levels and headers belongs to the
     * page built from entry i of vipDetails.
     */
    private List<String> vipPrices;
    private List<String> vipLevels;
    private List<String> vipDetails;
    private List<String> vipHeaders;

    private GuideViewPagerAdapter pagerAdapter;
    /**
     * Views handed to the pager adapter, in the order the tiers arrive.
     */
    private List<View> pageViews = new ArrayList<>();

    @Override
    public AbsBasePresenter getPresenter() {
        return getShopPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_equity_layout;
    }

    @Override
    public void initViews() {
        // Assigns presenter; initData dereferences it, so this must run before initData.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        StatusBarUtil.setStatusBarView(this, topView);
        topLeftButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.white_back, 0, 0, 0);
        // Null when the extra is absent; the equals check in populateVipViews then matches no tier
        // and no page is highlighted.
        levelValue = getIntent().getStringExtra("levelValue");

        presenter.loadProtocol(this);
    }

    public ShopPresenter getShopPresenter() {
        return presenter;
    }

    @OnClick({R.id.top_left_button})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> response) {

    }

    @Override
    public void showMessage(String message) {
        if (!StringUtil.isEmptyOrNull(message)) {
            showToast(message);
        }
    }

    @Override
    public void onDispatchLogLoaded(DataObjectResponse<History4DispatchLogBean> periodProds) {

    }

    @Override
    public void onEquityListLoaded(DataObjectResponse<EquityListBean> listBeanDataObjectResponse) {

    }

    @Override
    public void onCaseRecommendLogLoaded(DataObjectResponse<History4CaseRecommendLogBean> caseLoad) {

    }

    @Override
    public void onFreeJoinLogLoaded(DataObjectResponse<History4FreeJoinLogBean> freeStore) {

    }

    @Override
    public void onStoreInquiryLogLoaded(DataObjectResponse<History4StoreInquiryLogBean> freeStore) {

    }

    @Override
    public void onUserLoaded(DataObjectResponse<UserBean> userBean) {

    }

    @Override
    public void onAdLoaded(DataObjectResponse<AdBean> adBean) {

    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Skipped once any protocol response has been handled, even one without data, so a
        // reconnect does not request the pages again.
        if (!lightStatusBar) {
            presenter.loadProtocol(this);
        }
    }

    @Override
    public void onProtocolLoaded(DataObjectResponse<ProtocolBean> proBean) {
        ProtocolBean listBean = proBean.getData();
        // Set before the null check, so an empty response still stops onNetAvailable from
        // retrying.
        lightStatusBar = true;
        if (listBean != null) {
            vipPrices = listBean.getVip_price();
            vipLevels = listBean.getVip_level();
            vipDetails = listBean.getVip_details();
            vipHeaders = listBean.getVip_header();
            // With no detail entries no pages are built, and the pager is given no adapter.
            if (vipDetails.size() > 0) {
                populateVipViews();
            }
        }
    }

    private void populateVipViews() {
        if (vipDetails.size() > 0) {
            int vipSize = vipDetails.size();
            for (int i = 0; i < vipSize; i++) {
                // Inflated without a parent, so the root view has no layout params until the pager
                // adds it.
                View view = LayoutInflater.from(this).inflate(R.layout.shop_view, null);
                TextView callTxtButton = (TextView) view.findViewById(R.id.call_btn);
                LinearLayout radiusLinerLayout = (LinearLayout) view.findViewById(R.id.center_lay4);
                ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
                ImageView showImg = (ImageView) view.findViewById(R.id.show_img4);
                // Every page's call button uses this activity as its listener, so onClick behaves
                // the same whichever tier was tapped.
                callTxtButton.setOnClickListener(this);
                TextView priceTxt = (TextView) view.findViewById(R.id.price_txt);
                // Only the matching tier's highlight layout is made visible; the others keep the
                // visibility set in the layout file.
                if (vipLevels.get(i).equals(levelValue)) {
                    radiusLinerLayout.setVisibility(View.VISIBLE);
                }
                String price = vipPrices.get(i);
                String priceDes = String.format(getResources().getString(R.string.extreme_price_des), price);
                // Finds the number between the colon and the 元 character. For a formatted text
                // "X:199元", start is 2 and end is 5, so characters 2–4 are enlarged and the colour
                // span covers 2–5, which takes in 元. If the colon is missing start becomes 0, and
                // if 元 is missing end is -1; either way the text keeps whatever the layout set.
                int start = priceDes.indexOf(":") + 1;
                int end = priceDes.indexOf("元");
                if (start != 0 && end > 0) {
                    SpannableString ss1 = StringUtil.sizeSpan(priceDes, start, end, StringUtil.dipToPx(24.0F));
                    priceTxt.setText(StringUtil.setColorSpan(ss1, start, end + 1, getResources().getColor(R.color.price_color), getResources().getColor(R.color.black)));
                }
                // Headers are optional per tier: the size check skips the image when the header
                // list has no entry at index i.
                if (vipHeaders != null && vipHeaders.size() >= i + 1) {
                    loadHeaderImage(ivHead, vipHeaders.get(i));
                }
                GlideUtils.loadImage(this, vipDetails.get(i), showImg);
                pageViews.add(view);
            }

            // The adapter is created once, after every page exists, so the pager receives the full
            // list in one step.
            pagerAdapter = new GuideViewPagerAdapter(pageViews);
            vp.setAdapter(pagerAdapter);
        }
    }

    /**
     * Resizes the image before Glide loads into it, so centerCrop fills a box of known size; a
     * 1080-pixel-wide screen gives 1080 / 1.96167 ≈ 550.5, truncated to 550.
     */
    private void loadHeaderImage(ImageView tripleImg, String url) {
        // height follows the screen width at a fixed aspect ratio
        int imgHeight = (int) (DisplayUtil.getScreenWidth() / 1.96167);
        ViewGroup.LayoutParams param = tripleImg.getLayoutParams();
        param.height = imgHeight;
        tripleImg.setLayoutParams(param);
        // dontAnimate skips Glide's default transition, so the image appears directly in the
        // resized view.
        Glide.with(ShopEquityActivity.this).load(url).dontAnimate().centerCrop().into(tripleImg);
    }

    @Override
    public void onClick(View view) {
        // Every call button opens the same dialog with this one fixed number.
        String phone = "400-000-0000";
        DialogUtils.showCallPhoneDialog(this, phone);
    }
}
