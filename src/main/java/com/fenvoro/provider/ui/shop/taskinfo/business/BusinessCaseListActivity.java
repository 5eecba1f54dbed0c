/*
 * Lets the user pick one case for a task and submit it for review against a card. initData reads
 * task_id and card_id from the intent, builds the list with an add-case footer and asks the
 * presenter for the choosable cases. The presenter answers through the BusinessCardContract.View
 * callbacks; onChooseCardLoaded fills the list. Selection lives on each list item as a flag,
 * getSelectedCaseId reads it back and the submit button sends it. onSubmitSuccess then broadcasts
 * a refresh event and closes the screen.
 */
package com.fenvoro.provider.ui.shop.taskinfo.business;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.BusineessCaseListAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity;
import com.fenvoro.provider.util.RVItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 *案例选择
 */

public class BusinessCaseListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,IBaseMvpActivity,BusinessCardContract.View {
    /**
     * Only set by the inject call in initViews, so loadCases and submit need that call to have run
     * first.
     */
    @Inject
    BusinessCardPresenter presenter;

    @Override
    public BusinessCardPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.businesscaselist_layout;
    }

    @BindView(R.id.myRecle)
    RecyclerView mRecyclerview;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;

    BusineessCaseListAdapter adapter;
    UserBean user;
    String taskId;
    /**
     * Read from the intent but used only in the submit request.
     */
    String cardId;
    /**
     * Footer row that opens the add-case screen; it is not part of the adapter's data, so
     * selection and getSelectedCaseId never see it.
     */
    View addCaseView;

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("提交案例");
        topRightText.setText("提交");
        user = App.loadUser(this);
        taskId = getIntent().getStringExtra("task_id");
        cardId = getIntent().getStringExtra("card_id");
        // The parent is passed so the root's layout params resolve, but attach is false because
        // addFooterView adds it to the list later.
        addCaseView = getLayoutInflater().inflate(R.layout.addcase_layout, (ViewGroup) mRecyclerview.getParent(), false);
        addCaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only task_id is forwarded; the new case reaches this list only through a later
                // reload.
                startActivity(new Intent(BusinessCaseListActivity.this, AddOrEditCaseActivity.class)
                        .putExtra("task_id", taskId));
            }
        });
        mRecyclerview.addItemDecoration(new RVItemDecoration(1, 30));
        adapter = new BusineessCaseListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(adapter);
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice toggle. With rows A, B, C and B selected, tapping C clears every
                // flag and then selects C. Tapping C again only clears it, leaving nothing
                // selected.
                ChossseCardBean.caseList item = (ChossseCardBean.caseList) adapter.getData().get(position);
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    for (ChossseCardBean.caseList l : (List<ChossseCardBean.caseList>) adapter.getData()) {
                        l.setSelect(false);
                    }
                    item.setSelect(true);
                }
                // The whole list is redrawn because up to two rows change: the old choice and the
                // new one.
                BusinessCaseListActivity.this.adapter.notifyDataSetChanged();
            }
        });
        adapter.addFooterView(addCaseView);
        loadCases();
    }

    /**
     * Asks the presenter for this task's cases; the reply arrives later in onChooseCardLoaded.
     */
    private void loadCases() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("task_id", taskId);
        presenter.loadChooseCards(this, params);
    }

    @Override
    public void onRefreshTaskInfo() {
        finish();
    }

    @Override
    public void onCaseCreated(DataObjectResponse<BaseBean> response) {

    }

    @Override
    public void onChooseCardLoaded(DataObjectResponse<ChossseCardBean> response) {
        // Marks the list as loaded, so onNetAvailable does not fetch it again.
        lightStatusBar = true;
        ChossseCardBean data = response.getData();
        // With no cases there is nothing to choose, so the submit action is hidden.
        if (data.getCase_choose_list().size() == 0){
            topRightText.setVisibility(View.GONE);
        }
        // Replaces the rows, which drops any earlier selection flags along with them.
        adapter.setNewData(data.getCase_choose_list());
    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    @Override
    public void onAvailableTasksLoaded(DataObjectResponse<AvailableTaskBean> response) {

    }

    @Override
    public void onCaseInfoLoaded(DataObjectResponse<CaseInfoBean> response) {
        // Only closes the loading dialog; the case info itself is not used here.
        DialogUtil.dismissLoadingDialog(this);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onAliTokenLoaded(AliTokenBean bean) {

    }

    @Override
    public void onSubmitSuccess() {
        // The event is posted before finish, so other screens listening for refreshTaskInfoEvent
        // can reload the task.
        EventBus.getDefault().post(new EventModel(EventKey.refreshTaskInfoEvent));
        finish();
    }

    @Override
    public void onCaseStatusChanged() {

    }

    @Override
    public void onRecommendSet(DataObjectResponse<RecommendBean> response) {

    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                // An empty id means no row is selected, and the request is not sent.
                String caseId = getSelectedCaseId();
                if (TextUtils.isEmpty(caseId)){
                    showToast("请选择");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("token", user.getToken());
                params.put("case_id", caseId);
                // May be null if the intent had no card_id extra, since getStringExtra returns
                // null for a missing key.
                params.put("card_id", cardId);
                presenter.submitCaseReview(this, params);
                break;
        }
    }

    /**
     * Returns the id of the first selected row, or "" when none is selected. A selected row whose
     * id is empty is treated the same as no choice.
     */
    private String getSelectedCaseId() {
        for (ChossseCardBean.caseList l : adapter.getData()) {
            if (l.isSelect()) {
                return l.getId();
            }
        }
        return "";
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Reloads after the network returns only if no list reply has come in yet.
        if (!lightStatusBar){
            loadCases();
        }
    }
}
