/*
 * Hosts the service management screen: a title bar with back and add-service actions over a
 * two-tab ViewPager, with ServiceUpperSelfFragment on page 0 and ServiceLowerSelfFragment on page
 * 1. initData reads the "level" extra into the static field that
 * ServiceLowerSelfFragment.showUpgradeDialog reads, then builds the tabs. getPresenter returns the
 * injected MainPresenter, and onRefreshService switches tabs.
 */
package com.fenvoro.provider.ui.shop.servicemanage;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.InnerPagerAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.ui.shop.sendservice.UpdateServiceActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class ServiceManageActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @Inject
    MainPresenter presenter;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.vp_system)
    ViewPager mViewPager;
    @BindView(R.id.stl_main)
    SlidingTabLayout slidingTabLayout;
    private InnerPagerAdapter pagerAdapter;
    /**
     * Order must match the fragments list in setupTabs: title 0 goes with ServiceUpperSelfFragment
     * and title 1 with ServiceLowerSelfFragment.
     */
    private String[] titles = {"已上架", "未上架"};
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Static, so the last ServiceManageActivity to run initData sets it for every reader; it stays
     * null until then, or when the extra is absent.
     */
    public static String level;

    @Override
    public int getLayoutId() {
        return R.layout.servicemanage_layout;
    }

    @Override
    public void initViews() {
        // Fills presenter, which getPresenter returns, so this must run before anything calls
        // getPresenter.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("服务管理");
        topRightText.setText("新添服务");
        level = getIntent().getStringExtra("level");
        setupTabs();
    }

    private void setupTabs() {
        fragments.add(new ServiceUpperSelfFragment());
        fragments.add(new ServiceLowerSelfFragment());
        pagerAdapter = new InnerPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(mViewPager);
        slidingTabLayout.setCurrentTab(0);
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                UmengUtils.onEvent(this, "5002");
                startActivity(new Intent(this, UpdateServiceActivity.class));
                break;
        }
    }

    @Override
    public void onRefreshService(int index) {
        // Only indexes below 2 reach setCurrentTab, so an index of 2 leaves the current tab
        // unchanged.
        if (index < 2)
            slidingTabLayout.setCurrentTab(index);
    }

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return presenter;
    }
}
