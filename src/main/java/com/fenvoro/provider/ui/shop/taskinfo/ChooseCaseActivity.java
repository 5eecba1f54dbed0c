/*
 * Shows the logged-in user's cases as a single-choice list and returns the chosen case id to the
 * screen that opened it. initViews injects the presenter. initData inflates the empty-state view
 * and asks the presenter for cases, and the presenter answers through showCases, which builds the
 * adapter on its first call. Tapping a row makes it the only selected item and stores its id in
 * selectedCaseId. Send confirms through a dialog and finishes with result code 10086 and a
 * "caseId" extra, while the add button passes the task and category extras this screen was started
 * with on to the case editor.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ChooseCaseAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.LineBean;
import com.fenvoro.provider.bean.PublicNumberInfoBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.TaskBean;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ChooseCaseActivity extends BaseActivity implements IBaseMvpActivity, TaskContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add_case)
    TextView mTvAddCase;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    /**
     * Placeholder inflated in initData and attached to the adapter only when a load returns no
     * rows.
     */
    View emptyView;

    private ChooseCaseAdapter adapter;
    private List<ShopCaseBean.DataBean> cases;
    /**
     * Id of the tapped case. -1 means nothing is selected yet, and the send button checks for it
     * before confirming.
     */
    private int selectedCaseId = -1;
    @Inject
    TaskPresenter presenter;

    @Override
    public AbsBasePresenter getPresenter() {
        return getTaskPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_case;
    }

    @Override
    public void initViews() {
        // Fills the @Inject presenter field. loadCases calls the presenter, so this injection has
        // to have happened before initData runs.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // Inflated against the RecyclerView's parent for its layout params but not attached
        // (false), so the adapter can place it later.
        emptyView = getLayoutInflater().inflate(R.layout.empty_data, (ViewGroup) mRecyclerView.getParent(), false);
        loadCases();
    }

    /**
     * Requests the user's cases in one call: page 1, a page size of 100000, status 1, is_all 0 and
     * the logged-in user's id. With no stored user, or an empty user id, nothing is requested and
     * the list is never built.
     */
    private void loadCases() {
        if (App.loadUser(this) == null || StringUtil.isEmptyOrNull(App.loadUser(this).getId())) {
            return;
        }
        // The base class supplies the session parameters, keyed by the search method name, and the
        // filters below are added to that map.
        HashMap<String, Object> map = getSessionParams("V1.ElasticSearchDxs.CaseSearch");
        map.put("page", 1);
        map.put("perpage", 100000);
        map.put("status", 1);
        map.put("is_all", 0);
        map.put("uid", App.loadUser(this).getId());
        presenter.getSelectableCases(this, map);
    }

    public TaskPresenter getTaskPresenter() {
        return presenter;
    }

    @Override
    public void showTaskInfo(DataObjectResponse<TaskBean> taskBeanDataObjectResponse) {

    }

    @Override
    public void showCases(DataObjectResponse<ShopCaseBean> casesResponse) {
        // The rows sit one level down, inside the response's data object.
        List<ShopCaseBean.DataBean> data = casesResponse.getData().getData();
        // A null cases list marks the first response. The adapter, layout manager and click
        // listener are set up only then, and later loads only replace the rows.
        if (cases == null) {
            cases = new ArrayList<>();
            adapter = new ChooseCaseAdapter(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setAdapter(adapter);
            // Single selection: clear every row's flag, set the tapped row, remember its id, then
            // redraw the whole list so the previous highlight disappears.
            adapter.setOnItemClickListener(((adapter, view, position) -> {
                List<ShopCaseBean.DataBean> cases = ChooseCaseActivity.this.adapter.getData();
                ShopCaseBean.DataBean bean = cases.get(position);
                for (ShopCaseBean.DataBean c : cases) {
                    c.setSelect(false);
                }
                bean.setSelect(true);
                selectedCaseId = bean.getId();
                ChooseCaseActivity.this.adapter.notifyDataSetChanged();
            }));
        }
        // Clearing before adding means a reload shows only the latest response. selectedCaseId is
        // kept across reloads.
        cases.clear();
        cases.addAll(data);
        adapter.setNewData(cases);
        // The empty view is attached only when this response had no rows.
        if (adapter.getData().size() == 0) {
            adapter.setEmptyView(emptyView);
        }

    }

    @Override
    public void showPublicNumberInfo(DataObjectResponse<PublicNumberInfoBean> publicNumberInfo) {

    }

    @Override
    public void showLines(DataObjectResponse<LineBean> lineResponse) {

    }

    @Override
    public void onObjectLoaded(DataObjectResponse<Object> objectResponse) {

    }

    @Override
    public void onObjectSaved(DataObjectResponse<Object> objectDataObjectResponse) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showBaseResult(DataObjectResponse<BaseBean> baseBeanDataObjectResponse) {

    }

    @Override
    public void showBaseListResult(DataObjectResponse<List<BaseBean>> listDataObjectResponse) {

    }

    @Override
    public void showBaseSaved(DataObjectResponse<BaseBean> baseBeanDataObjectResponse) {

    }

    @Override
    public void showBaseList(DataListResponse<BaseBean> baseBeanDataListResponse) {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onRequestEnd() {

    }

    /**
     * One handler serves the back, send and add views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_send, R.id.tv_add_case})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // With no row tapped, send shows a toast and returns without opening the dialog.
                if (selectedCaseId == -1) {
                    showToast("请选择案例");
                    return;
                }
                // The result is set and the screen finished only when the dialog invokes this
                // callback.
                DialogUtils.showJoinByCase(ChooseCaseActivity.this, "递交案例后不可更改案例或二次提交，确定使用该案例申请么？", dialog -> {
                    // Hands the chosen case id back to the calling screen.
                    Intent resultIntent = new Intent();
                    // The id travels as a String, the same type that onAddCaseForJoinTask puts in
                    // the caseId extra, so the caller reads one type from either path.
                    resultIntent.putExtra("caseId", String.valueOf(selectedCaseId));
                    setResult(10086, resultIntent);
                    finish();
                });
                break;
            case R.id.tv_add_case:
                // Forwards the task id, the four category levels, the category name and the type
                // this screen was started with, plus isFromJoinTask. A missing string extra is
                // passed on as null, and a missing type is passed on as 0.
                Intent addCaseIntent = new Intent(this, AddOrEditCaseActivity.class);
                addCaseIntent.putExtra("isFromJoinTask", true);
                addCaseIntent.putExtra("card_task_id", getIntent().getStringExtra("card_task_id"));
                addCaseIntent.putExtra("catid_1", getIntent().getStringExtra("catid_1"));
                addCaseIntent.putExtra("catid_2", getIntent().getStringExtra("catid_2"));
                addCaseIntent.putExtra("catid_3", getIntent().getStringExtra("catid_3"));
                addCaseIntent.putExtra("catid_4", getIntent().getStringExtra("catid_4"));
                addCaseIntent.putExtra("catidName", getIntent().getStringExtra("catidName"));
                addCaseIntent.putExtra("type", getIntent().getIntExtra("type", 0));
                startActivity(addCaseIntent);
                break;
        }
    }

    /**
     * Runs the base refresh, then returns the given case id under the same result code and caseId
     * extra as the send path, and closes the screen without using the list.
     */
    @Override
    public void onAddCaseForJoinTask(String caseId) {
        super.onRefreshTaskInfo();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("caseId", caseId);
        setResult(10086, resultIntent);
        finish();
    }

    @Override
    public void onRefreshTaskInfo() {
        // Delegates to the base refresh without adding anything.
        super.onRefreshTaskInfo();
    }
}
