/*
 * Lists the user's collected college items in a paged, pull-to-refresh RecyclerView with an edit
 * mode for multi-select. initData wires the adapter and click handling, then loads page 1. Each
 * showCollegeList reply replaces or appends data and advances page; onRefresh resets page to 1.
 * The hosting MineCollectActivity drives editing through setEditMode, selectAll, reload and
 * getSelectedIds, and the fragment reports back with setEditable and setAllSelected. That makes
 * the cast to MineCollectActivity a requirement of the host.
 */
package com.fenvoro.provider.ui.mine.collect;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.MyCollect4CollegeAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.Collect4CollegeBean;
import com.fenvoro.provider.bean.Collect4TaskBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.ui.mine.college.CollegeDetailActivity;
import com.fenvoro.provider.util.RVItemDecoration;

import java.util.HashMap;
import java.util.List;

public class CollectOfCollegeFragment extends BaseMvpFragment<MyCollectPresenter> implements SwipeRefreshLayout.OnRefreshListener, MyCollectContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private MyCollect4CollegeAdapter adapter;
    private View emptyView;
    /**
     * Next page to request; it starts at 1 and advances only when a reply is shown.
     */
    private int page = 1;
    private boolean isEditMode;
    /**
     * Mirrors the host's select-all state, so deselecting one item knows whether to clear it.
     */
    private boolean allSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initViews() {
        // Fills presenter, which loadData relies on.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);

        // Inflated against the list's parent without attaching; the adapter shows it only when it
        // holds no items.
        emptyView = getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.show_name)).setText("暂无相关收藏");

        adapter = new MyCollect4CollegeAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RVItemDecoration(1, 30));
        mRecyclerView.setAdapter(adapter);
        // Load-more reuses loadData with page already advanced by the previous reply.
        adapter.setOnLoadMoreListener(() -> {
            loadData();
        }, mRecyclerView);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Collect4CollegeBean bean = (Collect4CollegeBean) adapter.getData().get(i);
            if (isEditMode) {
                if (bean.isSelect()) {
                    bean.setSelect(false);

                    // Deselecting any item while everything was selected turns the host's
                    // select-all off.
                    if (allSelected) {
                        ((MineCollectActivity) getActivity()).setAllSelected(false);
                        allSelected = false;
                    }
                } else {
                    bean.setSelect(true);

                    // With 5 items and 4 already selected, selecting the fifth gives 5 == 5 and
                    // turns select-all on.
                    if (adapter.getData().size() == getSelectedCount()) {
                        ((MineCollectActivity) getActivity()).setAllSelected(true);
                        allSelected = true;
                    }
                }
                adapter.notifyItemChanged(i);
            } else {
                // Outside edit mode, a tap opens the college detail screen with the item's id.
                if (bean != null) {
                    Intent intent = new Intent(getContext(), CollegeDetailActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                }
            }
        });

        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Resetting page makes the next reply replace the list instead of appending to it.
        page = 1;
        loadData();
    }

    @Override
    public void onCollectCollege() {
        super.onCollectCollege();
        // A change in the collect state reloads from page 1.
        onRefresh();
    }

    private void loadData() {
        // Session parameters for the named call, plus the page number.
        HashMap<String, Object> params = getSessionParams("Dxs.BusinessSchoolVideos.GetCollectVideoList");
        params.put("page", page);
        presenter.getCollegeCollectList(getContext(), params);
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void showCollegeList(DataListResponse<Collect4CollegeBean> response) {
        List<Collect4CollegeBean> list = response.getData();

        if (list != null) {
            // Page 1 replaces the adapter data; later pages append to it.
            if (page == 1)
                adapter.setNewData(list);
            else
                adapter.addData(list);
            // A page with fewer than 10 items counts as the last one: 7 items ends load-more,
            // while 10 allows another request.
            if (list.size() < 10)
                adapter.loadMoreEnd(true);
            else
                adapter.loadMoreComplete();
        }
        // Only the first page decides whether the host can offer editing; this list passes 1 where
        // the task fragment passes 0.
        if (page == 1) {
            boolean isEmpty = adapter == null || adapter.getData() == null || adapter.getData().size() == 0;
            ((MineCollectActivity) getActivity()).setEditable(1, isEmpty);
        }
        if (adapter.getData().size() == 0)
            adapter.setEmptyView(emptyView);
        swipeLayout.setRefreshing(false);
        // page advances on every reply, including one whose list is null.
        page++;
    }

    @Override
    public void showTaskList(DataObjectResponse<Collect4TaskBean> response) {
    }

    @Override
    public void onCancelCollectSuccess() {

    }

    protected void setEditMode(boolean editMode) {
        this.isEditMode = editMode;
        adapter.setEditMode(this.isEditMode);
    }

    protected void reload() {
        onRefresh();
    }

    /**
     * Sets every item's flag to the same value and redraws the whole list.
     */
    protected void selectAll(boolean selected) {
        this.allSelected = selected;
        for (int i = 0, size = adapter.getData().size(); i < size; i++) {
            Collect4CollegeBean bean = (Collect4CollegeBean) adapter.getData().get(i);
            bean.setSelect(this.allSelected);
        }
        adapter.notifyDataSetChanged();
    }

    protected int getSelectedCount() {
        String ids = getSelectedIds();
        // The count comes from splitting the id string, so "3,8,12" gives 3; the empty string is
        // checked first because splitting it would give one element.
        return ids.length() == 0 ? 0 : ids.split(",").length;
    }

    protected String getSelectedIds() {
        String ids = "";
        for (Collect4CollegeBean bean : adapter.getData()) {
            if (bean.isSelect())
                ids += (bean.getId() + ",");
        }
        // Drops the trailing comma, so "3,8," becomes "3,8"; with nothing selected the empty
        // string is returned.
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : ids;
    }
}
