/*
 * Lets the user give up following a task: the user picks a reason on a separate reason screen, may
 * write a remark, and submits through the injected presenter. The reason id, its description and
 * the chosen index come back through onActivityResult. They are kept in fields that the send
 * handler reads. One reason id makes the remark mandatory and shows the remark box and its
 * counter. When the presenter calls hideLoading, a task refresh event is posted on EventBus and
 * the screen closes.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 放弃跟进
 */
public class RefundTaskActivity extends BaseActivity implements IBaseMvpActivity, RefundContract.View {
    /**
     * Read from the "mTaskId" intent extra in initData. It stays null if that extra is absent and
     * is passed to the presenter as it is.
     */
    String taskId;//任务id
    @Inject
    RefundPresenter presenter;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.input_edit)
    EditText inputEdit;    //输入的弃单理由
    @BindView(R.id.sum_txt)
    TextView totalNum;// 已输入字数

    /**
     * Stays -1 until a reason is picked. It is sent to the reason screen as "select" and replaced
     * from that screen's result.
     */
    int selectedIndex = -1;// 选中项
    @BindView(R.id.select_txt)
    EditText selectTxt;//选择的弃单理由
    @BindView(R.id.ll_input)
    LinearLayout mLlInput;
    /**
     * Set only in onActivityResult. It decides both whether send requires a remark and whether the
     * remark views are shown.
     */
    private boolean needsRemark;
    String reasonDesc = "";
    /**
     * Empty until a reason comes back, and the send handler refuses to submit while it is empty.
     */
    String reasonId = "";

    @Override
    public int getLayoutId() {
        return R.layout.giveup_task_layout;
    }

    @Override
    public AbsBasePresenter getPresenter() {
        return getRefundPresenter();
    }

    public RefundPresenter getRefundPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        // Fills presenter from the activity component. Until this runs, getPresenter and the send
        // handler see null.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        moduleTitleTextView.setText("放弃跟进");
        taskId = getIntent().getStringExtra("mTaskId");

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole field after each edit, so typing "abc" shows 3/1000. The 1000
                // limit itself is enforced only when sending.
                int sum = inputEdit.getText().length();
                totalNum.setText(sum + "/1000");
            }
        });
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void hideLoading() {
        // 发送刷新事件并关闭页面
        EventBus.getDefault().post(new EventModel(EventKey.refreshTaskInfoEvent));
        finish();
    }

    @OnClick({R.id.tv_send, R.id.top_left_button, R.id.select_txt})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.tv_send:
                // Checks run in order: a reason is chosen, a remark is present when required, then
                // the length. The first failure shows a toast and stops the submit.
                if (TextUtils.isEmpty(reasonId)) {
                    showToast("请选择放弃理由");
                    return;
                }
                String content = inputEdit.getText().toString();
                // 如果需要补充说明检测必填
                if (needsRemark && StringUtil.isEmptyOrNull(content)) {
                    showToast("请输入补充说明");
                    return;
                }

                // Applies whether or not a remark is required: 1001 characters are rejected and
                // exactly 1000 pass.
                if (content.length() > 1000) {
                    showToast("已超过最大输入限制");
                    return;
                }
                // The remark text is sent even when it is empty and not required.
                presenter.giveUpTask(this, taskId, reasonId, content);
                break;
            case R.id.select_txt:
                Intent refundReasonInent = new Intent(this, RefundReasonDialogActivity.class);
                // The current index and a false flagReason go to the reason screen. Its answer is
                // read back in onActivityResult from the "des", "reasonId" and "select" extras.
                refundReasonInent.putExtra("select", selectedIndex);
                refundReasonInent.putExtra("flagReason", false);
                startActivityForResult(refundReasonInent, 10091);
                break;
        }
    }

    @Override
    public void onSubmitResult(DataObjectResponse<EmptyBean> result) {

    }

    @Override
    public void onDenyReasonsLoaded(DataObjectResponse<DenyDispatchReasonBean> response) {

    }

    @Override
    public void onRefundInfoLoaded(DataObjectResponse<RefundInfoBean> response) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result or one without data leaves the previous reason, index and remark
        // visibility untouched.
        if (resultCode == RESULT_OK && data != null) {
            reasonDesc = data.getStringExtra("des");
            reasonId = data.getStringExtra("reasonId");
            // Falls back to 0, not -1, when the result has no "select" extra.
            selectedIndex = data.getIntExtra("select", 0);
            selectTxt.setText(reasonDesc);
            // Only reason id "5" makes the remark mandatory. Any other id hides the remark row,
            // box and counter with INVISIBLE, which keeps their layout space.
            needsRemark = "5".equals(reasonId);
            mLlInput.setVisibility(needsRemark ? View.VISIBLE : View.INVISIBLE);
            inputEdit.setVisibility(needsRemark ? View.VISIBLE : View.INVISIBLE);
            totalNum.setVisibility(needsRemark ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onRefundCatesLoaded(DataObjectResponse<RefundCatesBean> response) {

    }
}
