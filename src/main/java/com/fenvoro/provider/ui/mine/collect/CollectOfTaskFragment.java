/*
 * Lists the user's collected tasks in a paged, pull-to-refresh RecyclerView with an edit mode for
 * multi-select. initData sets up the adapter and click handling and loads page 1. Each
 * showTaskList reply takes the task list out of the object response, then replaces or appends data
 * and advances page; onRefresh resets page to 1. MineCollectActivity, the assumed host, switches
 * edit mode and select-all and reads getSelectedIds. The fragment reports back through setEditable
 * and setAllSelected.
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
import com.fenvoro.provider.adapter.MyCollect4TaskAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.Collect4CollegeBean;
import com.fenvoro.provider.bean.Collect4TaskBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.ui.shop.taskinfo.TaskInfoActivity;
import com.fenvoro.provider.util.RVItemDecoration;

import java.util.HashMap;
import java.util.List;

public class CollectOfTaskFragment extends BaseMvpFragment<MyCollectPresenter> implements SwipeRefreshLayout.OnRefreshListener, MyCollectContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private MyCollect4TaskAdapter adapter;
    private View emptyView;
    /**
     * Next page to send; it is 1 after a refresh and advanced by each shown reply.
     */
    private int page = 1;
    private boolean isEditMode;
    /**
     * Tracks whether the host's select-all is on, so a single deselect can turn it off.
     */
    private boolean allSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initViews() {
        // Supplies presenter before loadData needs it.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);

        // Kept detached and shown by the adapter only when the list has no items.
        emptyView = getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) mRecyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.show_name)).setText("暂无相关收藏");

        adapter = new MyCollect4TaskAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RVItemDecoration(1, 30));
        mRecyclerView.setAdapter(adapter);
        // Load-more fetches the page already advanced by the last reply.
        adapter.setOnLoadMoreListener(() -> {
            loadData();
        }, mRecyclerView);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Collect4TaskBean.TaskListBean bean = (Collect4TaskBean.TaskListBean) adapter.getData().get(i);
            if (isEditMode) {
                if (bean.isSelect()) {
                    bean.setSelect(false);

                    // Any deselect while everything was selected turns select-all off on the host.
                    if (allSelected) {
                        ((MineCollectActivity) getActivity()).setAllSelected(false);
                        allSelected = false;
                    }
                } else {
                    bean.setSelect(true);

                    // Select-all turns on only when every item is selected: with 3 items and 2
                    // selected, the third tap makes 3 == 3.
                    if (adapter.getData().size() == getSelectedCount()) {
                        ((MineCollectActivity) getActivity()).setAllSelected(true);
                        allSelected = true;
                    }
                }
                adapter.notifyItemChanged(i);
            } else {
                // Outside edit mode, a tap opens the task screen.
                if (bean != null) {
                    Intent intent = new Intent(getContext(), TaskInfoActivity.class);
                    // The id is sent as a String extra under task_id, unlike the college list's id
                    // extra.
                    intent.putExtra("task_id", String.valueOf(bean.getId()));
                    startActivity(intent);
                }
            }
        });

        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Back to page 1 so the next reply replaces rather than appends.
        page = 1;
        loadData();
    }

    @Override
    public void onCollectTask() {
        super.onCollectTask();
        // A change in the collect state reloads from page 1.
        onRefresh();
    }

    private void loadData() {
        HashMap<String, Object> params = getSessionParams("Dxs.Task.CollectTask");
        params.put("page", page);
        // Uses getCollectList, not the college list call, so replies arrive in showTaskList.
        presenter.getCollectList(getContext(), params);
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void showCollegeList(DataListResponse<Collect4CollegeBean> response) {
    }

    @Override
    public void showTaskList(DataObjectResponse<Collect4TaskBean> response) {

        // getData() is dereferenced directly, so this needs a non-null data object; a null task
        // list is allowed below.
        List<Collect4TaskBean.TaskListBean> list = response.getData().getTaskList();

        if (list != null) {
            // The first page replaces the items and later pages add to them.
            if (page == 1)
                adapter.setNewData(list);
            else
                adapter.addData(list);

            // Fewer than 10 items ends load-more: 9 stops further requests, and 10 lets the next
            // page load.
            if (list.size() < 10)
                adapter.loadMoreEnd(true);
            else
                adapter.loadMoreComplete();
        }
        // Only page 1 updates the host's edit availability; this list passes 0.
        if (page == 1) {
            boolean isEmpty = adapter == null || adapter.getData() == null || adapter.getData().size() == 0;
            ((MineCollectActivity) getActivity()).setEditable(0, isEmpty);
        }

        if (adapter.getData().size() == 0)
            adapter.setEmptyView(emptyView);
        swipeLayout.setRefreshing(false);
        // page is incremented even when the list is null.
        page++;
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

    protected void selectAll(boolean selected) {
        this.allSelected = selected;
        // Applies the same flag to every item, then refreshes the whole list.
        for (int i = 0, size = adapter.getData().size(); i < size; i++) {
            Collect4TaskBean.TaskListBean bean = (Collect4TaskBean.TaskListBean) adapter.getData().get(i);
            bean.setSelect(this.allSelected);
        }
        adapter.notifyDataSetChanged();
    }

    private int getSelectedCount() {
        String ids = getSelectedIds();
        // "4,9" splits into 2 ids; the empty case is handled first, because splitting an empty
        // string yields one element.
        return ids.length() == 0 ? 0 : ids.split(",").length;
    }

    protected String getSelectedIds() {
        String ids = "";
        for (Collect4TaskBean.TaskListBean bean : adapter.getData()) {
            if (bean.isSelect())
                ids += (bean.getId() + ",");
        }
        // Removes the last comma, so "4,9," becomes "4,9"; with no selection it stays empty.
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : ids;
    }
}
