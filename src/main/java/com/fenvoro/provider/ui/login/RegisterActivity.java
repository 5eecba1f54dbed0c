/*
 * Runs the sign-up screen. It gathers a phone number, an SMS code and a password, asks
 * LoginPresenter to send the code and to register, and reacts to the presenter's callbacks through
 * LoginContract.View. Set-up runs in order: initViews injects the presenter, and initData fills
 * the title bar, starts push, builds the 60-second resend timer and wires text watchers that
 * enable the register button. On a successful registration it stores the user, binds a push alias,
 * opens CompleteInfoStep1Activity, posts finishRegisterEvent and closes itself.
 */
package com.fenvoro.provider.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.SharedPreferencesUtils;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.GeeTestApi1ResultBean;
import com.fenvoro.provider.bean.GeeTestDialogResultBean;
import com.fenvoro.provider.bean.SetPasswordBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.service.MyIntentService;
import com.fenvoro.provider.service.MyPushService;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoStep1Activity;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.BGAPhotoPickerUtil;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.ShowUtils;
import com.igexin.sdk.PushManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity implements IBaseMvpActivity,
        LoginContract.View{
    
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.showdes)
    TextView showdes;
    
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    
    @BindView(R.id.sms_edit)
    EditText smsEdit;
    @BindView(R.id.send_sms)
    TextView sendSms;
    @BindView(R.id.call_txt)
    TextView callTxt;
    @BindView(R.id.phone_pwd)
    EditText phonePwd;
    
    /**
     * Counts down the wait before another code can be requested. It is created in initData,
     * started only by startCountDown, and cancelled and nulled in onBeforeDestroy.
     */
    private CountDownTimer countDownTimer;
    
    /**
     * Filled by the inject call in initViews. Any click that reaches the presenter before then
     * would find it null.
     */
    @Inject
    LoginPresenter presenter;
    /**
     * The register button. Its clickability and background are controlled only by
     * updateLoginButton and the initial setClickable(false) in initData.
     */
    @BindView(R.id.login_btn)
    LinearLayout loginBtn;
    
    @Override
    public LoginPresenter getPresenter() {
        return presenter;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.register_layout;
    }
    
    @Override
    public void initViews() {
        // Runs the activity component's inject, which fills the @Inject presenter field.
        App.getInstance().getActivityComponent().inject(this);
        
    }
    
    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        
        moduleTitleTextView.setText("注册");
        topRightText.setText("登录");
        // Push is initialized here so that the alias binding in onLoginResult runs against a
        // started PushManager.
        PushManager.getInstance().initialize(this, MyPushService.class);
        PushManager.getInstance().registerPushIntentService(this, MyIntentService.class);
        // 60100 ms rather than 60000 makes the first tick land just above 60000. For example,
        // 60095 / 1000 gives 60, so the button shows "60 秒" instead of starting at 59.
        countDownTimer = new CountDownTimer(60100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // sendSms is nulled when the view bindings are cleared, so a tick arriving after
                // that returns without touching the view.
                if (null == sendSms)
                    return;
                int time = (int) (millisUntilFinished / 1000);
                // When the remaining time falls below one second, time is 0 and the text is left
                // unchanged instead of showing "0 秒". onFinish then restores the label.
                if (time > 0) {
                    // Keeps the button unclickable for the whole countdown, so a new code cannot
                    // be requested until onFinish makes it clickable again.
                    sendSms.setClickable(false);
                    sendSms.setText(time + " 秒");
                }
            }
            
            @Override
            public void onFinish() {
                if (null == sendSms)
                    return;
                sendSms.setText(getResources().getString(R.string.send_sms_code_txt));
                sendSms.setClickable(true);
            }
        };
        // The colored span starts at the first 《 in register_des. If the text has no 《, indexOf
        // returns -1 and that value is what setColorSpan receives as the start.
        String str = getResources().getString(R.string.register_des);
        // highlight the part from the first 《 to the end
        ShowUtils.setColorSpan(str, showdes, "#2E82FF", str.indexOf("《"), str.length());
        
        // Register starts disabled. The three watchers below call updateLoginButton after each
        // edit to any of the fields.
        loginBtn.setClickable(false);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButton();
            }
        });
        smsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButton();
            }
        });
        
        phonePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButton();
            }
        });
    }
    
    /**
     * Enables the register button only when phone, SMS code and password are all non-empty. With
     * phone "13800000000", code "1234" and an empty password, pwdLength is 0, so the button stays
     * light and unclickable.
     */
    private void updateLoginButton() {
        int phoneLength = phoneEdit.getText().length();
        int smsLength = smsEdit.getText().length();
        int pwdLength = phonePwd.getText().length();
        if (phoneLength > 0 && smsLength > 0 && pwdLength > 0) {
            loginBtn.setBackgroundResource(R.drawable.shape_red);
            loginBtn.setClickable(true);
        } else {
            loginBtn.setBackgroundResource(R.drawable.shape_red_light);
            loginBtn.setClickable(false);
        }
    }
    
    /**
     * Every listed id is wired to this method, and click tells the views apart by getId.
     */
    @OnClick({R.id.login_btn,
            R.id.send_sms,
            R.id.top_left_button,
            R.id.top_right_text,
            R.id.call_txt,
            R.id.showdes
    })
    public void click(View view) {
        // The phone text is read once, up front, for every case, including those that do not use
        // it.
        String phone = phoneEdit.getText().toString();
        switch (view.getId()) {
            // Back and the "登录" text both just finish this screen.
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                finish();
                break;
            case R.id.send_sms:
                // Only a number that passes isMobileNumber reaches the presenter. An invalid
                // number shows a toast, and the countdown does not start.
                if (!ShowUtils.isMobileNumber(phone)) {
                    showToast("请输入手机号码");
                    
                } else {
                    presenter.sendNewUserCode(this, phone);
                }
                break;
            case R.id.call_txt:
                DialogUtils.showCallPhoneDialog(this, getString(R.string.service_phone));
                break;
            // No validation happens here. The button is clickable only while all three fields are
            // non-empty, and the presenter receives the raw text.
            case R.id.login_btn:
                String smsCode = smsEdit.getText().toString();
                String pwd = phonePwd.getText().toString();
                presenter.registerWithPassword(this, phone, smsCode, pwd);
                break;
            // Tapping the highlighted description opens ShowWebActivity with no extras.
            case R.id.showdes:
                Intent intent1 = new Intent(this, ShowWebActivity.class);
                startActivity(intent1);
                break;
        }
        
    }
    
    @Override
    protected void onBeforeDestroy() {
        super.onBeforeDestroy();
        // Cancelling stops further onTick and onFinish calls. Nulling the field means a later
        // startCountDown would find no timer.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    
    @Override
    public void onLoginResult(DataObjectResponse<UserBean> bean) {
        UserBean userBean = bean.getData();
        // The typed phone number is saved whether or not the response carries a user.
        SharedPreferencesUtils.put(this, SharedPreferencesUtils.KEY_PHONE, phoneEdit.getText().toString());
        
        // With a user id present, the id is reported to UmengUtils, and a push alias is computed
        // by md5Hex from a fixed prefix and the id. The alias is bound in PushManager and also
        // stored on the user before it is saved.
        if (bean.getData() != null) {
            UmengUtils.signIn(bean.getData().getId());
            String calid = "examplecorp_seller";
            String cid = bean.getData().getId();
            String md5cid = BGAPhotoPickerUtil.md5Hex(calid, cid);
            PushManager.getInstance().bindAlias(this, md5cid);
            userBean.setAlias4GeTui(md5cid);
            
        }
        // Runs even when getData() is null, in which case a null user is passed to App.saveUser.
        App.saveUser(this, userBean);
        // CompleteInfoStep1Activity is opened only for a response with a user. The event post and
        // finish below run either way.
        if (bean.getData() != null) {
            Intent intent = new Intent(this, CompleteInfoStep1Activity.class);
            startActivity(intent);
        }
        
        // Posts finishRegisterEvent so that subscribers to EventBus can react to the end of
        // registration before this activity finishes.
        EventBus.getDefault().post(new EventModel(EventKey.finishRegisterEvent));
        finish();
    }
    
    @Override
    public void onGeeTestDialogResult(GeeTestDialogResultBean bean) {
    
    }
    
    @Override
    public void startCountDown(String phone) {
        // Ignores phone. Calling start again restarts the timer from the full 60100 ms.
        countDownTimer.start();
    }
    
    @Override
    public void onSetPasswordResult(DataObjectResponse<SetPasswordBean> bean) {
    
    }
    
    @Override
    public void showMessage(String msg) {
        // Shows the presenter's message as a toast.
        showToast(msg);
    }
    
    @Override
    public void onGeeTestApi1Result(GeeTestApi1ResultBean bean) {
   
    }
}
