/*
 * Shows a paged list of coupon usage log entries, with pull-to-refresh and load-more. initViews
 * injects the presenter through the app's activity component, and initData depends on that
 * presenter when it sets up the title bar, list, adapter and listeners and then requests page 1.
 * The presenter answers through onFreeJoinResult, which either replaces or extends the adapter
 * data, advances the page counter, and decides whether more pages remain. The page field is shared
 * by the refresh, load-more and network-recovery requests, so each of them asks for whatever page
 * it currently holds.
 */
package com.fenvoro.provider.ui.shop.openshop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.util.StatusBarUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ShopCounponAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FreeJoinBean;
import com.fenvoro.provider.util.RVItemDecoration;
import com.fenvoro.provider.util.ShowUtils;
import com.fenvoro.provider.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import javax.inject.Inject;

public class ShopCouponActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IBaseMvpActivity, OpenShopContract.View {
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.myRecle)
    RecyclerView mRecyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.des_txt)
    TextView desTxt;
    @BindView(R.id.des_lay)
    LinearLayout desLay;


    @Inject
    OpenShopPresenter presenter;
    ShopCounponAdapter adapter;
    /**
     * Next page to request, starting at 1. It is incremented only after a result with a non-null
     * list and reset to 1 on refresh.
     */
    int page = 1;
    /**
     * Becomes true on the first result and is never reset. Until then, regaining the network
     * triggers a retry.
     */
    private boolean dataLoaded;

    @Override
    public AbsBasePresenter getPresenter() {
        return getOpenShopPresenter();
    }

    public OpenShopPresenter getOpenShopPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_coupin_layout;
    }

    @Override
    public void initViews() {
        // Must run before initData, because initData calls presenter, which would otherwise still
        // be null.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        topLeftButton.setText("返回");
        topLeftButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.black_back, 0, 0, 0);
        moduleTitleTextView.setText("通用券明细");
        StatusBarUtil.fitStatusBar(this, topView);
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        mRecyclerview.addItemDecoration(new RVItemDecoration(1, 30));
        adapter=new ShopCounponAdapter(ShopCouponActivity.this);//使用封装的adapter
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already points at the next page, since the previous result incremented it.
                presenter.loadFreeJoinLog(ShopCouponActivity.this,page);
            }
        });
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(adapter);
        presenter.loadFreeJoinLog(this,page);
    }

    @OnClick({R.id.top_left_button})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
        }

    }

    @Override
    public void onFreeJoinResult(DataObjectResponse<FreeJoinBean> result) {
        dataLoaded = true;
        // Only an is_vip value of 1 shows the tip bar, and this class never hides it again once
        // shown.
        if (result.getData().getIs_vip() == 1) {
            desLay.setVisibility(View.VISIBLE);
            desTxt.setText("温馨提示：您有" + result.getData().getRemain_num() +"次项目查看特权将在 "+ ShowUtils.formatTimestamp(result.getData().getExpire_time(), "yyyy-MM-dd") +" 过期");

        }
        // If the list is null, page and the load-more state stay unchanged; only the refresh
        // spinner is stopped below.
        List<FreeJoinBean.FreeJoinLogBean> data = result.getData().getFree_join_log();
        if (data != null) {
            // Page 1 (first load or refresh) replaces the list, and later pages append to it.
            if (page == 1) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
            page++;
            // Fewer than 10 items is taken as the last page. For example, a first page of 10 sets
            // page to 2 and keeps load-more open; a second page of 4 is appended, page becomes 3,
            // and load-more ends with its footer hidden.
            if (data.size() < 10) {
                adapter.loadMoreEnd(true);//第一个参数，数据全部加载完毕的时候，是否隐藏加载更多
            } else {
                adapter.loadMoreComplete();//数据加载完成，上拉加载更多（isLoadMoreEnd为false）
            }
        }
        // Runs whether or not a list arrived, so the spinner never stays stuck on a response
        // without data.
        swipeLayout.setRefreshing(false);

    }

    @Override
    public void onMessage(String msg) {
        // Null or empty messages produce no toast.
        if (!StringUtil.isEmptyOrNull(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void onRefresh() {
        // Reset before the request so the result replaces the list instead of appending to it.
        page = 1;
        presenter.loadFreeJoinLog(this, page);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Retries the current page only if no result has arrived yet.
        if (!dataLoaded) {
            presenter.loadFreeJoinLog(this, page);
        }
    }
}
