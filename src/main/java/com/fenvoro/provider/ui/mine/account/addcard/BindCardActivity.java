/*
 * Second step of binding a card. It reads the card details from intent extras, shows the user's
 * stored mobile number masked, requests an SMS code, and then submits the card with the code
 * through submitCard. A 60-second CountDownTimer locks the send button; it is started only from
 * onUserInfo, so the countdown begins when the presenter reports back, not on the tap. On success
 * it opens BindCardSucessActivity, posts bindCardSuccessEvent and finishes. The timer is cancelled
 * in onBeforeDestroy.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CheckBankBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.ShowUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BindCardActivity extends BaseActivity implements IBaseMvpActivity, MyCardContract.View {

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.input_code)
    EditText inputCode;
    @BindView(R.id.send_sms)
    TextView sendSms;
    UserBean user;
    /**
     * The unmasked number; click substitutes it whenever the field still shows the mask.
     */
    String mobile;
    @Inject
    MyCardPresenter presenter;
    private CountDownTimer countDownTimer;
    private String cardNo;
    private String bank;
    private String bankAddr;
    private String trueName;
    /**
     * Read from the "bingType" extra and passed unchanged as submitCard's second argument.
     */
    private int bindType;

    @Override
    public AbsBasePresenter getPresenter() {
        return getCardPresenter();
    }

    public MyCardPresenter getCardPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bindcard_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        moduleTitleTextView.setText("添加银行卡");
        // 60100 ms with 1000 ms ticks: the first tick reports about 60100 ms left, and 60100 /
        // 1000 = 60, so the label starts at "60 秒". Starting from exactly 60000 ms could give
        // 59999 on that tick and show 59.
        countDownTimer = new CountDownTimer(60100, 1000) {

            public void onTick(long millisUntilFinished) {
                // The bound view may already be cleared while the timer is still running, hence
                // the null checks here and in onFinish.
                if (sendSms != null) {
                    int sec = (int) (millisUntilFinished / 1000);
                    // A final tick with under 1000 ms left gives sec 0 and is skipped, so the
                    // label shows "1 秒" until onFinish restores the text and clickability.
                    if (sec > 0) {
                        sendSms.setClickable(false);
                        sendSms.setText(sec + " 秒");
                    }
                }
            }

            public void onFinish() {
                if (sendSms != null) {
                    sendSms.setText(getResources().getString(R.string.send_sms_code_txt));
                    sendSms.setClickable(true);
                }
            }
        };

        user = App.loadUser(this);

        cardNo = getIntent().getStringExtra("cardno");
        bank = getIntent().getStringExtra("bank");
        bankAddr = getIntent().getStringExtra("bank_addr");
        trueName = getIntent().getStringExtra("truename");
        // The key is spelled "bingType"; callers must use that exact key, or the value falls back
        // to 0.
        bindType = getIntent().getIntExtra("bingType",0);
        mobile = user.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            // Keeps the first 3 and last 4 characters, so "13812345678" becomes "138****5678";
            // this needs a number of at least 4 characters.
            inputPhone.setText(mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
            // The masked text is always 11 characters, so for an 11-digit number this puts the
            // cursor at the end.
            inputPhone.setSelection(mobile.length());
        }
    }

    @OnClick({R.id.top_left_button, R.id.send_sms, R.id.next_btn})
    public void click(View view) {
        String inputMobile = inputPhone.getText().toString();
        // An asterisk anywhere after the first character means the field still holds the mask, so
        // the stored number is used; once the user retypes the field, the typed value is sent.
        if (inputMobile.indexOf("*") > 0) {
            inputMobile = mobile;
        }
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.send_sms:
                // The send path validates the number's format, while the next path below only
                // checks that it is non-empty.
                if (!ShowUtils.isMobileNumber(inputMobile)) {
                    showToast("请输入手机号码");
                    return;
                }
                presenter.sendSmsCode(this, inputMobile);
                break;
            case R.id.next_btn:
                if (inputMobile.length() == 0) {
                    showToast("请输入手机号码");
                    return;
                }
                String code = inputCode.getText().toString();
                if (code.length() == 0) {
                    showToast("请输入验证码");
                    return;
                }
                // Card fields come from the intent as received; the last argument is always an
                // empty string.
                presenter.submitCard(this, bindType, inputMobile, code, bank, bankAddr, trueName, cardNo,"");
                break;
        }
    }

    @Override
    public void onBankList(DataObjectResponse<BankBean> response) {

    }

    @Override
    public void onBaseResult(DataObjectResponse<BaseBean> response) {
        // Unlike AddPublicCardActivity, no "from" extra is added here.
        startActivity(new Intent(this, BindCardSucessActivity.class));
        EventBus.getDefault().post(new EventModel(EventKey.bindCardSuccessEvent));
        finish();
    }

    @Override
    public void onUserInfo(DataObjectResponse<UserBean> response) {
        // Calling start while a countdown is running restarts it from the full duration.
        countDownTimer.start();
    }

    @Override
    public void onCheckBank(DataObjectResponse<CheckBankBean> response) {

    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void onBindCardSuccess() {
        finish();
    }

    @Override
    protected void onBeforeDestroy() {
        super.onBeforeDestroy();
        // Cancelling stops ticks after destruction; nulling makes any repeat call skip this block.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
