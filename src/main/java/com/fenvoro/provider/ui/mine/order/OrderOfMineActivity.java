/*
 * Hosts two groups of task pages, a system group with three tabs and a free group with two. Each
 * group is a ViewPager of Task4MeFragment pages driven by a MagicIndicator title strip. initData
 * reads the shop level from the launching intent and picks which header to show, then builds both
 * groups before switching to one, so both pagers exist even when only one is visible. The back
 * arrow and the two group buttons reach onViewClicked through the generated view binding, and
 * switchTab moves visibility and selection between the groups. getPresenter exposes the injected
 * MainPresenter to the base activity.
 */
package com.fenvoro.provider.ui.mine.order;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.ScaleTransitionPagerTitleView;
import com.fenvoro.provider.util.StringUtil;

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
 * 我的接单-管理
 */

public class OrderOfMineActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    /**
     * Filled by the Dagger members injector when initViews calls inject; it is null before that.
     */
    @Inject
    MainPresenter mainPresenter;

    /**
     * Returns the injected MainPresenter, not an OrderPresenter, as the presenter for the base
     * activity's MVP handling.
     */
    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return mainPresenter;
    }

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_system)
    TextView mTvSystem;
    @BindView(R.id.tv_free)
    TextView mTvFree;
    @BindView(R.id.ll_system)
    LinearLayout mLlSystem;
    @BindView(R.id.vp_system)
    ViewPager mVpSystem;

    @BindView(R.id.ll_free)
    LinearLayout mLlFree;
    @BindView(R.id.vp_free)
    ViewPager mVpFree;
    @BindView(R.id.ll_title_4_high_level)
    LinearLayout mLlTitle4HighLevel;
    @BindView(R.id.tv_title_4_low_level)
    TextView mTvTitle4LowLevel;
    @BindView(R.id.indicator_system)
    MagicIndicator mIndicatorSystem;
    @BindView(R.id.indicator_free)
    MagicIndicator mIndicatorFree;

    /**
     * Copied from the intent's shopLevel extra in initData; it is 0 when the extra is absent, and
     * 0 counts as low level.
     */
    private int shopLevel;

    /**
     * The page count of each pager and of its indicator is the length of these arrays, so adding a
     * title adds a page.
     */
    private String[] systemTitles = {"待接单", "已接单", "未接单"};
    private String[] freeTitles = {"用券参与", "案例申请"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_of_mine;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        shopLevel = getIntent().getIntExtra("shopLevel", 0);
        // Levels up to and including 15 are low. With shopLevel 15 the single low-level title
        // shows and the free group opens; with 16 the high-level header shows and the system group
        // opens.
        boolean isLowLevel = shopLevel <= 15;

        // INVISIBLE keeps the hidden header's space in the layout, unlike the GONE that switchTab
        // uses for the tab groups.
        mLlTitle4HighLevel.setVisibility(!isLowLevel ? View.VISIBLE : View.INVISIBLE);
        mTvTitle4LowLevel.setVisibility(!isLowLevel ? View.INVISIBLE : View.VISIBLE);

        // Both groups are built whatever the level; switchTab only hides one of them.
        initSystemTabs();
        initFreeTabs();
        switchTab(!isLowLevel);
    }


    /**
     * The generated view binding's debouncing listeners call this for the back arrow and the two
     * group buttons.
     */
    @OnClick({R.id.iv_back, R.id.tv_system, R.id.tv_free})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_system:
                switchTab(true);
                break;
            case R.id.tv_free:
                switchTab(false);
                break;
        }
    }
    /**
     * setBackground(View) needs API 16, hence the annotation. Each call resets both buttons to
     * their left and right selector drawables and marks exactly one as selected, so its selector
     * draws the active state. The other group's container becomes GONE and takes no space.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void switchTab(boolean isSystemTab) {
        mTvSystem.setBackground(null);
        mTvSystem.setBackgroundResource(R.drawable.selector_case_left);
        mTvSystem.setSelected(isSystemTab);
        mLlSystem.setVisibility(isSystemTab ? View.VISIBLE : View.GONE);
        mTvFree.setBackground(null);
        mTvFree.setBackgroundResource(R.drawable.selector_case_right);
        mTvFree.setSelected(!isSystemTab);
        mLlFree.setVisibility(isSystemTab ? View.GONE : View.VISIBLE);
    }

    int pendingTab;


    /**
     * Both pagers share the support FragmentManager. FragmentPagerAdapter tags each fragment with
     * its pager's view id and position, so the two pagers, which have different ids, keep separate
     * fragments.
     */
    private void initSystemTabs() {
        mVpSystem.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // A fragment is created only when the adapter has none stored for this position.
                // The bundle gives it the group (type 1) and its tab index.
                Fragment fragment = new Task4MeFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putInt("tabPosition", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            // POSITION_NONE makes the ViewPager treat every page as changed after
            // notifyDataSetChanged, so it removes and re-adds each page instead of keeping it in
            // place.
            @Override
            public int getItemPosition(@NonNull Object object) {
                return PagerAdapter.POSITION_NONE;
            }

            @Override
            public int getCount() {
                return systemTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return systemTitles[position];
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSmoothScroll(true);
        // Adjust mode spreads the three titles across the full width instead of scrolling them,
        // and the 0.5 pivot centres the selected title whenever scrolling does happen.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return systemTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 0.8f);
                simplePagerTitleView.setText(systemTitles[i]);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(OrderOfMineActivity.this,R.color.c666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(OrderOfMineActivity.this,R.color.black));
                // Tapping a title moves the pager, and the pager's scroll then feeds back to the
                // indicator through ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener(view -> mVpSystem.setCurrentItem(i));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the width set below, 10dp, rather than at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(9.0f);
                indicator.setColors(ContextCompat.getColor(OrderOfMineActivity.this,R.color.red_color));
                // Width and height go through dipToPx; the Y offset above is passed through as
                // given.
                indicator.setLineWidth(StringUtil.dipToPx(10));
                indicator.setLineHeight(StringUtil.dipToPx(2));
                return indicator;
            }
        });
        mIndicatorSystem.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so the line and
        // the title colours follow swipes.
        ViewPagerHelper.bind(mIndicatorSystem, mVpSystem);
    }

    /**
     * Same setup as initSystemTabs but with freeTitles and type 2; the two builders must change
     * together to keep the groups alike.
     */
    private void initFreeTabs() {
        mVpFree.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = new Task4MeFragment();
                Bundle bundle = new Bundle();
                // Type 2 marks pages of the free group for the fragment, alongside the tab index.
                bundle.putInt("type", 2);
                bundle.putInt("tabPosition", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return PagerAdapter.POSITION_NONE;
            }

            @Override
            public int getCount() {
                return freeTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return freeTitles[position];
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return freeTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 0.8f);
                simplePagerTitleView.setText(freeTitles[i]);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(OrderOfMineActivity.this,R.color.c666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(OrderOfMineActivity.this,R.color.black));
                simplePagerTitleView.setOnClickListener(view -> mVpFree.setCurrentItem(i));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(9.0f);
                indicator.setColors(ContextCompat.getColor(OrderOfMineActivity.this,R.color.red_color));
                indicator.setLineWidth(StringUtil.dipToPx(10));
                indicator.setLineHeight(StringUtil.dipToPx(2));
                return indicator;
            }
        });
        // Without this bind the free indicator would stay on its first title while the pager is
        // swiped.
        mIndicatorFree.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicatorFree, mVpFree);
    }
}
