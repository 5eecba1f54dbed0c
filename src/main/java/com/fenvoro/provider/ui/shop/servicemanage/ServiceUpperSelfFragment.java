/*
 * Shows a paged, pull-to-refresh list of services and lets the user delete a service or take it
 * off the shelf. Loads go through the injected ServiceManagerPresenter, which calls back into the
 * ServiceManagerContract.View methods here. page holds the next page number and decides whether a
 * reply replaces or extends the adapter data. A successful status change sets dataChanged and
 * posts a refreshServiceEvent on EventBus. After that, onNetAvailable stops reloading.
 */
package com.fenvoro.provider.ui.shop.servicemanage;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ServiceUpManageAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ServiceBean;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceInfoActivity;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.RVItemDecoration;
import com.fenvoro.provider.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceUpperSelfFragment extends BaseMvpFragment<ServiceManagerPresenter> implements SwipeRefreshLayout.OnRefreshListener, ServiceManagerContract.View {
    /**
     * Holds the accumulated pages; its data size decides whether the empty view is shown.
     */
    ServiceUpManageAdapter adapter;
    /**
     * Inflated once in initData and handed to the adapter only when a loaded list leaves it with
     * no items.
     */
    View emptyView;
    TextView emptyText;
    @BindView(R.id.myRecle)
    RecyclerView mRecyclerview;
    /**
     * Number of the next page to request. It starts at 1 and advances only in onServiceListLoaded, after
     * a non-null list arrives.
     */
    int page = 1;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Set to true by onShelfSuccess and onRemoveSuccess and never cleared in this class.
     */
    boolean dataChanged;

    @Override
    protected int getLayoutId() {
        return R.layout.servicelower_fram_layout;
    }

    @Override
    protected void initViews() {
        // Fills presenter through the fragment component; the load calls in initData and in the
        // listeners cast and use that field.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        setRefreshColor(this.swipeLayout);
        this.swipeLayout.setRefreshing(false);
        this.swipeLayout.setOnRefreshListener(this);
        // Passing the RecyclerView's parent with attachToRoot false gives the empty view layout
        // params without adding it to the hierarchy; the adapter places it later.
        this.emptyView = getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) this.mRecyclerview.getParent(), false);
        this.emptyText = (TextView) this.emptyView.findViewById(R.id.show_name);
        this.emptyText.setText("暂无数据");
        this.adapter = new ServiceUpManageAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mRecyclerview.setLayoutManager(linearLayoutManager);
        this.mRecyclerview.addItemDecoration(new RVItemDecoration(1, 20));
        this.mRecyclerview.setAdapter(this.adapter);
        // Load-more requests page as it stands, which onServiceListLoaded has already advanced
        // past the last page received. type is always true on this screen.
        this.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                ((ServiceManagerPresenter) ServiceUpperSelfFragment.this.presenter).loadServices(ServiceUpperSelfFragment.this.getContext(), true, ServiceUpperSelfFragment.this.page);
            }
        });
        this.mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter passed in. The null check skips positions with no bean
                // before the detail screen is opened with the bean's id as "serviceId".
                ServiceBean.ListBean listBean = (ServiceBean.ListBean) adapter.getData().get(position);
                if (listBean != null) {
                    Intent intent = new Intent(ServiceUpperSelfFragment.this.getContext(), ShopServiceInfoActivity.class);
                    intent.putExtra("serviceId", listBean.getId());
                    ServiceUpperSelfFragment.this.startActivity(intent);
                }
            }
        });
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looked up before the switch and declared final, so the confirmation callback
                // below can still use it.
                final ServiceBean.ListBean listBean = (ServiceBean.ListBean) ServiceUpperSelfFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.del_btn:
                        // Deletion waits for the dialog's confirm callback, and cancel does
                        // nothing.
                        DialogUtils.showMessageWithCancel(ServiceUpperSelfFragment.this.getActivity(), "您确定删除服务吗？", new DialogUtils.OnSureClick() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onSure() {
                                UmengUtils.onEvent(ServiceUpperSelfFragment.this.getContext(), "10002");
                                ((ServiceManagerPresenter) ServiceUpperSelfFragment.this.presenter).updateServiceStatus(ServiceUpperSelfFragment.this.getContext(), listBean.getId(), "del");
                            }
                        }, "不了，再想想", "确定删除", true).show();
                        return;
                    case R.id.lower_btn:
                        // The analytics event is recorded on every tap, before
                        // Utils.isClickAllowed decides whether the "deny" request is actually
                        // sent.
                        UmengUtils.onEvent(ServiceUpperSelfFragment.this.getContext(), "10001");
                        if (Utils.isClickAllowed(view)) {
                            ((ServiceManagerPresenter) ServiceUpperSelfFragment.this.presenter).updateServiceStatus(ServiceUpperSelfFragment.this.getContext(), listBean.getId(), "deny");
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        // Issues the first page load once all listeners are in place.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onServiceListLoaded replace the list instead of appending to it.
        this.page = 1;
        ((ServiceManagerPresenter) this.presenter).loadServices(getContext(), true, this.page);
    }

    @Override
    public void onServiceListLoaded(DataObjectResponse<ServiceBean> response) {
        // getData is cast to ServiceBean. A null list leaves the adapter, page and refresh spinner
        // untouched.
        List<ServiceBean.ListBean> list = ((ServiceBean) response.getData()).getList();
        if (list != null) {
            if (this.page == 1) {
                this.adapter.setNewData(list);
            } else {
                this.adapter.addData(list);
            }
            this.page++;
            // A page shorter than 10 items is taken as the last one. Example: a refresh returns 10
            // items, page becomes 2 and load-more stays on. Page 2 returns 4, which are appended,
            // page becomes 3, and loadMoreEnd stops further requests.
            if (list.size() < 10) {
                this.adapter.loadMoreEnd(true);
            } else {
                this.adapter.loadMoreComplete();
            }
            // Checked after adding, so the empty view appears only when the total list is empty,
            // not just this page.
            if (this.adapter.getData().size() == 0) {
                this.adapter.setEmptyView(this.emptyView);
            }
            this.swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onShelfSuccess(DataObjectResponse<BaseBean> response) {
        this.dataChanged = true;
        // The list is not reloaded here; a refreshServiceEvent carrying 2 is posted on the default
        // EventBus instead.
        EventBus.getDefault().post(new EventModel(EventKey.refreshServiceEvent, 2));
        // An informational dialog with an empty cancel label, and both callbacks empty.
        DialogUtils.showMessageWithCancel(getActivity(), "服务已下架，请至“未上架”列表查询", new DialogUtils.OnSureClick() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
            }
        }, "", "我知道了", false).show();
    }

    @Override
    public void onRemoveSuccess(DataObjectResponse<BaseBean> response) {
        // Same bookkeeping as onShelfSuccess but with no dialog, because the presenter has already
        // shown the server message for "del".
        this.dataChanged = true;
        EventBus.getDefault().post(new EventModel(EventKey.refreshServiceEvent, 2));
    }

    /**
     * 503 replies to a status update end here and change nothing on screen.
     */
    @Override
    public void showUpgradeDialog(DataObjectResponse<BaseBean> response) {
    }

    @Override
    public void showMessage(String value) {
        showToast(value);
        // Errors also end any pull-to-refresh and, if a load-more is pending, mark it failed so
        // the adapter stops waiting. page is not advanced.
        swipeLayout.setRefreshing(false);
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefreshService(int value) {
        // Reloads from page 1, whatever value is.
        onRefresh();
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Skipped once dataChanged is set, so reconnecting does not reload the list after a
        // successful status change.
        if (!this.dataChanged) {
            onRefresh();
        }
    }
}
