/*
 * Collects the reason a provider refuses a dispatched task, then submits that refusal. initData
 * reads the task id from the launching intent and keeps a live character counter under the
 * free-text box. Tapping the reason field opens RefundReasonDialogActivity for a result.
 * onActivityResult then stores the chosen reason's text, id and list index, and decides whether
 * extra text is mandatory. The submit branch checks those values, builds a session request map and
 * hands it to the injected RefundPresenter. hideLoading then shows a toast, posts a feedback event
 * on EventBus and closes the screen.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.DenyDispatchReasonBean;
import com.fenvoro.provider.bean.EmptyBean;
import com.fenvoro.provider.bean.RefundCatesBean;
import com.fenvoro.provider.bean.RefundInfoBean;
import com.fenvoro.provider.util.StringUtil;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DenyDispatchActivity extends BaseActivity implements IBaseMvpActivity,RefundContract.View
{
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.select_txt)
    EditText selectTxt;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.sum_txt)
    TextView totalNum;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.des_txt)
    RelativeLayout desTxt;

    /**
     * Holds -1 until a reason is picked. It is sent back to the dialog as "select", so the dialog
     * can mark the current pick.
     */
    int selectedReasonIndex=-1;
    String selectedReasonText="";
    /**
     * Stays empty until onActivityResult runs, which keeps submit blocked until then. After a pick
     * it holds the reason id as a decimal string.
     */
    String selectedReasonId="";
    String taskId;
    /**
     * Set only from the picked reason id, and read by the submit branch to decide whether the
     * description box may be blank.
     */
    private boolean requiresExtraDescription;

    @Inject
    RefundPresenter presenter;


    @Override
    public AbsBasePresenter getPresenter() {
        return getRefundPresenter();
    }

    public RefundPresenter getRefundPresenter() {
        return presenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.deny_dispatch_layout;
    }

    @Override
    public void initViews() {
        // Dagger fills presenter here. This must happen before any submit tap, because the submit
        // branch calls presenter directly.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData()
    {
        setButtonText(topLeftButton,"");
        moduleTitleTextView.setText("拒绝理由");
        // Null if the launcher passed no "task_id". The value goes into the request map unchanged.
        taskId=getIntent().getStringExtra("task_id");
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter reflects the whole box and is not capped. For example, 37 characters
                // shows "37/1000" and 1005 characters shows "1005/1000".
                int length=inputEdit.getText().length();
                totalNum.setText(length+"/1000");
            }
        });
    }

    @OnClick({R.id.submit_btn,R.id.top_left_button,R.id.select_txt})
    public void click(View v)
    {
        switch (v.getId())
        {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.select_txt:
                Intent it=new Intent(this, RefundReasonDialogActivity.class);
                it.putExtra("select",selectedReasonIndex);
                it.putExtra("flagReason",true);
                // Request code 10091. The picker's answer arrives in onActivityResult, together
                // with the current index and the "flagReason" flag.
                startActivityForResult(it,10091);
                break;
            case R.id.submit_btn:
                // The checks run in order: a reason is chosen, any required description is
                // present, and the length fits. The first failure shows a toast and returns
                // without sending a request.
                if (TextUtils.isEmpty(selectedReasonId))
                {
                    showToast("请选择拒绝理由");
                    return;
                }

                String reason=inputEdit.getText().toString();
                if ((requiresExtraDescription && StringUtil.isEmptyOrNull(reason))) {
                    showToast("请输入补充说明");
                    return;
                }
                // The length is counted in chars, the same way as the counter, so 1000 characters
                // pass and 1001 are rejected.
                if (reason.length()>1000)
                {
                    showToast("已超过最大输入限制");
                    return;
                }

                // The base class's getSessionParams supplies the map for the named API call. The
                // task id and the reason type are added on every submit.
                HashMap<String, Object> map = getSessionParams("Dxs.Task.FeedbackDispatch");
                map.put("task_id",taskId);
                map.put("refuse_dispatch_type",selectedReasonId);
                // The free text is added only when it is non-empty. A blank optional description
                // therefore leaves refuse_dispatch_reason out of the request.
                if (!StringUtil.isEmptyOrNull(reason)) {
                    map.put("refuse_dispatch_reason",reason);
                }

                presenter.refuseDispatch(this,map);

                break;
        }
    }



    /**
     * This screen does nothing with the contract's other result callbacks.
     */
    @Override
    public void onRefundCatesLoaded(DataObjectResponse<RefundCatesBean> response) {

    }

    @Override
    public void onDenyReasonsLoaded(DataObjectResponse<DenyDispatchReasonBean> response) {

    }

    @Override
    public void onSubmitResult(DataObjectResponse<EmptyBean> response) {

    }

    @Override
    public void onRefundInfoLoaded(DataObjectResponse<RefundInfoBean> response) {

    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        // Shows a toast, posts feedbackTaskSuccessEvent to EventBus subscribers, and then finishes
        // this activity.
        showToast("反馈成功");
        EventBus.getDefault().post(new EventModel(EventKey.feedbackTaskSuccessEvent));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result or null data changes nothing, so the previous pick and the
        // required-text flag stay as they were.
        if (resultCode== Activity.RESULT_OK && data !=null)
        {
            selectedReasonText =data.getStringExtra("des");
            // A missing "reasonId" reads as 0, which becomes "0". That string is non-empty, so it
            // passes the submit check.
            selectedReasonId = String.valueOf(data.getIntExtra("reasonId",0));
            // A missing "select" also reads as 0, so the next picker launch would mark the first
            // row.
            selectedReasonIndex=data.getIntExtra("select",0);
            selectTxt.setText(selectedReasonText);

            // Reason "6" makes the supplementary description mandatory
            requiresExtraDescription = "6".equals(selectedReasonId);
            // INVISIBLE rather than GONE keeps tvStart's space in the layout, so the form does not
            // shift when the marker toggles.
            tvStart. setVisibility(requiresExtraDescription ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
