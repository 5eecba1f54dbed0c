/*
 * Lets the user return an inquiry task with a reason. A fixed list of three reasons is offered in
 * a selection dialog, and the chosen text is placed in mTvReason. Send then builds a request map
 * for the presenter. The dialog callback and the send handler share state only through that
 * TextView and the select flags in reasonItems. The reply arrives in onSubmitResult: code 200
 * shows a success dialog whose callback posts a return-success event and closes the page, and any
 * other code shows the server message.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import android.text.Editable;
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
import com.fenvoro.provider.bean.ReturnedEquityDialogBean;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目反馈页面
 */
public class ReturnedEquityActivity extends BaseActivity implements IBaseMvpActivity, RefundContract.View {
    @Inject
    RefundPresenter presenter;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.et_des)
    EditText mEtDes;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * Built once in initData and reused for every opening of the dialog. The select flag on each
     * bean keeps the current choice between openings.
     */
    private ArrayList<ReturnedEquityDialogBean> reasonItems;
    /**
     * Read from the "task_id" int extra. It is 0 when the extra is absent and is sent as obj_id.
     */
    private int taskId;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.ll_reason)
    LinearLayout mLlReason;

    @Override
    public AbsBasePresenter getPresenter() {
        return getRefundPresenter();
    }

    public RefundPresenter getRefundPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_returned_equity;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        moduleTitleTextView.setText("项目反馈");
        taskId = getIntent().getIntExtra("task_id", 0);

        //监听输入内容的改变
        mEtDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the Editable passed in, so 12 characters show 12/1000. No length limit is
                // enforced on send.
                int sum = s.length();
                mTvCount.setText(sum + "/1000");

            }
        });

        // 弹框选择的数据
        reasonItems = new ArrayList<>();
        // Order matters: the dialog reports an index into this list. The last entry's text is also
        // the literal that the send handler and the dialog callback compare against.
        reasonItems.add(new ReturnedEquityDialogBean("需求方电话无法接通"));
        reasonItems.add(new ReturnedEquityDialogBean("需求方首次沟通即明确表示不再需要"));
        reasonItems.add(new ReturnedEquityDialogBean("其他"));
    }

    @OnClick({R.id.ll_reason, R.id.tv_send, R.id.top_left_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.ll_reason:
                // 选择退回理由
                DialogUtils.showReturnReasonSelect(this, reasonItems, index -> {
                    // Marks exactly the tapped index as selected and clears the others. For
                    // example, index 2 selects "其他", puts it in mTvReason and makes tvStart
                    // visible.
                    for (int i = 0; i < reasonItems.size(); i++) {
                        boolean select = i == index;
                        ReturnedEquityDialogBean bean = reasonItems.get(i);
                        bean.setSelect(select);
                        if (select) {
                            String reason = bean.getContent();
                            mTvReason.setText(reason);
                            // 选择其他时显示 tvStart
                            tvStart.setVisibility("其他".equals(reason) ? View.VISIBLE : View.INVISIBLE);
                        }
                    }
                });
                break;
            case R.id.tv_send:
                // The reason is read back from the TextView rather than from an index, so it is
                // empty only until the first selection.
                String reason = mTvReason.getText().toString();
                String des = mEtDes.getText().toString();
                // A reason is always required, but a remark is required only when the reason is
                // "其他".
                if (StringUtil.isEmptyOrNull(reason)) {
                    showToast("请选择退回理由");
                    return;
                } else if ("其他".equals(reason) && StringUtil.isEmptyOrNull(des)) {
                    showToast("请输入补充说明");
                    return;
                }
                // Starts the request map from the base-class session parameters for this method
                // name, then adds the refund fields.
                HashMap<String, Object> data = getSessionParams("Dxs.UserAuthRefund.ApplyRefund");
                // obj_type is always 1 on this page, paired with the task id as obj_id.
                data.put("obj_type", 1);
                data.put("obj_id", taskId);
                data.put("reason", reason);
                // desc is left out of the map entirely when the remark is empty, rather than sent
                // as an empty string.
                if (!StringUtil.isEmptyOrNull(des)) {
                    data.put("desc", des);
                }
                // Nothing else happens here; the outcome is handled in onSubmitResult.
                presenter.refund(this, data);
                break;
        }
    }



    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefundCatesLoaded(DataObjectResponse<RefundCatesBean> response) {

    }

    @Override
    public void onDenyReasonsLoaded(DataObjectResponse<DenyDispatchReasonBean> response) {

    }

    @Override
    public void onSubmitResult(DataObjectResponse<EmptyBean> result) {
        // Only code 200 counts as success. On any other code the page stays open and shows the
        // message.
        if (result.getCode() == 200) {
            // 提示
            DialogUtils.showReturnSuccess(this,index -> {
                // 发送退回成功事件并关闭页面
                EventBus.getDefault().post(new EventModel(EventKey.returnInquirySuccessEvent));
                // finish runs inside the dialog's callback, not right after the dialog is shown.
                finish();
            });
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void onRefundInfoLoaded(DataObjectResponse<RefundInfoBean> response) {

    }

}
