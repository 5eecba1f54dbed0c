/*
 * A bottom-anchored dialog that asks for an SMS code and uses it to confirm either a cash
 * withdrawal or the deletion of a bank card. initData reads the amount, bank_id and sid extras and
 * connects the code view to the on-screen keyboard. Tapping the send button asks the presenter for
 * user info, and showUserInfo then greys the button and starts a 60-second countdown. When the
 * code view reports a full code, inputComplete sends one of the two requests, and the presenter's
 * hideLoading callback returns result 1001 and closes the dialog. Every request goes through the
 * presenter that initViews injects.
 */
package com.fenvoro.provider.ui.mine.account.submitcash;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BankInfoBean;
import com.fenvoro.provider.bean.CashBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.PwdKeyboardView;
import com.tuo.customview.VerificationCodeView;

import javax.inject.Inject;

public class SubmitCashDialogActivity extends BaseActivity implements IBaseMvpActivity,SubmitCashContract.View,VerificationCodeView.InputCompleteListener ,VerificationCodeView.OnTextInputListener{

    @Override
    public AbsBasePresenter getPresenter() {
        return getSubmitCashPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.submitcashdialog_layout;
    }

    @Override
    public void initViews() {
        // Fills the presenter field through the activity component; getPresenter, clicks and
        // inputComplete all use that field.
        App.getInstance().getActivityComponent().inject(this);

    }


    @Override
    public void initData() {
        // These extras pick the request in inputComplete: a non-empty sid means card deletion,
        // otherwise amount and bank_id go to submitCash.
        amount = getIntent().getStringExtra("amount");
        bankId = getIntent().getStringExtra("bank_id");
        sid = getIntent().getStringExtra("sid");
        initViews2();

    }
    /**
     * Loaded in initViews2; only its mobile number is read here.
     */
    UserBean user;
    private void initViews2() {
        user = App.loadUser(this);
        String mobile = user.getMobile();
        // Keeps the first three and last three digits, so 12345678901 is shown as 123*****901.
        phoneNum.setText(mobile.substring(0,3)+"*****"+mobile.substring(mobile.length()-3,mobile.length()));
        // The extra 100 ms over 60 s means the first tick, which arrives with a little under the
        // full time left, still shows 60 after the division truncates.
        countDownTimer = new CountDownTimer(60100L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The views may already be unbound when a late tick arrives, so null views are
                // skipped.
                if (sendcodeBtn != null) {
                    int second = (int) (millisUntilFinished / 1000L);
                    // Truncation can make the last tick 0; that tick is skipped, so the text still
                    // shows 1 until onFinish resets it.
                    if (second > 0) {
                        sendcodeBtn.setClickable(false);
                        sendcodeTxt.setText(second + " 秒后重新发送");
                    }
                }

            }

            @Override
            public void onFinish() {
                if (sendcodeBtn != null) {
                    sendcodeTxt.setText(getResources().getString(R.string.send_sms_code_txt));
                    sendcodeBtn.setClickable(true);
                    // Brings back the red background in place of the grey one that showUserInfo
                    // set.
                    sendcodeBtn.setBackgroundResource(R.drawable.shape_red);
                }

            }
        };
        // The EditText cannot take focus, so the system keyboard stays hidden and digits arrive
        // only through keyBoard's listener below.
        icv.getEditText().setFocusable(false);

        icv.setOnTextInputListener(this);
        icv.setInputCompleteListener(this);
        keyBoard.setOnKeyListener(new PwdKeyboardView.OnKeyListener() {
            @Override
            public void onKeyInput(String key) {
                icv.setText(key);
            }

            @Override
            public void onKeyDelete() {
                icv.onKeyDelete();
                // Once the last digit is deleted, the layout returns to the state that onTextInputClick() left.
                if(icv.getInputContent().length()==0){
                    keyboardLay.setVisibility(View.GONE);
                    desplayLay.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void inputComplete() {
        // Runs once the code view holds a complete code, and passes that code to whichever request
        // the sid extra selected.
        if (TextUtils.isEmpty(sid))
            presenter.submitCash(this, amount, bankId, icv.getInputContent());
        else
            presenter.deleteBankCard(this,sid,icv.getInputContent());
    }

    /**
     * This screen does nothing with the result; it closes in hideLoading.
     */
    @Override
    public void onCashSubmitted(DataObjectResponse<CashBean> result) {

    }
    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showBankInfo(DataObjectResponse<BankInfoBean> bankInfo) {

    }

    @Override
    public void showUserInfo(DataObjectResponse<UserBean> object) {
        // The grey background shows the button as waiting, and onTick turns off clickability while
        // the countdown runs.
        sendcodeBtn.setBackgroundResource(R.drawable.shape_grey18ccc);
        countDownTimer.start();
    }

    @Override
    public void showBankList(DataObjectResponse<BankBean> bankList) {

    }

    @Override
    public void deleteContent() {

    }

    @Override
    public void onTextInput(String text) {

    }

    @Override
    public void hideLoading() {
        // Result code 1001 with an empty Intent lets the launching screen tell that this dialog
        // finished its request.
        setResult(1001,new Intent());
        finish();
    }

    @Override
    public void onTextInputClick() {
        // Tapping the code view swaps the display layout for the keyboard; onKeyDelete swaps them
        // back once the code is empty.
        keyboardLay.setVisibility(View.VISIBLE);
        desplayLay.setVisibility(View.GONE);
    }



    /**
     * Created in initViews2, started in showUserInfo, cancelled and cleared in onBeforeDestroy.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.sendcode_txt)
    TextView sendcodeTxt;
    @BindView(R.id.sendcode_btn)
    LinearLayout sendcodeBtn;
    @BindView(R.id.key_board)
    PwdKeyboardView keyBoard;
    @BindView(R.id.icv)
    VerificationCodeView icv;
    @BindView(R.id.keyboard_lay)
    LinearLayout keyboardLay;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.desplay_lay)
    LinearLayout desplayLay;

    @Override
    protected void onBeforeDestroy() {
        super.onBeforeDestroy();
        // Cancelling stops onTick and onFinish from touching views after the screen is gone.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }


    @OnClick({R.id.close_img, R.id.sendcode_btn})
    public void click(View v){
        switch (v.getId()){
            case R.id.close_img:
                finish();
                break;
            case R.id.sendcode_btn:
                // The countdown starts only after showUserInfo answers, not at the moment of the
                // click.
                presenter.loadUserInfo(this);
                break;
        }
    }

    public SubmitCashPresenter getSubmitCashPresenter() {
        return presenter;
    }

    /**
     * Set through Dagger injection in initViews.
     */
    @Inject
    SubmitCashPresenter presenter;
    private String amount;
    private String bankId;
    private String sid;
    @Override
    public void onStart() {
        super.onStart();
        // Show as a full-width dialog anchored to the bottom of the screen
        Window window = getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        layoutParams.gravity = Gravity.BOTTOM;



        window.setAttributes(layoutParams);


        // Color 0 is fully transparent, so only the layout's own background is drawn and the area
        // around the dialog is not filled.
        window.setBackgroundDrawable(new ColorDrawable(0));

    }

    @Override
    public void showToast(String message) {
        // Uses the toast_style layout in place of the default toast view, centred and shifted by
        // 12 and 20 pixels.
        View view = getLayoutInflater().inflate(R.layout.toast_style, null);
        ((TextView) view.findViewById(R.id.toast_text)).setText(message);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

}
