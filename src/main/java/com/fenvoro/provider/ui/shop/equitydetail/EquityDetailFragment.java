/*
 * Shows one page of equity usage records for a single member_auth_id, with pull-to-refresh.
 * initViews injects the ShopPresenter. initData reads equityType and member_auth_id from the
 * arguments set by EquityDetailActivity, picks the remaining-count column title by type and starts
 * the first load. onRefresh sends a request map through presenter.loadEquityList.
 * onEquityListLoaded, the ShopContract.View callback for that list, toggles the data and empty
 * views, shows an expiry notice for type 1, and fills or extends the adapter. The other
 * ShopContract.View callbacks have empty bodies here.
 */
package com.fenvoro.provider.ui.shop.equitydetail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.EquityListAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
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
import com.fenvoro.provider.ui.shop.ShopContract;
import com.fenvoro.provider.ui.shop.ShopPresenter;
import com.fenvoro.provider.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquityDetailFragment extends BaseMvpFragment<ShopPresenter> implements SwipeRefreshLayout.OnRefreshListener, ShopContract.View {
    @BindView(R.id.iv_divide)
    ImageView mIvDivider;
    @BindView(R.id.tv_warm)
    TextView mTvWarm;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_title3)
    TextView mTvTitle3;
    @BindView(R.id.tv_title4)
    TextView mTvTitle4;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Set to 1 by onRefresh and raised by one after each non-null result; a value of 1 marks a
     * response that replaces the list instead of appending to it.
     */
    private int pageNo = 1;
    /**
     * Read once from the arguments; it selects the title4 label and decides whether the expiry
     * notice may show.
     */
    private int equityType;
    private String memberAuthId;
    /**
     * Created on the first non-null response and reused for every later one.
     */
    private EquityListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_equity_detail;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        setRefreshColor(mSwipeLayout);
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // These keys must match the ones EquityDetailActivity puts into the Bundle for this page.
        equityType = getArguments().getInt("equityType");
        memberAuthId = getArguments().getString("member_auth_id");

        // Types 0 and 4 share one label and types 1 and 3 share another; any other value, negative
        // ones included, falls through to the third label.
        if (equityType ==0 || equityType == 4) {
            mTvTitle4.setText("剩余（次数）");
        } else if (equityType ==1 || equityType == 3) {
            mTvTitle4.setText("剩余（张数）");
        } else {
            mTvTitle4.setText("剩余（个数）");
        }
        // The first load is started directly here rather than waiting for a swipe.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Each refresh asks for page 1, so its result replaces the shown list.
        pageNo = 1;
        UserBean userBean = App.loadUser(getContext());
        Map<String, Object> map = new HashMap<>();
        map.put("service", "Dxs.UserAuthLog.GetListApp");
        map.put("sessionid", userBean.getToken());
        map.put("member_auth_id", memberAuthId);
        map.put("page", pageNo);
        // With perpage 10000, one request covers up to 10000 records, while the end-of-list test
        // in onEquityListLoaded compares against 10.
        map.put("perpage", 10000);
        presenter.loadEquityList(getActivity(),map);
    }

    @Override
    public void onEquityListLoaded(DataObjectResponse<EquityListBean> equityListBean) {
        EquityListBean data = equityListBean.getData();
        // Null data counts as zero left and no time, so the expiry notice branch is skipped.
        int left = data != null ? data.getLeft() : 0;
        String time = data != null ? data.getTime() : null;
        // The notice needs a non-empty time, left above 0 and type 1. For example, left 3 gives a
        // notice naming 3 coupons and the time string, and it hides the divider.
        if (!StringUtil.isEmptyOrNull(time) && left > 0){
            if (equityType == 1) {
                // 券
                mIvDivider.setVisibility(View.GONE);
                mTvWarm.setVisibility(View.VISIBLE);
                mTvWarm.setText(String.format("温馨提示：有%d张券将在%s过期", left, time));
            }
        }
        List<EquityListBean.ListBean> list = data != null ? data.getList() : null;
        // The empty view can appear only for page 1, so an empty later page keeps the current list
        // visible.
        boolean isEmpty = pageNo == 1 && (data == null || list == null || list.size() == 0);
        mLlData.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mLlEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        if (data != null) {
            // On the first response the adapter is built with list and setNewData below applies
            // the same list again.
            if (adapter == null) {
                adapter = new EquityListAdapter(R.layout.item_equiy_deail, list);
                mRecyclerView.setAdapter(adapter);
            }
            if (pageNo == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            // Raising pageNo after the data is applied makes the next response append through
            // addData.
            pageNo++;
            // Fewer than 10 items marks the end. For example, 4 items lead to loadMoreEnd(true),
            // while 10 or more lead to loadMoreComplete.
            if (list == null || list.size() < 10) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
            // The spinner is stopped only inside this branch, so a response with null data leaves
            // it as it was.
            mSwipeLayout.setRefreshing(false);
        }
    }

    /**
     * The ShopContract.View callbacks from here down have empty bodies and are present because the
     * interface requires them.
     */
    @Override
    public void onDispatchLogLoaded(DataObjectResponse<History4DispatchLogBean> data) {

    }

    @Override
    public void onFreeJoinLogLoaded(DataObjectResponse<History4FreeJoinLogBean> data) {

    }

    @Override
    public void onCaseRecommendLogLoaded(DataObjectResponse<History4CaseRecommendLogBean> data) {

    }

    @Override
    public void onUserLoaded(DataObjectResponse<UserBean> data) {

    }

    @Override
    public void onAdLoaded(DataObjectResponse<AdBean> data) {

    }

    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> data) {

    }

    @Override
    public void onProtocolLoaded(DataObjectResponse<ProtocolBean> data) {

    }

    @Override
    public void onStoreInquiryLogLoaded(DataObjectResponse<History4StoreInquiryLogBean> data) {

    }

    /**
     * Messages from the presenter are dropped on this page.
     */
    @Override
    public void showMessage(String msg) {

    }
}
