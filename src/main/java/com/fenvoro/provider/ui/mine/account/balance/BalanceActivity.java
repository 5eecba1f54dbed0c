/*
 * Hosts three balance-record list fragments in a ViewPager driven by a SlidingTabLayout, under a
 * title bar with a back button. The view fields are bound through the matching view-binding class,
 * and the presenter field is filled by the members injector when initViews runs. initData then
 * labels the bar and builds the pager, so it needs the bound views to exist. Tapping the top-left
 * button finishes the activity.
 */
package com.fenvoro.provider.ui.mine.account.balance;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.InnerPagerAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.Tab;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BalanceActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @Inject
    MainPresenter presenter;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.stl_main)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp_system)
    ViewPager mViewPager;
    /**
     * Pager pages, added in the same order as titles so that each fragment lines up with the title
     * at its index when both are handed to the adapter.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private InnerPagerAdapter pagerAdapter;
    private String[] titles = {"全部", "收入", "支出"};
    private List<Tab> tabs = new ArrayList<>();
    private LayoutInflater layoutInflater;

    /**
     * Returns the injected presenter, which stays null until initViews has run the injection.
     */
    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.balance_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);

    }

    @Override
    public void initData() {
        setButtonText(topLeftButton,"返回");
        moduleTitleTextView.setText("余额明细");
        setupViewPager();
    }

    /**
     * Adds one fragment per tab and attaches the adapter before linking the tab strip, because the
     * tab layout builds its tabs from the pager's adapter. Tab 0 is then selected first.
     */
    private void setupViewPager() {
        fragments.add(new BalanceAllFragment());
        fragments.add(new BalanceIncomeFragment());
        fragments.add(new BalanceOutFragment());
        pagerAdapter = new InnerPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(mViewPager);
        slidingTabLayout.setCurrentTab(0);

    }

    @OnClick({R.id.top_left_button})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
        }
    }

}
