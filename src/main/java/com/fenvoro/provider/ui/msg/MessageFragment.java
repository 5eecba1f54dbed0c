/*
 * Shows the user's messages as a paged, pull-to-refresh list, reports the unread count over
 * EventBus, and routes a tapped message or a push to the screen its target names. loadMessages and
 * markAsRead build session requests for MessagePresenter, which answers through onMessagesLoaded,
 * onMessagesFailed and onMessageRead. page is the cursor shared by the request and the response
 * handler. Every successful mark-as-read calls onRefresh, so opening an unread message also
 * reloads the list from page 1.
 */
package com.fenvoro.provider.ui.msg;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.MessageAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.MessageBean;
import com.fenvoro.provider.ui.mine.ShowCodeActivity;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryDetailActivity;
import com.fenvoro.provider.ui.shop.taskinfo.TaskInfoActivity;
import com.fenvoro.provider.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseMvpFragment<MessagePresenter> implements SwipeRefreshLayout.OnRefreshListener, MessageContract.View, SimpleImmersionOwner {

    @BindView(R.id.myRecle)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    MessageAdapter adapter;
    /**
     * Next page to request; onRefresh resets it to 1, and onMessagesLoaded advances it after a
     * non-null list.
     */
    int page = 1;

    /**
     * Placeholder that the adapter shows when the list is empty.
     */
    View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Inflated against the list's parent for its layout params but not attached; setEmptyView
        // hands it to the adapter later.
        emptyView = getLayoutInflater().inflate(R.layout.no_msg_layout, (ViewGroup) mRecyclerView.getParent(), false);
        //初始化刷新控件
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter receives markAsRead as its callback, so it can mark a message read by its
        // id.
        adapter = new MessageAdapter(getContext(), this::markAsRead);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> loadMessages(), mRecyclerView);

        // Only clicks on the bg_lay child are handled; other child ids fall through the switch.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            MessageBean.MsgListBean listBean = (MessageBean.MsgListBean) baseQuickAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.bg_lay:
                    if (listBean != null) {
                        // A view_status of 0 marks the message read first, and the success reply
                        // then reloads the list through onMessageRead.
                        if (listBean.getView_status() == 0) {
                            markAsRead(listBean.getMsg_id());
                        }
                        String target = listBean.getTarget();
                        String targetId = listBean.getTarget_id();
                        // task_info, wechat and leave_msg_info open a screen; case_verify_success,
                        // case_fail, store_products_info and unknown targets open nothing.
                        if ("task_info".equals(target)) {
                            //任务详情
                            Intent intent = new Intent(getContext(), TaskInfoActivity.class);
                            intent.putExtra("task_id", targetId);
                            startActivity(intent);
                        } else if ("wechat".equals(target)) {
                            //微信二维码
                            Intent intent = new Intent(getContext(), ShowCodeActivity.class);
                            startActivity(intent);
                        } else if ("case_verify_success".equals(target) || "case_fail".equals(target)) {
                        } else if ("leave_msg_info".equals(target)) {
                            //留言详情
                            Intent intent = new Intent(getContext(), ShopInquiryDetailActivity.class);
                            // An empty or null target id is sent as 0 instead of being parsed.
                            intent.putExtra("id", StringUtil.isEmptyOrNull(targetId) ? 0 : Integer.valueOf(targetId));
                            startActivity(intent);
                        } else if ("store_products_info".equals(target)) {
                        }
                    }
                    break;
            }
        });
        // The first page loads here without onRefresh, which relies on page starting at 1.
        loadMessages();
    }

    private void markAsRead(int id) {
        HashMap<String, Object> map = getSessionParams("Dxs.AppPushLog.HasRead");
        map.put("msg_id", id);
        presenter.markAsRead(getContext(), map);
    }

    /**
     * Each request carries reciever=2 and the current page on top of the session parameters for
     * GetListApp.
     */
    private void loadMessages() {
        HashMap<String, Object> map = getSessionParams("Dxs.AppPushLog.GetListApp");
        map.put("reciever", 2);
        map.put("page", page);
        presenter.fetchMessages(getContext(), map);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadMessages();
    }

    @Override
    public void onMessagesLoaded(DataObjectResponse<MessageBean> response) {
        isFirstVisible = true;
        MessageBean data = response.getData();
        Logger.d("消息列表: " + App.toJson2(data));
        // The unread count from every successful load, load-more pages included, is posted as
        // pushMsgEvent.
        int unread_num = data.getUnread_num();
        //更新消息条数
        EventBus.getDefault().post(new EventModel(EventKey.pushMsgEvent, unread_num));
        List<MessageBean.MsgListBean> orderListBeans = data.getData();
        if (orderListBeans != null) {
            if (page == 1) {
                adapter.setNewData(orderListBeans);
            } else {
                adapter.addData(orderListBeans);
            }
            page++;
            // Fewer than 10 rows counts as the last page; for example, 7 rows on page 1 fill the
            // list, set page to 2 and end load-more.
            if (orderListBeans.size() < 10) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }

            List<MessageBean.MsgListBean> data1 = adapter.getData();
            // The empty view is set only when a non-null list leaves the adapter empty.
            if (data1.size() == 0) {
                adapter.setEmptyView(emptyView);
            }
        }
        swipeLayout.setRefreshing(false);
    }

    /**
     * Leaves isFirstVisible unset, so onNetAvailable still requests the list again.
     */
    @Override
    public void onMessagesFailed(String msg) {
        swipeLayout.setRefreshing(false);
        adapter.loadMoreFail();
        showToast(msg);
    }

    @Override
    public void onMessageRead(DataObjectResponse<MessageBean> response) {
        //标记已读后刷新
        onRefresh();
    }

    @Override
    public void onPushJump(int type, String target_id, String msg_id) {
        if (type == 0) {
            //0任务详情1微信二维码
            Intent intent = new Intent(getContext(), TaskInfoActivity.class);
            intent.putExtra("task_id", target_id);
            startActivity(intent);
        } else if (type == 1) {
            Intent intent = new Intent(getContext(), ShowCodeActivity.class);
            startActivity(intent);
        }
        markAsRead(Integer.valueOf(msg_id));
    }

    @Override
    public void initImmersionBar() {
        // Gives the status bar a black background and dark text.
        ImmersionBar.with(this).statusBarColor(R.color.black).statusBarDarkFont(true).init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Does not reset page, so it asks again for the page that was pending.
        if (!isFirstVisible) {
            loadMessages();
        }
    }
}
