/*
 * Lists customer evaluations of a shop under its overall score and three partial scores, with
 * paging and pull-to-refresh. The shop passed to newInstance supplies the scores and gates the
 * first load and the reload on network return. Refresh and load-more request regardless. The page
 * field is reset to 1 by onRefresh and advanced in showEvaluations after each list reply. Its
 * value then decides whether a reply replaces or extends the list.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ShopServiceRightAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.ShopProductBean;
import com.fenvoro.provider.bean.ShopServiceBean;
import com.fenvoro.provider.util.RVItemDecoration;

import java.util.List;

public class ShopCommentFragment extends BaseMvpFragment<ShopInfoPresenter> implements SwipeRefreshLayout.OnRefreshListener, ShopInfoContract.View {

    @BindView(R.id.myRecle)
    RecyclerView mRecyclerView;
    @BindView(R.id.score_txt)
    TextView scoreTxt;
    @BindView(R.id.score_q_txt)
    TextView scoreQTxt;
    @BindView(R.id.score_s_txt)
    TextView scoreSTxt;
    @BindView(R.id.score_a_txt)
    TextView scoreATxt;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    View emptyView;
    private ShopServiceRightAdapter serviceAdapter;
    /**
     * Read from the arguments in onAttach. It is null when the fragment was created without a
     * shop.
     */
    private ShopBean shopInfo;
    /**
     * Page number sent with each evaluation request. 1 means the reply replaces the list.
     */
    private int page = 1;

    /**
     * The shop travels as a Serializable argument under infobean, so ShopBean must stay
     * serializable.
     */
    public static ShopCommentFragment newInstance(ShopBean shopBean) {
        ShopCommentFragment fragment = new ShopCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("infobean", shopBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopInfo = (ShopBean) bundle.getSerializable("infobean");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_comment_layout;
    }

    @Override
    protected void initViews() {
        // Injects the presenter before initData issues requests.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The refresh view is used without a null check, so the layout must contain swipeLayout.
        setRefreshColor(swipeLayout);//下拉刷新样式
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RVItemDecoration(LinearLayoutManager.VERTICAL, 10));
        serviceAdapter = new ShopServiceRightAdapter(getContext());
        mRecyclerView.setAdapter(serviceAdapter);
        // The empty-state view is inflated here with its text replaced. It is attached only when a
        // reply leaves the list empty.
        emptyView = getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.show_name)).setText("暂无客户评价");
        // Load-more requests the current page, which showEvaluations has already advanced past the
        // last page received.
        serviceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadEvaluations(getContext(), page);
            }
        });
        // Without a shop the score views keep their layout text and no evaluations are requested.
        if (shopInfo != null) {
            scoreTxt.setText(shopInfo.getScore());
            scoreATxt.setText(shopInfo.getScore_a());
            scoreSTxt.setText(shopInfo.getScore_s());
            scoreQTxt.setText(shopInfo.getScore_q());
            presenter.loadEvaluations(getContext(), page);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page makes the reply replace the list instead of appending.
        page = 1;
        presenter.loadEvaluations(getContext(), page);
    }

    @Override
    public void showShopInfo(DataObjectResponse<ShopBean> infoResponse) {

    }

    @Override
    public void showShopServices(DataObjectResponse<ShopServiceBean> paramsResponse) {

    }

    @Override
    public void showShopCases(DataObjectResponse<ShopCaseBean> res) {

    }

    @Override
    public void showEvaluations(DataObjectResponse<EvalueListBean> evalueListBeanDataObjectResponse) {
        EvalueListBean listBean = evalueListBeanDataObjectResponse.getData();
        if (listBean != null) {
            // Set as soon as a data object arrives, so onNetAvailable will not reload even if the
            // list inside is null.
            isFirstVisible = true;
            List<EvalueListBean.CommentListBean> eList = listBean.getEvalue_list();
            if (eList != null) {
                if (page == 1) {
                    serviceAdapter.setNewData(eList);
                } else {
                    serviceAdapter.addData(eList);
                }
                // Advanced for every list reply, so the next load-more asks for the following
                // page.
                page++;
                // Fewer than 10 entries ends paging. For example, 14 evaluations arrive as 10 then
                // 4, and the second reply turns load-more off.
                if (eList.size() < 10) {
                    serviceAdapter.loadMoreEnd(true);
                } else {
                    serviceAdapter.loadMoreComplete();
                }
                if (serviceAdapter.getData().size() == 0) {
                    serviceAdapter.setEmptyView(emptyView);
                }
            }
        }

        // The spinner is stopped for every reply, even one without data.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onCaseShelfChanged() {

    }

    @Override
    public void showShopProducts(DataObjectResponse<ShopProductBean> res) {

    }

    @Override
    public void showCustomCategories(DataListResponse<CustomCateListBean> res) {

    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Reloads only while no evaluation reply has arrived and a shop was given.
        if (!isFirstVisible) {
            if (null != shopInfo) {
                presenter.loadEvaluations(getContext(), page);
            }
        }
    }
}
