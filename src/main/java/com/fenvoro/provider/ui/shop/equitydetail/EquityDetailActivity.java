/*
 * Shows a pager of equity detail pages with one tab for each entry of a JSON list passed in the
 * launching intent. initViews injects the MainPresenter through the activity component and sets
 * light status-bar font with ImmersionBar. initData then parses the "itemList" extra into
 * EquityCountBean entries and builds one EquityDetailFragment per entry, each carrying that
 * entry's type and member_auth_id. It wires the pager to the sliding tab strip and opens on the
 * "itemPosition" tab. Tapping the back icon finishes the activity.
 */
package com.fenvoro.provider.ui.shop.equitydetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.EquityDetailAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.EquityCountBean;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.StringUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 权益详情
 */
public class EquityDetailActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {

    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.st_system)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp_system)
    ViewPager mViewPager;
    /**
     * Holds the pages built in initData, in the same order as mTitles, so tab i shows fragment i
     * once both lists reach the adapter.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Returns the injected presenter, which stays null until the inject call in initViews has run.
     */
    public MainPresenter getMainPresenter() {
        return mainPresenter;
    }

    /**
     * Assigned by EquityDetailActivity_MembersInjector when the activity component injects this
     * activity.
     */
    @Inject
    MainPresenter mainPresenter;

    @Override
    public AbsBasePresenter getPresenter() {
        // Hands the same MainPresenter to the base class, so the base class and this class share
        // one presenter instance.
        return getMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equity_detail;
    }

    @Override
    public void initViews() {
        // Injection runs first so that mainPresenter is set before anything later asks
        // getPresenter for it.
        App.getInstance().getActivityComponent().inject(EquityDetailActivity.this);
        hideStatusBar(mIvStatusBar);
        ImmersionBar.with(this)
                .statusBarDarkFont(false).init();
    }

    @Override
    public void initData() {
        // When this extra is missing or empty, no pages are built and the pager is left without an
        // adapter.
        String itemList = getIntent().getStringExtra("itemList");
        if (StringUtil.isEmptyOrNull(itemList)) {
            Logger.d("空数据");
        } else {
            // The TypeToken gives Gson the generic List<EquityCountBean> type, so each element is
            // read as a bean rather than a generic map.
            ArrayList<EquityCountBean> temp = App.getGson().fromJson(itemList, new TypeToken<List<EquityCountBean>>() {
            }.getType());
            // Falls back to 0, the first tab, when the caller did not pass a position.
            int itemPosition = getIntent().getIntExtra("itemPosition", 0);
            ArrayList<String> mTitles = new ArrayList<>();
            // Each entry yields one fragment and one title at the same index; three entries give
            // three tabs, each titled by that entry's getEquityDes.
            for (int i=0; i<temp.size(); i++){
                EquityCountBean bean = temp.get(i);
                EquityDetailFragment mMyFragment = new EquityDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("equityType", bean.getEquityType());
                bundle.putString("member_auth_id", bean.getMember_auth_id());
                mMyFragment.setArguments(bundle);
                fragments.add(mMyFragment);
                mTitles.add(bean.getEquityDes());
            }
            EquityDetailAdapter equityDetailAdapter = new EquityDetailAdapter(getSupportFragmentManager(), fragments, mTitles);
            mViewPager.setAdapter(equityDetailAdapter);
            // The tab strip takes its tabs from the pager's adapter, so the adapter has to be set
            // first.
            mSlidingTabLayout.setViewPager(mViewPager);
            mSlidingTabLayout.setCurrentTab(itemPosition);
        }
    }

    /**
     * The view binding attaches a debouncing listener to iv_back that calls this method, and the
     * back id is the only case handled.
     */
    @OnClick({R.id.iv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
