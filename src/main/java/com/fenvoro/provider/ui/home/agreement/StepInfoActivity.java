/*
 * Shows and edits the payment stages of one bid, which are stored as JSON in SharedPreferences
 * under the bidId key. loadStages parses that JSON into stages, fills the adapter and sums each
 * stage's cash into the total label. Deleting a row removes it, recomputes the total and writes
 * the list back with saveStages. Editing a row or tapping the footer opens AddStepActivity with
 * bidId, plus the row position for an edit. Save, or confirming the unsaved-changes dialog on
 * back, sends token, bid and the stages JSON to submitAgreement. onAgreementSubmitted then posts a
 * refresh event and closes.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.util.SharedPreferencesUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.StepInfoAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AgettmentBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.StageBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.RVItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

//阶段信息页面
public class StepInfoActivity extends BaseActivity implements IBaseMvpActivity, AgreementContract.View {
    @Inject
    AgreementPresenter presenter;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.topRecle)
    RecyclerView mRecyclerView;
    @BindView(R.id.sumprice_txt)
    TextView sumpriceTxt;
    StepInfoAdapter adapter;
    /**
     * Null until stored JSON for bidId exists; the same list is handed to the adapter, so changes
     * here are what the rows show.
     */
    List<StageBean> stages;
    View footerView;
    UserBean user;
    /**
     * Set by a delete or by onAddStep and never reset; it only decides whether back asks to save
     * first.
     */
    boolean modified;

    private String bidId;

    @Override
    public AbsBasePresenter getPresenter() {
        return getAgreementPresenter();
    }

    public AgreementPresenter getAgreementPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.step_info_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("详细阶段");
        topRightText.setText("保存");
        bidId = getIntent().getStringExtra("bidId");
        user = App.loadUser(this);
        // The parent is passed only for layout parameters and the view is not attached (false);
        // the adapter adds it below the rows at addFooterView.
        footerView = getLayoutInflater().inflate(R.layout.stepinfo_bottom_layout, (ViewGroup) mRecyclerView.getParent(), false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RVItemDecoration(1, 20));
        adapter = new StepInfoAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.addFooterView(footerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.del_btn:
                        // The list is changed first and then handed to the adapter again, so the
                        // rows redraw without the deleted stage.
                        stages.remove(position);
                        StepInfoActivity.this.adapter.setNewData(stages);
                        // The total is rebuilt from all remaining stages, e.g. cash "100", "250"
                        // and "50" with the middle one deleted gives 150; each cash must be an
                        // integer string.
                        int sum = 0;
                        for (StageBean bean : stages) {
                            sum += Integer.parseInt(bean.getCash());
                        }
                        sumpriceTxt.setText(sum + "");
                        StepInfoActivity.this.modified = true;
                        // Written at once, so a later loadStages or AddStepActivity reads the list
                        // without the deleted stage.
                        saveStages();
                        break;

                    case R.id.edit_btn:
                        // The position extra tells AddStepActivity which stored stage to edit; the
                        // footer path below omits it.
                        startActivity(new Intent(StepInfoActivity.this, AddStepActivity.class)
                                .putExtra("bidId", bidId)
                                .putExtra("position", position));
                        break;
                }
            }
        });
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(StepInfoActivity.this, AddStepActivity.class)
                        .putExtra("bidId", bidId));
            }
        });
        // Loading last means the adapter and footer already exist when the rows are set.
        loadStages();
    }

    private void loadStages() {
        // With nothing stored under bidId, Gson returns null for the null string, so stages stays
        // null and the rows and total are left as they are.
        String oldData = SharedPreferencesUtils.getString(this, bidId);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<StageBean> type, so Gson builds
        // StageBean elements rather than plain maps.
        Type type = new TypeToken<List<StageBean>>() {
        }.getType();
        stages = gson.fromJson(oldData, type);
        if (stages != null) {
            adapter.setNewData(stages);
            int sum = 0;
            for (StageBean bean : stages) {
                sum += Integer.parseInt(bean.getCash());
            }
            sumpriceTxt.setText(sum + "");
        }
    }

    private void saveStages() {
        Gson gson = new Gson();
        SharedPreferencesUtils.putString(this, bidId, gson.toJson(stages));
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                // Without changes, back closes at once; with changes, the user chooses between
                // submitting and leaving.
                if (modified) {
                    DialogUtils.showMessageWithCancel(this, "当前信息未保存，返回将丢失当前编辑信息，是否保存", new DialogUtils.OnSureClick() {
                        @Override
                        public void onSure() {
                            // When stages is null, confirming sends nothing and the screen stays
                            // open; it closes only after a successful submit.
                            if (stages != null) {
                                //提交协议
                                Gson gson = new Gson();
                                Map<String, Object> params = new HashMap<>();
                                params.put("token", user.getToken());
                                params.put("bid", bidId);
                                // The whole list goes to the server as one JSON array string under
                                // "stage".
                                params.put("stage", gson.toJson(stages).toString());
                                presenter.submitAgreement(StepInfoActivity.this, params);
                            }
                        }

                        @Override
                        public void onCancel() {
                            finish();
                        }
                    }, "", "保存", true);
                } else {
                    finish();
                }

                break;

            case R.id.top_right_text:
                // If nothing was ever loaded, save does nothing and shows no message.
                if (stages != null) {
                    //提交协议
                    Gson gson = new Gson();
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", user.getToken());
                    params.put("bid", bidId);
                    params.put("stage", gson.toJson(stages).toString());
                    presenter.submitAgreement(this, params);
                }
                break;
        }
    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> data) {

    }

    @Override
    public void onAgreementDetail(DataObjectResponse<AgettmentBean> data) {

    }

    @Override
    public void onAgreementSubmitted(DataObjectResponse<AgettmentBean> data) {
        // Other screens listening on this key can reload agreement info before this one closes.
        EventBus.getDefault().post(new EventModel(EventKey.refreshAgreementInfoEvent));
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onAddStep() {
        //添加了阶段，重新加载
        modified = true;
        // Rebuilds the list, rows and total from whatever is now stored under bidId.
        loadStages();
    }
}
