/*
 * Shows a paged list of college videos for the category passed in the "listBean" argument, with an
 * optional horizontal row of subcategories that filters it. initData reads the argument, builds
 * the list and category rows and makes the first loadVideos request. The presenter answers through
 * showCollegeList or showCollegeListError, which replace or append rows and advance page.
 * Pull-to-refresh, category taps, onCollectCollege and a restored network all go through
 * onRefresh, which restarts at page 1. The fields page, selectedCateId and rootCateId shape every
 * request.
 */
package com.fenvoro.provider.ui.mine.college;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.CollegeCateAdapter;
import com.fenvoro.provider.adapter.CollegeListAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CollegeDetailBean;
import com.fenvoro.provider.bean.CollegeHomePageBean;
import com.fenvoro.provider.bean.CollegeListBean;
import com.fenvoro.provider.bean.DataObjectResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollegeFragment extends BaseMvpFragment<CollegePresenter> implements SwipeRefreshLayout.OnRefreshListener, CollegeContract.View {
    @BindView(R.id.rv_cate)
    RecyclerView mRvCate;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private CollegeListAdapter listAdapter;
    /**
     * Id of the parent category from the argument; loadVideos sends is_all=1 whenever the
     * selection equals it.
     */
    private int rootCateId;
    /**
     * Sent as catid. It starts equal to rootCateId and changes only when a different category chip
     * is tapped.
     */
    private int selectedCateId;
    /**
     * Next page to request. A value of 1 makes showCollegeList replace the list instead of
     * appending. It grows by one after each 200 response that carries a list: a first load of 10
     * rows leaves it at 2, so load-more then asks for page 2.
     */
    private int page = 1;
    private View emptyView;
    /**
     * This flag and emptyViewReady make the two setup methods run once, so a repeated initData
     * does not build a second adapter.
     */
    private boolean cateAdapterReady;
    private boolean emptyViewReady;
    /**
     * Children of the passed category. buildCateList copies them behind a leading "all" entry, so
     * chip positions are offset by one.
     */
    private List<CollegeHomePageBean.ListBean.ChildBeanX> cateList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college;
    }

    @Override
    protected void initViews() {
        // Injection supplies the presenter that loadVideos calls.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Refresh wiring happens only when the swipe layout is bound.
        if (swipeLayout != null) {
            setRefreshColor(swipeLayout);
            swipeLayout.setRefreshing(false);
            swipeLayout.setOnRefreshListener(this);
        }
        // Without arguments nothing is loaded and the category row keeps its layout visibility.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            final CollegeHomePageBean.ListBean listBean = (CollegeHomePageBean.ListBean) arguments.getSerializable("listBean");
            if (listBean != null) {
                // The list adapter must exist before loadVideos, because showCollegeList writes into
                // listAdapter.
                initListView();
                rootCateId = listBean.getId();
                // The selection starts at the root, so the first request goes out with is_all=1
                // and matches the preselected "all" chip.
                selectedCateId = listBean.getId();
                DialogUtil.showLoading(getContext());
                loadVideos();
                cateList = listBean.getChild();
                // The chip row is shown only when there is at least one child. This also keeps
                // buildCateList from reading a null cateList.
                if (cateList != null && cateList.size() > 0) {
                    mRvCate.setVisibility(View.VISIBLE);
                    initCateRecycler();
                } else {
                    mRvCate.setVisibility(View.GONE);
                }
            } else {
                mRvCate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCollectCollege() {
        // After a collect event the list reloads from page 1.
        super.onCollectCollege();
        onRefresh();
    }

    private void initCateRecycler() {
        if (!cateAdapterReady) {
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvCate.setLayoutManager(linearLayoutManager);
            // This combined list shadows the field. The click handler flips select flags on it,
            // with index 0 the "all" entry.
            final List<CollegeHomePageBean.ListBean.ChildBeanX> cateList = buildCateList();
            final CollegeCateAdapter cateAdapter = new CollegeCateAdapter(getContext(), cateList);
            // Only the tapped category stays selected; reload when the selection changes
            cateAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                // Example: with "all" at 0 and chips at 1 and 2, tapping 2 selects it and reloads
                // with its id and is_all=0. Tapping 0 again puts selectedCateId back to rootCateId
                // and is_all back to 1. Tapping the chip that is already selected only redraws.
                for (int i = 0; i < cateList.size(); i++) {
                    final CollegeHomePageBean.ListBean.ChildBeanX cate = cateList.get(i);
                    final boolean select = i == position;
                    if (select) {
                        if (!cate.isSelect()) {
                            cate.setSelect(true);
                            selectedCateId = cateList.get(position).getId();
                            DialogUtil.showLoading(getContext());
                            onRefresh();
                        }
                    } else cate.setSelect(false);
                    baseQuickAdapter.notifyDataSetChanged();
                }
            });
            mRvCate.setAdapter(cateAdapter);
            cateAdapterReady = true;
        }
    }

    private List<CollegeHomePageBean.ListBean.ChildBeanX> buildCateList() {
        final List<CollegeHomePageBean.ListBean.ChildBeanX> list = new ArrayList<>();
        // Leading "all" entry that stands for the parent category
        final CollegeHomePageBean.ListBean.ChildBeanX childBean = new CollegeHomePageBean.ListBean.ChildBeanX();
        list.add(childBean);
        // Preselected to match the initial selectedCateId.
        childBean.setSelect(true);
        childBean.setCate_name("全部");
        childBean.setId(rootCateId);
        list.addAll(cateList);
        return list;
    }

    private void initListView() {
        if (!emptyViewReady) {
            // Inflated against the list's parent but not attached. showCollegeList installs it as
            // the empty view when no rows remain.
            emptyView = getLayoutInflater().inflate(R.layout.shopinfo_no_case, (ViewGroup) mRecyclerView.getParent(), false);
            ((TextView) emptyView.findViewById(R.id.tv_content)).setText("暂无数据");
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            listAdapter = new CollegeListAdapter(getContext());
            listAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                final Intent intent = new Intent(getContext(), CollegeDetailActivity.class);
                // The position indexes the adapter's current data, and that row's id is passed to
                // the detail screen as "id".
                intent.putExtra("id", ((CollegeListBean.DataBean) baseQuickAdapter.getData().get(position)).getId());
                startActivity(intent);
            });
            // Load-more requests the current page, which showCollegeList has already advanced.
            listAdapter.setOnLoadMoreListener(() -> loadVideos());
            mRecyclerView.setAdapter(listAdapter);
            emptyViewReady = true;
        }
    }

    private void loadVideos() {
        // Session parameters come from the base fragment, and the query fields are added on top.
        HashMap<String, Object> params = getSessionParams("Dxs.BusinessSchoolVideos.GetHomeVideoList");
        params.put("catid", selectedCateId);
        // Page size 10 must match the "< 10" end-of-data test in showCollegeList, or load-more
        // will stop early or keep firing.
        params.put("perpage", 10);
        params.put("page", page);
        params.put("is_all", selectedCateId == rootCateId ? 1 : 0);
        presenter.getCollegeList(getContext(), params);
    }

    @Override
    public void showHomePage(DataObjectResponse<CollegeHomePageBean> response) {

    }

    /**
     * The presenter calls this for every response except code 403. That includes non-200 codes,
     * which land in the loadMoreFail branch below.
     */
    @Override
    public void showCollegeList(DataObjectResponse<CollegeListBean> response) {
        DialogUtil.dismissLoading(getContext());
        if (swipeLayout != null) swipeLayout.setRefreshing(false);
        if (response != null) {
            if (response.getCode() == 200) {
                final CollegeListBean resultBean = response.getData();
                if (resultBean != null) {
                    List<CollegeListBean.DataBean> dataList = resultBean.getData();
                    if (dataList != null) {
                        // Example: page 1 returns 7 rows. The list scrolls to the top and is
                        // replaced, loading ends because 7 < 10, and page becomes 2.
                        if (page == 1) {
                            mRecyclerView.scrollToPosition(0);
                            listAdapter.setNewData(dataList);
                        } else {
                            listAdapter.addData(dataList);
                        }
                        if (dataList.size() < 10) {
                            listAdapter.loadMoreEnd(true);
                        } else {
                            listAdapter.loadMoreComplete();
                        }
                        // The empty view appears only when the whole list, not just this page, is
                        // empty.
                        if (listAdapter.getData().size() == 0)
                            listAdapter.setEmptyView(emptyView);
                        page++;
                    }
                } else {
                    listAdapter.setEmptyView(emptyView);
                }
            } else {
                listAdapter.loadMoreFail();
            }
        } else {
            listAdapter.setEmptyView(emptyView);
        }
        // Marks that a list response has been handled, so onNetAvailable will not reload again.
        isFirstVisible = true;
    }

    @Override
    public void showCollegeListError() {
        if (swipeLayout != null) swipeLayout.setRefreshing(false);
        // Lets the adapter offer a retry of the same page, since page was not advanced.
        listAdapter.loadMoreFail();
    }

    @Override
    public void showBaseResult(DataObjectResponse<BaseBean> response) {

    }

    @Override
    public void showObjectResult(DataObjectResponse<Object> response) {

    }

    @Override
    public void showCollegeDetail(DataObjectResponse<CollegeDetailBean> response) {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        page = 1;
        loadVideos();
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // A restored network triggers a reload only while no list response has been handled yet.
        if (!isFirstVisible) onRefresh();
    }
}
