/*
 * Hosts one ProjectCaseFragment per title in tabTitles inside a ViewPager under a sliding tab
 * strip, and opens AddOrEditCaseActivity from the right-hand button. initViews injects a
 * MainPresenter, and initData styles the status bar and then builds the pager. Each fragment
 * learns which tab it serves only through the tabPosition argument set when the pager asks for it.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProjectCaseActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @Inject
    MainPresenter presenter;
    @BindView(R.id.st_system)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp_system)
    ViewPager mViewPager;
    /**
     * The number of titles sets the number of pages and fragments; titles are read by position.
     */
    private String[] tabTitles = new String[]{"已上架", "已下架", "待审核", "审核未通过", "草稿"};
    /**
     * Holds one fragment per title, in tab order.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right_button)
    TextView tvAdd;
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;

    @Override
    public MainPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success_case;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        hideStatusBar(mIvStatusBar);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initViewPager();
    }

    private void initViewPager() {
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(new ProjectCaseFragment());
        }
        // With the limit equal to the page count, every page stays created once loaded instead of
        // being destroyed as the user swipes.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Fragments are created up front and looked up by position; the third page, for
                // example, gets tabPosition 2.
                Fragment fragment = fragments.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("tabPosition", position);
                fragment.setArguments(bundle);
                return fragment;
            }
            @Override
            public int getCount() {
                return fragments.size();
            }
            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE marks every page as stale whenever notifyDataSetChanged is called,
                // so pages are rebuilt rather than kept.
                return PagerAdapter.POSITION_NONE;
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // The strip reads its titles from getPageTitle, so it is attached after the adapter is
        // set.
        slidingTabLayout.setViewPager(mViewPager);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:


                        break;

                    case 1:

                        break;
                    case 2:

                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onRefreshTaskInfo() {

    }

    @OnClick({R.id.iv_back, R.id.tv_right_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_button:
                // Opened with no extras.
                Intent intent = new Intent(this, AddOrEditCaseActivity.class);
                startActivity(intent);
                break;

        }
    }
}
