/*
 * Shows a shop's cases in a two-column paging grid with pull-to-refresh, optional keyword
 * filtering and a row of custom category labels. Every case request is built by buildCaseParams,
 * whose page, keywords and selectedCateId fields decide what the presenter asks for. Replies
 * arrive in showShopCases or showError. The page counter starts at 1, is reset by onRefresh and
 * advances after each list reply, and that is how showShopCases chooses between replacing and
 * appending. Category labels are fetched after a case reply that has cases or runs under a filter,
 * and clicking a label sets the filter and reloads.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.CaseManageAdapter;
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
import com.fenvoro.provider.ui.shop.casemanage.CaseDetailActivity;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.StringUtil;
import com.donkingliang.labels.LabelsView;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopCaseFragment extends BaseMvpFragment<ShopInfoPresenter> implements SwipeRefreshLayout.OnRefreshListener, ShopInfoContract.View {

    public static final int REQUEST_CODE = 1000;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.labels)
    LabelsView mLabelsView;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    /**
     * Inflated once in initData and attached to the adapter only when a reply leaves the list
     * empty.
     */
    View emptyView;
    @BindView(R.id.ll_cate)
    LinearLayout mLlCate;

    private CaseManageAdapter caseAdapter;
    private String shopId;
    /**
     * Set after the first initData, so the grid, adapter, listeners and first request are set up
     * once per fragment instance.
     */
    private boolean dataLoaded;
    /**
     * Next page to request, starting at 1. onRefresh resets it and showShopCases advances it after
     * each list reply, so page == 1 in the reply handler means the reply replaces the list.
     */
    private int page = 1;
    /**
     * Search text kept between calls, so later pages and refreshes keep the same filter. It is
     * added to requests only when non-empty.
     */
    private String keywords;
    private long cursor = 0;
    Unbinder unbinder;

    /**
     * Categories from the server, with an entry of id -1 inserted at position 0. Label click
     * positions index into this list.
     */
    private List<CustomCateListBean> cateList;

    /**
     * Passes the shop id through the arguments bundle so it survives fragment re-creation.
     * onAttach reads it back under the same key.
     */
    public static ShopCaseFragment newInstance(String shopId) {
        ShopCaseFragment fragment = new ShopCaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getString("shopId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_casef_layout;
    }

    @Override
    protected void initViews() {
        // Injects the presenter through ShopCaseFragment_MembersInjector before initData uses it
        // for requests.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Registers this fragment as the pull-to-refresh listener, so a swipe ends up in
        // onRefresh.
        if (swipeLayout != null) {
            setRefreshColor(swipeLayout);//下拉刷新样式
            swipeLayout.setRefreshing(false);
            swipeLayout.setOnRefreshListener(this);
        }
        // The guard keeps a second initData call from adding another item decoration, adapter and
        // duplicate first request.
        if (!dataLoaded) {
            emptyView = getLayoutInflater().inflate(R.layout.shopinfo_no_case, (ViewGroup) mRecyclerView.getParent(), false);
            GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
            // Two columns with 10dp spacing, and the true flag also spaces the outer edges.
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dp2px(getContext(), 10), true));
            mRecyclerView.setLayoutManager(linearLayoutManager);
            caseAdapter = new CaseManageAdapter(getContext());
            mRecyclerView.setAdapter(caseAdapter);

            // Each load-more sends the current page value, which showShopCases has already
            // advanced past the last page received.
            caseAdapter.setOnLoadMoreListener(() -> presenter.loadShopCases(getContext(), buildCaseParams()));

            presenter.loadShopCases(getContext(), buildCaseParams());

            // Taps on the item, its picture or its video tag open the case detail. Other child
            // views are ignored.
            caseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                ShopCaseBean.DataBean caseBean = (ShopCaseBean.DataBean) caseAdapter.getData().get(position);
                int caseId = caseBean.getId();
                switch (view.getId()) {
                    case R.id.item:
                    case R.id.iv_pic:
                    case R.id.iv_video_tag:
                        openCaseDetail(caseId);
                        break;
                    default:
                }
            });
            dataLoaded = true;
        }
    }

    /**
     * Asks the presenter for the custom case tags, with get_nums set to 1. The reply lands in
     * showCustomCategories.
     */
    private void requestCateTags() {
        HashMap<String, Object> params = getSessionParams("Dxs.CaseCustomTag.GetTag");
        params.put("get_nums", 1);
        presenter.loadCustomCategories(getContext(), params);
    }

    private List<CustomCateListBean> displayCateList;
    private boolean cateLoaded;
    /**
     * -1 means no category filter and matches the id of the entry inserted at the head of
     * cateList. buildCaseParams leaves out custom_tag_id while it is -1.
     */
    private int selectedCateId = -1;
    /**
     * Position of the selected label in cateList. 0 is the inserted entry, so the first label
     * starts selected.
     */
    private int selectedCateIndex = 0;

    @Override
    public void showCustomCategories(DataListResponse<CustomCateListBean> res) {
        // Marked before the data is inspected, so showShopCases stops requesting tags even when
        // the list is empty.
        cateLoaded = true;
        cateList = res.getData();
        // With no categories the whole row is hidden and no click listener is set.
        if (cateList != null && cateList.size() != 0) {
            mLlCate.setVisibility(View.VISIBLE);
            // Inserting at 0 shifts the server categories by one, so label positions equal
            // cateList indexes.
            cateList.add(0, new CustomCateListBean("全部", -1));
            setupCateLabels(true);
            // The collapsed list is a prefix of cateList, so a position from either label list
            // maps to the same cateList entry. Clicking the category already selected does
            // nothing. Otherwise the loading dialog is shown and the list reloads from page 1 with
            // the new filter.
            mLabelsView.setOnLabelClickListener((label, data, position) -> {
                int cateId = cateList.get(position).getId();
                if (cateId != selectedCateId) {
                    selectedCateId = cateId;
                    selectedCateIndex = position;
                    DialogUtil.showLoading(getContext());
                    onRefresh();
                }
            });
        } else {
            mLlCate.setVisibility(View.GONE);
        }
    }

    /**
     * Shows all categories if they fit on one line; otherwise the collapsed view
     * shows only as many as fit, and the arrow expands the full list.
     */
    private void setupCateLabels(boolean shouldLimit) {
        int itemWidth = DisplayUtil.dp2px(94);
        int margin = DisplayUtil.dp2px(10);
        int lineWidth = DisplayUtil.getScreenWidth();
        int arrowWidth = DisplayUtil.dp2px(46);
        // Each label takes item width plus margin, and the arrow's width is held back. If dp2px
        // scales by 3 on a 1080-pixel screen, a label needs 282 + 30 = 312 and the room is 1080 -
        // 138 = 942. So up to 3 entries count as one line, and a list of 5 collapses to its first
        // 3 with the arrow shown.
        boolean isSingleLine = cateList.size() * (margin + itemWidth) <= (lineWidth - arrowWidth);
        int maxItemPerLine = (lineWidth - arrowWidth) / (margin + itemWidth);
        // Built on the first call only. Later calls reuse the same collapsed list.
        if (displayCateList == null) {
            displayCateList = new ArrayList<>();
            displayCateList.addAll(isSingleLine ? cateList : cateList.subList(0, maxItemPerLine));
        }
        mIvArrow.setVisibility(isSingleLine ? View.GONE : View.VISIBLE);
        mLabelsView.setLabels(shouldLimit ? displayCateList : cateList, (label, position, data) -> data.getName());
        // This second setLabels call replaces the first and renders each label on one line, with
        // an ellipsis when the name is too long.
        mLabelsView.setLabels(shouldLimit ? displayCateList : cateList, (label, position, data) -> {
            label.setSingleLine(true);
            label.setEllipsize(TextUtils.TruncateAt.END);
            return data.getName();
        });
        // Re-marks the selected category after the labels are reset, using its cateList position.
        mLabelsView.clearAllSelect();
        mLabelsView.setSelects(selectedCateIndex);
    }

    @OnClick(R.id.iv_arrow)
    public void onViewClicked() {
        // The arrow's selected state records whether the list is expanded. Expanding shows the up
        // arrow, lets labels wrap up to 100 lines and passes false so the full cateList is shown.
        // Collapsing returns to one line and the prefix list.
        boolean isSelected = !mIvArrow.isSelected();
        mIvArrow.setSelected(isSelected);
        Glide.with(getContext())
                .load(isSelected ? R.drawable.arrow_gray_oval_up : R.drawable.arrow_gray_oval_down)
                .centerCrop().into(mIvArrow);
        mLabelsView.setSingleLine(!isSelected);
        mLabelsView.setMaxLines(isSelected ? 100 : 1);
        setupCateLabels(isSelected ? false : true);
    }

    private void openCaseDetail(int caseId) {
        Intent intent = new Intent(getContext(), CaseDetailActivity.class);
        // The id is sent as a String extra under caseId, so the detail screen must read it as a
        // String.
        intent.putExtra("caseId", String.valueOf(caseId));
        startActivity(intent);
    }

    @Override
    public void onCaseChange() {
        super.onCaseChange();
        // A case change reloads the grid from page 1 with the current filters.
        onRefresh();
    }

    @Override
    public void onRefreshShopServiceKeyword(String name) {
        super.onRefreshShopServiceKeyword(name);
        // Stored before refreshing, so the first page and all later pages carry the new keyword.
        keywords = name;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting page makes buildCaseParams ask for page 1 and makes showShopCases replace the
        // data rather than append to it.
        page = 1;
        HashMap<String, Object> params = buildCaseParams();
        presenter.loadShopCases(getContext(), params);
    }

    @Override
    public void showShopInfo(DataObjectResponse<ShopBean> infoResponse) {

    }

    @Override
    public void showShopServices(DataObjectResponse<ShopServiceBean> paramsResponse) {

    }

    @Override
    public void showShopCases(DataObjectResponse<ShopCaseBean> res) {
        ShopCaseBean caseBean = res.getData();
        if (caseBean != null) {
            List<ShopCaseBean.DataBean> caseList = caseBean.getData();
            if (caseList != null) {
                // page still holds the number of the page requested, so 1 means a fresh list.
                if (page == 1) {
                    caseAdapter.setNewData(caseList);
                } else {
                    caseAdapter.addData(caseList);
                }
                // A reply shorter than 10 is taken as the last page. For example, 23 cases come as
                // 10, 10 and 3, and the third reply ends load-more.
                if (caseList.size() < 10) {
                    caseAdapter.loadMoreEnd(true);
                } else {
                    caseAdapter.loadMoreComplete();
                }
                if (caseAdapter.getData().size() == 0) {
                    caseAdapter.setEmptyView(emptyView);
                }
                // Tags are fetched only when cases exist or a filter is active, and only until a
                // tag reply has come in.
                if (caseAdapter.getData().size() > 0 || selectedCateId != -1) {
                    if (!cateLoaded) requestCateTags();
                }
                // Advanced after every list reply, including an empty one, so the next load-more
                // asks for the following page.
                page++;
            }
            // Marks that a reply arrived, which stops onNetAvailable from reloading.
            isFirstVisible = true;
        }
        // The spinner is stopped for every reply, including one with no data.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onSendCaseSuccess(int shopCaseId) {
        super.onSendCaseSuccess(shopCaseId);
        onRefresh();
    }

    @Override
    public void showEvaluations(DataObjectResponse<EvalueListBean> res) {

    }

    @Override
    public void showShopProducts(DataObjectResponse<ShopProductBean> res) {

    }

    @Override
    public void showError(String msg) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Only a pending load-more is marked failed, so the adapter can offer that page again.
        // page was not advanced, so a retry asks for the same page.
        if (caseAdapter != null && caseAdapter.isLoading()) {
            caseAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Reloads only while no case reply has arrived, using the current page and filters.
        if (!isFirstVisible) {
            presenter.loadShopCases(getContext(), buildCaseParams());

        }
    }

    /**
     * Builds the case search parameters on top of the session parameters. Keyword and category
     * filters are added only when set, so clearing them widens the search. status, site_status and
     * is_all are fixed, and uid is the logged-in user's id.
     */
    public HashMap<String, Object> buildCaseParams() {
        HashMap<String, Object> params = getSessionParams("V1.ElasticSearchDxs.CaseSearch");
        params.put("page", page);
        if (!StringUtil.isEmptyOrNull(keywords)) {
            params.put("keywords", keywords);
        }
        if (selectedCateId != -1) {
            params.put("custom_tag_id", selectedCateId);
        }
        params.put("status", 1);
        params.put("site_status", 1);//找可用的
        params.put("is_all", 0);
        params.put("uid", App.loadUser(getContext()).getId());
        return params;
    }

    @Override
    public void onCaseShelfChanged() {
        // A shelf status change reloads from page 1.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder may be null. When it is set, unbinding clears the bound view fields and the
        // arrow listener.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
