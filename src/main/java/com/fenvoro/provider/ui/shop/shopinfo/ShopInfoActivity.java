/*
 * Runs a shop detail screen. It reads the shop id and starting tab from the launching intent and
 * asks the injected presenter to load the shop. When showShopInfo delivers a non-null ShopBean, it
 * fills the header, a horizontal label strip that auto-scrolls when it overflows, a level badge,
 * and a three-page ViewPager tied to a MagicIndicator tab bar. Collapsing the app bar reveals a
 * compact title bar. Header buttons close the screen, open a call dialog, or open a share sheet
 * whose callbacks send the stored logo, link, name and description to WeChat, WeChat Moments, QQ
 * or Qzone.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.RecyAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.ShopProductBean;
import com.fenvoro.provider.bean.ShopServiceBean;
import com.fenvoro.provider.ui.shop.shopproduct.ShopProductFragment;
import com.fenvoro.provider.util.AppBarStateChangeListener;
import com.fenvoro.provider.util.AutoPollRecyclerView;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.PermissionUtils;
import com.fenvoro.provider.util.RVItemDecoration;
import com.fenvoro.provider.util.ScaleTransitionPagerTitleView;
import com.fenvoro.provider.util.SharUtils;
import com.fenvoro.provider.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 店铺信息
 */
public class ShopInfoActivity extends BaseActivity implements IBaseMvpActivity, ShopInfoContract.View {

    @BindView(R.id.iv_status_bar_view)
    ImageView mIvStatusBarView;
    @BindView(R.id.iv_company_tag)
    ImageView mIvCompanyTag;
    @BindView(R.id.company_name)
    TextView tvCompanyName;
    @BindView(R.id.level_img)
    ImageView levelImg;
    @BindView(R.id.rl_title_content)
    RelativeLayout mRlTitleContent;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_nothing)
    TextView tvGoodAtTag;
    @BindView(R.id.lable_recle)
    AutoPollRecyclerView lableRecyclerView;
    @BindView(R.id.iv_right_arrow)
    ImageView mIvRightArrow;
    @BindView(R.id.tv_left_button)
    TextView tvLeftButton;
    @BindView(R.id.tv_right_button)
    TextView tvRightButton;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_back_black)
    ImageView mIvBackBlack;
    @BindView(R.id.iv_share_black)
    ImageView mIvShareBlack;
    @BindView(R.id.rl_title_view)
    RelativeLayout mRlTitleView;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.show_img)
    ImageView showImg;
    @BindView(R.id.show_lay)
    RelativeLayout mShowLay;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Assigned in initViews through the activity component. It stays null until then, so
     * getPresenter and initData depend on that injection having run first.
     */
    @Inject
    ShopInfoPresenter presenter;



    /**
     * Overwritten by every showShopInfo response, including a null one. bindShopData only runs
     * after the null check has passed.
     */
    ShopBean shopBean;
    private RecyAdapter adapter;
    private String shareTitle;
    /**
     * These fields and shareUrl are filled in bindShopData and read later by the share callbacks.
     * They stay null until the shop has loaded.
     */
    private String companyDescribe;
    private String shopName;
    private String logoUrl;
    private String shopId;// 店铺Id

    /**
     * The array order fixes the page order: index 0 is the description page, 1 the cases page and
     * 2 the products page, matching the order bindShopData adds the fragments. Both the pager
     * adapter and the tab navigator take their count from this array.
     */
    private String[] tabTitles = {"首页", "案例", "产品"};

    /**
     * The pager adapter indexes this list by position while reporting tabTitles.length as its
     * count, so it must hold at least three fragments.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int levelValue;
    /**
     * The starting page comes from the intent extra, defaulting to 0. It is applied only after the
     * pager adapter is set, and is expected to be one of the three tab indices.
     */
    private int tabPosition;
    private String shareUrl;
    /**
     * Kept as a field so the posted width check in bindShopData can read the laid-out label
     * children.
     */
    private LinearLayoutManager layoutManager;

    @Override
    public AbsBasePresenter getPresenter() {
        return getShopInfoPresenter();
    }

    public ShopInfoPresenter getShopInfoPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activtiy_shopinfo;
    }

    @Override
    public void initViews() {
        // Sets the presenter field. This must happen before initData calls presenter.loadShopInfo.
        App.getInstance().getActivityComponent().inject(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        ImmersionBar.with(this).init();
        shopId = getIntent().getStringExtra("shopId");
        tabPosition = getIntent().getIntExtra("tabPosition",0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvStatusBarView.getLayoutParams();
        // After ImmersionBar takes over the status bar, this placeholder view is given exactly the
        // status bar height so the header content below it starts underneath the bar.
        layoutParams.height = getStatusBarHeight();
        mIvStatusBarView.setLayoutParams(layoutParams);

        // Drives the compact title bar from the app bar state: fully collapsed shows it, any
        // in-between offset hides it, and fully expanded leaves it as it was.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
                if (state == State.EXPANDED) {
                    //展开状态
                } else if (state == State.COLLAPSED) {
                    mRlTitleView.setVisibility(View.VISIBLE);
                    //折叠状态
                } else {
                    if (mRlTitleView.getVisibility() == View.VISIBLE) {
                        mRlTitleView.setVisibility(View.GONE);
                    }
                    //中间状态
                }
            }
        });
        // The layout manager has to exist before the shop data arrives, because the width check
        // posted by bindShopData reads its children.
        setupRecyclerView();
        // Asynchronous; the result comes back through showShopInfo, which does the actual binding.
        presenter.loadShopInfo(this);
    }

    @Override
    public void showShopInfo(DataObjectResponse<ShopBean> response) {
        shopBean = response.getData();
        if (shopBean != null) {
            bindShopData();
        }
    }

    /**
     * Lays the labels out in one horizontal row. The decoration is built with the same 20 that the
     * overflow check adds per child.
     */
    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lableRecyclerView.setLayoutManager(layoutManager);
        lableRecyclerView.addItemDecoration(new RVItemDecoration(0, 20));
    }

    private void bindShopData() {
        logoUrl = shopBean.getLogo_full();
        GlideUtils.loadImage(this, logoUrl, showImg);
        shopName = shopBean.getName();
        shareUrl = shopBean.getShare_url();
        companyDescribe = shopBean.getCompany_describe();
        mIvCompanyTag.setVisibility(shopBean.getIs_validate() == 1 ? View.VISIBLE : View.INVISIBLE);
        tvCompanyName.setText(shopName);
        tvTitle.setText(shopName);

        // The comma-separated label string is split and a separate "," item is put between
        // neighbours. For example, "a,b,c" becomes a, ",", b, ",", c: five items, with no
        // separator after the last.
        String customCate = shopBean.getLabel();
        List<String> phoneLable = new ArrayList<>();
        if (!StringUtil.isEmptyOrNull(customCate)) {
            String[] custom = customCate.split(",");
            for (int i = 0; i < custom.length; i++) {
                phoneLable.add(custom[i]);
                if (i != custom.length - 1)
                    phoneLable.add(",");
            }
        }

        if (phoneLable.size() > 0) {
            adapter = new RecyAdapter(this, phoneLable);
            lableRecyclerView.setAdapter(adapter);
            // Posted so it runs after layout, when the row and its children have real widths.
            lableRecyclerView.post(()->{
                if (layoutManager.getChildCount() > 0) {
                    int totalWidth = lableRecyclerView.getWidth();
                    int childrenWidth = 0;
                    // getChildAt returns null past the laid-out children, so only those are
                    // counted, each adding its width plus 20 px. For example, children 100, 10 and
                    // 120 px wide give 290; in a 250 px wide row that exceeds the width, so the
                    // arrow appears and polling starts.
                    for (int i = 0; i < phoneLable.size(); i++) {
                        View view = layoutManager.getChildAt(i);
                        if (view != null) {
                            childrenWidth = childrenWidth + view.getWidth() + 20;
                        }
                    }
                    //如果子View宽度的和已经大于自身的宽度，则可滚动
                    if (childrenWidth > totalWidth) {
                        runOnUiThread(() -> mIvRightArrow.setVisibility(View.VISIBLE));
                        // Tells the adapter the real label count, refreshes it, then starts the
                        // automatic scrolling. None of this happens when the labels fit.
                        adapter.setFixedItemCount(phoneLable.size());
                        adapter.notifyDataSetChanged();
                        lableRecyclerView.startPolling();//可以滚动
                    }
                }
            });


        } else {
            // With no labels, the heading view is hidden but keeps its space because it is set
            // INVISIBLE.
            tvGoodAtTag.setVisibility(View.INVISIBLE);
        }

        levelValue = shopBean.getLevel_value();
        if (levelValue == 50) {

        }
        // The left button opens the service-phone call dialog, and it is shown only when the level
        // value is exactly 10.
        tvLeftButton.setVisibility(levelValue != 10 ? View.GONE : View.VISIBLE); // 等级
        // Values 10, 15, 20, 30, 40 and 50 map to badges level1 to level6. Any other value leaves
        // the badge background untouched.
        if (levelValue == 10) {
            levelImg.setBackgroundResource(R.mipmap.level1);
        } else if (levelValue == 15) {
            levelImg.setBackgroundResource(R.mipmap.level2);
        } else if (levelValue == 20) {
            levelImg.setBackgroundResource(R.mipmap.level3);
        } else if (levelValue == 30) {
            levelImg.setBackgroundResource(R.mipmap.level4);
        } else if (levelValue == 40) {
            levelImg.setBackgroundResource(R.mipmap.level5);
        } else if (levelValue == 50) {
            levelImg.setBackgroundResource(R.mipmap.level6);
        }
        //展示商家
        fragments.add(ShopDesFragment.newInstance(shopBean));
        fragments.add(ShopCaseFragment.newInstance(shopBean.getId()));
        fragments.add(ShopProductFragment.newInstance(shopBean.getId()));
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Returns 3 from the titles array, which must not exceed the size of the fragments
                // list.
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        //设置缓存多少页
        mViewPager.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab is a fixed 64 dp wide and 15 sp, grey when idle and black when
                // selected. Tapping a tab jumps the pager to that index.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 0.93f);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setWidth(StringUtil.dipToPx(64.0f));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(ShopInfoActivity.this, R.color.c999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(ShopInfoActivity.this, R.color.black));
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 24 dp width set below instead of
                // matching the title width, lifted 4 dp.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setYOffset(StringUtil.dipToPx(4.0f));
                linePagerIndicator.setColors(ContextCompat.getColor(ShopInfoActivity.this, R.color.bar_color));
                linePagerIndicator.setLineWidth(StringUtil.dipToPx(24.0f));
                linePagerIndicator.setLineHeight(StringUtil.dipToPx(2.0f));
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager, so swipes move the underline and title colours; the
        // starting tab is applied only after this binding.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setCurrentItem(tabPosition);
    }

    /**
     * Switches pages by index in tabTitles order, for example 2 for the products page.
     */
    public void setCurrentTab(int i) {
        mViewPager.setCurrentItem(i);
    }

    @Override
    public void showShopServices(DataObjectResponse<ShopServiceBean> response) {

    }

    @Override
    public void showShopCases(DataObjectResponse<ShopCaseBean> response) {

    }

    @Override
    public void showEvaluations(DataObjectResponse<EvalueListBean> response) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onCaseShelfChanged() {

    }

    @OnClick({R.id.iv_back, R.id.tv_left_button, R.id.tv_right_button, R.id.iv_share, R.id.iv_back_black, R.id.iv_share_black})
    public void click(View view){
        // Both back icons close the screen. All three share triggers log the same analytics event
        // before opening the share dialog with itemClickListener.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_black:
                finish();
                break;
            case R.id.tv_left_button:
                DialogUtils.showCallPhoneDialog(this, getString(R.string.service_phone));
                break;
            case R.id.tv_right_button:
            case R.id.iv_share:
            case R.id.iv_share_black:
                UmengUtils.onEvent(this, "7008");
                DialogUtils.showShareDialog(this, itemClickListener);
                break;
        }
    }

    @Override
    public void showShopProducts(DataObjectResponse<ShopProductBean> bean) {
        
    }

    @Override
    public void showCustomCategories(DataListResponse<CustomCateListBean> response) {

    }

    /**
     * 分享
     * 微信分享
     * QQ分享
     */
    DialogUtils.OnItemClickListener itemClickListener = new DialogUtils.OnItemClickListener() {
        @Override
        public void onShareWechat() {
            // WeChat and Moments sharing first check that the WeChat app is installed, and only
            // show a toast when it is missing.
            if (!UMShareAPI.get(ShopInfoActivity.this).isInstall(ShopInfoActivity.this, SHARE_MEDIA.WEIXIN)) {
                showToast("系统未检测到您安装相关应用，请稍后再试");
                return;
            }
            SharUtils.shareToWechat(ShopInfoActivity.this, logoUrl, shareUrl, "【大学仕店铺】" + shopName, companyDescribe);
        }

        @Override
        public void onShareWechatCircle() {
            if (!UMShareAPI.get(ShopInfoActivity.this).isInstall(ShopInfoActivity.this, SHARE_MEDIA.WEIXIN)) {
                showToast("系统未检测到您安装相关应用，请稍后再试");
                return;
            }
            SharUtils.shareToWechatCircle(ShopInfoActivity.this, logoUrl, shareUrl, "【大学仕店铺】" + shopName, companyDescribe);
        }

        @Override
        public void onShareQq() {
            // QQ sharing needs the storage permissions. When they are granted it shares at once;
            // when a rationale is needed, a dialog explains first and requests the permissions
            // with code 1 on confirm; when they are denied, it requests them directly. The share
            // is not retried after a request.
            PermissionUtils.checkPermissions(ShopInfoActivity.this, DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                    SharUtils.shareToQq(ShopInfoActivity.this, logoUrl, shareUrl, "【大学仕店铺】" + shopName, companyDescribe);
                }

                @Override
                public void onRationaleRequired(String... lackPermissions) {
                    DialogUtils.showPermissionRationale(ShopInfoActivity.this, lackPermissions,
                            (DialogInterface.OnClickListener) (dialog, which) -> PermissionUtils.requestPermissions(ShopInfoActivity.this, DialogUtils.storagePermissions, 1));
                }

                @Override
                public void onDenied(String... lackPermissions) {
                    PermissionUtils.requestPermissions(ShopInfoActivity.this, DialogUtils.storagePermissions, 1);
                }
            });
        }

        @Override
        public void onShareSina() {
            // This callback goes through the same permission flow as QQ but calls shareToQzone.
            PermissionUtils.checkPermissions(ShopInfoActivity.this, DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                    SharUtils.shareToQzone(ShopInfoActivity.this, logoUrl, shareUrl, "【大学仕店铺】" + shopName, companyDescribe);
                }

                @Override
                public void onRationaleRequired(String... lackPermissions) {
                    DialogUtils.showPermissionRationale(ShopInfoActivity.this, lackPermissions,
                            (DialogInterface.OnClickListener) (dialog, which) -> PermissionUtils.requestPermissions(ShopInfoActivity.this, DialogUtils.storagePermissions, 1));
                }

                @Override
                public void onDenied(String... lackPermissions) {
                    PermissionUtils.requestPermissions(ShopInfoActivity.this, DialogUtils.storagePermissions, 1);
                }
            });
        }
    };

}
