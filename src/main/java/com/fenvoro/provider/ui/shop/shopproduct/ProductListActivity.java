/*
 * Hosts a five-tab product list for one store. It reads the store id from the launching intent,
 * creates one ProductListFragment per tab title and puts them in a ViewPager linked to a
 * SlidingTabLayout. Each fragment receives its tab index and the store id as arguments and uses
 * the index to choose the status filter for its own requests, so the tab order here must match
 * that mapping. The presenter is injected in initViews() and returned through getPresenter(). The
 * ShopProductContract callbacks are left empty here because loading and result handling happen
 * inside the fragments.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ProductDetailBean;
import com.fenvoro.provider.bean.ProductListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopProductBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 产品列表页
 */

public class ProductListActivity extends BaseActivity implements IBaseMvpActivity, ShopProductContract.View{


    @Inject
    ShopProductPresenter presenter;

    @Override
    public AbsBasePresenter getPresenter() {
        // Returns null until initViews() has injected the presenter.
        return getShopPresenter();
    }

    public ShopProductPresenter getShopPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.ll_warm)
    LinearLayout mLlWarm;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * The index in this array is the tab position passed to each fragment, which maps it to a
     * status value, e.g. index 3 becomes status 4; reordering the titles changes which products
     * each tab shows.
     */
    private String[] tabTitles = {"已上架","已下架","待审核","审核未通过","草稿"};
    ArrayList<Fragment> fragments = new ArrayList<>();
    private String storeId;

    @Override
    public void initViews() {
        // Fills the presenter field through the activity component; this must happen before
        // anything calls getPresenter().
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        hideStatusBar(mIvStatusBar);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        //接收数据
        Intent intent = getIntent();
        // Null if the launching intent lacks the extra; the value is passed to every fragment
        // unchanged.
        storeId = intent.getStringExtra("store_id");

        initTabs();
    }

    /**
     * 初始化tabs
     */
    private void initTabs() {

        for (int i = 0;i<tabTitles.length;i++){
            ProductListFragment fragment = new  ProductListFragment();
            fragments.add(fragment);
        }

        // A limit equal to the tab count (five) keeps every tab page attached once it has been
        // created, instead of destroying pages that are far from the current one.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built fragment for this position and attaches its arguments, so
                // the fragment's tabPosition always equals its page position.
                Fragment fragment = fragments.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("tabPosition",position);
                bundle.putString("store_id",storeId);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE reports every page as possibly changed, so a
                // notifyDataSetChanged() call makes the pager rebuild its pages rather than keep
                // them.
                return POSITION_NONE;
            }


            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

        });

        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }



    @OnClick({R.id.iv_back, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the activity; close only hides mLlWarm and leaves the rest of the
                // screen as it is.
                finish();
                break;
            case R.id.iv_close:
                mLlWarm.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> response) {

    }

    @Override
    public void onProductDetailLoaded(DataObjectResponse<ProductDetailBean> response) {
    }

    @Override
    public void onShopProductLoaded(DataObjectResponse<ShopProductBean> response) {

    }

    @Override
    public void onShelveResult(DataObjectResponse<Object> response) {

    }

    @Override
    public void onDeleteResult(DataObjectResponse<Object> response) {

    }

    @Override
    public void onProductListLoaded(DataObjectResponse<ProductListBean> response) {

    }
}
