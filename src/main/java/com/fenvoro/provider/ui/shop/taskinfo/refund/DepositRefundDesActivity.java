/*
 * Lets the user type appeal text and submit it for the record named by the "sid" intent extra. A
 * submit tap logs an analytics event through UmengUtils, then passes sid and the raw text to
 * RefundPresenter.submitAppeal. hideLoading returns a result with code 10090 and a "result" extra,
 * then closes the screen.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.DenyDispatchReasonBean;
import com.fenvoro.provider.bean.EmptyBean;
import com.fenvoro.provider.bean.RefundCatesBean;
import com.fenvoro.provider.bean.RefundInfoBean;

import javax.inject.Inject;

public class DepositRefundDesActivity extends BaseActivity implements IBaseMvpActivity,RefundContract.View
{
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.input_edit)
    EditText inputEdit;

    /**
     * Read from the launching intent. It is null when absent and is passed on unchecked.
     */
    String sid;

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
        return R.layout.depositrefunddes_layout;
    }

    @Override
    public void initViews() {
        // Dagger fills presenter here. This must happen before a submit tap, which uses presenter.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton,"");
        moduleTitleTextView.setText("提交申诉");
        sid=getIntent().getStringExtra("sid");
    }

    @OnClick({R.id.submit_btn,R.id.top_left_button})
    public void click(View v)
    {
        switch (v.getId())
        {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.submit_btn:
                UmengUtils.onEvent(this,"6003");
                // The text is not validated: a blank box is sent as "", and no length limit is
                // applied on this screen.
                presenter.submitAppeal(this,sid,inputEdit.getText().toString());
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
        // The result code is 10090, not RESULT_OK (-1), so the launching screen receives 10090 in
        // its onActivityResult.
        Intent it=new Intent();
        it.putExtra("result","00");
        setResult(10090,it);
        finish();
    }
}
