/*
 * Shows the tasks the current user has joined as a paged, pull-to-refresh list, and opens a task's
 * details when a row is tapped. The "type" and "tabPosition" arguments fix the request filter once
 * in resolveStatus. onRefresh, the load-more listener, a regained network and the shop-refresh
 * callback all lead into requestTasks. The presenter answers through showTaskList, which replaces
 * or appends rows and advances page, so page is the cursor shared by the request and the response.
 * The accept and finish callbacks post refreshShopEvent on EventBus.
 */
package com.fenvoro.provider.ui.mine.order;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.util.DialogUtil;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.Task4MeAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.Task4MeBean;
import com.fenvoro.provider.ui.shop.taskinfo.TaskInfoActivity;
import com.fenvoro.provider.util.RVItemDecoration;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Task4MeFragment extends BaseMvpFragment<OrderPresenter> implements SwipeRefreshLayout.OnRefreshListener, OrderContract.View {

    @BindView(R.id.myRecle)
    RecyclerView mRecyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;

    Task4MeAdapter adapter;
    /**
     * Next page to request; onRefresh resets it to 1, and it advances only after a response with a
     * non-null list.
     */
    int page = 1;
    private int tabPosition;
    /**
     * Sent as "status" when type is 1; tabs 0, 1 and 2 become 1, 2 and 3, and any other tab leaves
     * it at 0.
     */
    int status = 0;
    /**
     * Read from the "type" argument; 1 selects the status filter, and any other value selects the
     * free_join_type filter.
     */
    int type = 0;
    /**
     * Sent as "free_join_type" when type is not 1; tab 0 or 1 gives 1 or 2, and other tabs keep 0.
     */
    private int freeJoinType;

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_layout;
    }

    @Override
    protected void initViews() {
        // Supplies the presenter that requestTasks calls, through the fragment component.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Must run before resolveStatus, which switches on tabPosition; a missing key reads as 0.
        tabPosition = getArguments().getInt("tabPosition");
        resolveStatus();
        //初始化刷新控件
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.addItemDecoration(new RVItemDecoration(LinearLayoutManager.VERTICAL, 30));
        adapter = new Task4MeAdapter(getContext());
        mRecyclerview.setAdapter(adapter);
        // Load-more keeps the current page without resetting it, so it fetches the page after the
        // last one shown.
        adapter.setOnLoadMoreListener(() -> requestTasks(), mRecyclerview);

        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Takes the row's bean from the adapter passed to the listener, by the tapped
                // position.
                Task4MeBean bean = (Task4MeBean) adapter.getData().get(i);
                if (bean == null || bean == null)
                    return;

                UmengUtils.onEvent(getContext(), "30003");

                String task_id = String.valueOf(bean.getId());
                Intent intent = new Intent(getContext(), TaskInfoActivity.class);
                intent.putExtra("task_id", task_id);
                // isEmploy is true only for tasks whose mode is 2.
                intent.putExtra("isEmploy", bean.getMode() == 2);
                startActivity(intent);
            }
        });
        // A dialog is shown before the first request, and onRefresh then loads page 1.
        DialogUtil.show(getContext());
        onRefresh();
    }

    /**
     * Runs once from initData; the fields it sets stay fixed afterwards, and only the filter that
     * matches type is sent later.
     */
    private void resolveStatus() {
        type = getArguments().getInt("type");
        if (type == 1) {
            switch (tabPosition) {
                case 0:
                    status = 1;
                    break;
                case 1:
                    status = 2;
                    break;
                case 2:
                    status = 3;
                    break;
            }
        } else {
            switch (tabPosition) {
                case 0:
                    freeJoinType = 1;
                    break;
                case 1:
                    freeJoinType = 2;
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestTasks();
    }

    private void requestTasks() {
        // Starts from the session parameters for the UserJoinTask call and adds the filter and the
        // page; for example, type 1 on tab 2 sends type=1, status=3 and the current page.
        HashMap<String, Object> map = getSessionParams("Dxs.Task.UserJoinTask");
        map.put("type", type);
        if (type == 1) {
            map.put("status", status);
        } else {
            map.put("free_join_type", freeJoinType);
        }
        map.put("page", page);
        presenter.loadTaskList(getContext(), map);
    }

    @Override
    public void showTaskList(DataListResponse<Task4MeBean> response) {
        // Records that a list has arrived, so onNetAvailable stops refreshing on later network
        // changes.
        isFirstVisible = true;
        List<Task4MeBean> data = response.getData();
        // A null list leaves page and the load-more state unchanged, but the empty-view check
        // below still runs.
        if (data != null) {
            if (page == 1) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
            page++;
            // Fewer than 10 rows counts as the last page. For example, 10 rows on page 1 move page
            // to 2 and keep load-more open; 4 rows on page 2 are then appended, page becomes 3 and
            // load-more ends.
            if (data.size() < 10) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
        }
        // Visibility follows the adapter's whole list, not just this response, so an empty later
        // page keeps earlier rows on screen.
        List<Task4MeBean> data2 = adapter.getData();
        if (null == data2 || data2.size() == 0) {
            mRecyclerview.setVisibility(View.GONE);
            mLlEmptyView.setVisibility(View.VISIBLE);
        } else {
            mLlEmptyView.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.VISIBLE);
        }
        swipeLayout.setRefreshing(false);
    }


    @Override
    public void onTaskAccepted(String task_id) {
        // Notifies EventBus subscribers to reload the shop before opening the accepted task's
        // details.
        EventBus.getDefault().post(new EventModel(EventKey.refreshShopEvent));
        //跳转任务详情
        Intent intent = new Intent(getContext(), TaskInfoActivity.class);
        intent.putExtra("task_id", task_id);
        startActivity(intent);
    }

    @Override
    public void onTaskFinished() {
        EventBus.getDefault().post(new EventModel(EventKey.refreshShopEvent));
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onRefreshShop() {
        // A shop refresh from the presenter reloads this list from page 1.
        onRefresh();
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Reloads only while no list response has been shown yet.
        if (!isFirstVisible) {
            onRefresh();
        }
    }
}
