/*
 * Shows the provider's services from the "not listed" tab as a paged, pull-to-refresh list, and
 * lets the user request status "pass" or "del" for a row or open it for editing. initData builds
 * the adapter, listeners and empty view, then calls onRefresh. Loads go to the injected
 * ServiceManagerPresenter, which answers through the ServiceManagerContract.View callbacks below.
 * The page field is shared by refresh, load-more and onServiceListLoaded, and the callback uses
 * its value to decide between replacing and appending rows.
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
import com.fenvoro.provider.adapter.ServiceLowerManageAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ServiceBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.mine.authen.AuthenActivity;
import com.fenvoro.provider.ui.shop.sendservice.SendServiceActivity;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.RVItemDecoration;
import com.fenvoro.provider.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：下架服务页面
 */
public class ServiceLowerSelfFragment extends BaseMvpFragment<ServiceManagerPresenter> implements SwipeRefreshLayout.OnRefreshListener, ServiceManagerContract.View {

    ServiceLowerManageAdapter adapter;
    @BindView(R.id.myRecle)
    RecyclerView mRecyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    UserBean user;
    /**
     * Next page to request. onRefresh resets it to 1 and each non-null list advances it by one, so
     * it equals 1 exactly when the pending result should replace the list.
     */
    int page = 1;
    TextView emptyText;
    View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.servicelower_fram_layout;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        user = App.loadUser(getContext());
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter gets it only when a load leaves the list empty.
        emptyView = getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) mRecyclerview.getParent(), false);
        emptyText = (TextView) emptyView.findViewById(R.id.show_name);
        emptyText.setText("暂无数据");
        adapter = new ServiceLowerManageAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.addItemDecoration(new RVItemDecoration(LinearLayoutManager.VERTICAL, 20));
        mRecyclerview.setAdapter(adapter);
        // Load-more asks for the current page, which the previous successful load has already
        // advanced; after page 1 it requests 2.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadServices(getContext(), false, page);
            }
        });
        // Tapping a row opens SendServiceActivity with the row's id as the serviceID extra; here
        // adapter is the listener's parameter, not the field.
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceBean.ListBean bean = (ServiceBean.ListBean) adapter.getData().get(position);
                if (bean != null) {
                    Intent intent = new Intent(ServiceLowerSelfFragment.this.getContext(), SendServiceActivity.class);
                    intent.putExtra("serviceID", bean.getId());
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Names the field explicitly because the parameter adapter shadows it.
                final ServiceBean.ListBean bean = (ServiceBean.ListBean) ServiceLowerSelfFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.lower_btn:
                        // A "pass" request needs getVali_com() or getVali_per() to return 1 on the
                        // user loaded in initData; otherwise only a dialog offering AuthenActivity
                        // is shown.
                        if (!(user.getVali_com() == 1 || user.getVali_per() == 1)) {
                            DialogUtils.showMessageWithCancel(getActivity(), "认证后才可上架服务，请先去“认证”", new DialogUtils.OnSureClick() {
                                @Override
                                public void onSure() {
                                    UmengUtils.onEvent(getContext(), "10005");
                                    startActivity(new Intent(getContext(), AuthenActivity.class));
                                }

                                @Override
                                public void onCancel() {

                                }
                            }, "稍后认证", "立即认证", true).show();
                            break;
                        } else {
                            UmengUtils.onEvent(getContext(), "10004");
                            // Event 10004 is logged on every such click, but the request is sent
                            // only when Utils.isClickAllowed(view) agrees.
                            if (Utils.isClickAllowed(view)) {
                                presenter.updateServiceStatus(getContext(), bean.getId(), "pass");
                            }
                            break;
                        }
                    // A del_btn click only opens a confirmation dialog; the "del" request is
                    // issued from inside its callbacks.
                    case R.id.del_btn:
                        DialogUtils.showMessageWithCancel(getActivity(), "您确定删除服务吗？", new DialogUtils.OnSureClick() {
                            @Override
                            public void onSure() {
                            }

                            @Override
                            public void onCancel() {
                                UmengUtils.onEvent(getContext(), "10006");
                                presenter.updateServiceStatus(getContext(), bean.getId(), "del");
                            }
                        }, "确定删除", "不了，再想想", true).show();
                        break;
                }
            }
        });
        // Runs last because the result callback writes into adapter, emptyView and swipeLayout,
        // which must already exist.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.loadServices(getContext(), false, page);
    }


    @Override
    public void onServiceListLoaded(DataObjectResponse<ServiceBean> dataObjectResponse) {
        // Marks that a list has arrived, which stops onNetAvailable from reloading.
        isFirstVisible = true;
        List<ServiceBean.ListBean> mData = dataObjectResponse.getData().getList();
        // A null list leaves page, the adapter and the refresh indicator unchanged.
        if (mData != null) {
            if (page == 1) {
                adapter.setNewData(mData);
            } else {
                adapter.addData(mData);
            }
            // Advancing after the data is applied keeps the test above correct: a refresh applied
            // at page 1 leaves page 2 for the next load-more.
            page++;
            // Fewer than 10 rows is treated as the last page: 10 rows keeps load-more open, while
            // 4 rows calls loadMoreEnd(true).
            if (mData.size() < 10) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
            // Tests the adapter's total data, so an empty later page after non-empty ones does not
            // show the empty view.
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(emptyView);
            }
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * Both success callbacks post the same refreshServiceEvent with index 2. In
     * ServiceManageActivity.onRefreshService, 2 fails the index < 2 test, so no tab is selected
     * there.
     */
    @Override
    public void onShelfSuccess(DataObjectResponse<BaseBean> dataObjectResponse) {
        EventBus.getDefault().post(new EventModel(EventKey.refreshServiceEvent, 2));
    }

    @Override
    public void onRemoveSuccess(DataObjectResponse<BaseBean> dataObjectResponse) {
        EventBus.getDefault().post(new EventModel(EventKey.refreshServiceEvent, 2));
    }

    @Override
    public void showUpgradeDialog(DataObjectResponse<BaseBean> dataObjectResponse) {
        String binfo = "";
        // The tier is the static ServiceManageActivity.level. Values "4" to "1" pick messages
        // quoting limits of 40, 20, 10 and 5 services; any other value, null included, leaves
        // binfo as initialized.
        String level = ServiceManageActivity.level;
        if ("4".equals(level)) {
            binfo = "当前店铺为皇冠店，只能上架40个服务，升级上传更多服务。";
        } else if ("3".equals(level)) {
            binfo = "当前店铺为钻石店，只能上架20个服务，升级上传更多服务。";
        } else if ("2".equals(level)) {
            binfo = "当前店铺为黄金店，只能上架10个服务，升级上传更多服务。";
        } else if ("1".equals(level)) {
            binfo = "当前店铺为基础版，只能上架5个服务，升级上传更多服务。";
        }
        DialogUtils.showMessageWithCancel(getActivity(), binfo, new DialogUtils.OnSureClick() {
            @Override
            public void onSure() {
                Intent i = new Intent(getContext(), ShowWebActivity.class);
                i.putExtra("from", 9);
                startActivity(i);
            }

            @Override
            public void onCancel() {

            }
        }, "取消", "立即升级", true).show();
    }

    /**
     * Besides the toast, clears the refresh indicator and marks an in-flight load-more as failed.
     * Page was not advanced, so a retry requests the same page.
     */
    @Override
    public void showMessage(String message) {
        showToast(message);
        swipeLayout.setRefreshing(false);
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefreshService(int index) {
        onRefresh();
    }

    /**
     * Reloads on regained connectivity only while isFirstVisible is false; onServiceListLoaded
     * sets it true once a list arrives.
     */
    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        if (!isFirstVisible) {
            onRefresh();
        }
    }
}
