/*
 * Runs the password-recovery screen: the user enters a phone number, passes a slider captcha that
 * triggers the SMS code, types the code and submits both to the injected LoginPresenter. Clicking
 * the 获取 view checks the number and builds the captcha config. The SDK's button callback then asks
 * the presenter for first-step data, onGeeTestApi1Result hands that data to the SDK, and
 * onDialogResult sends the solved challenge for server verification. A 200 answer from that check
 * starts the 60-second resend countdown, and 下一步 submits phone and code, where a pass of 1 opens
 * SetPwdActivity.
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

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.GeeTestApi1ResultBean;
import com.fenvoro.provider.bean.GeeTestApi2ParamsBean;
import com.fenvoro.provider.bean.GeeTestDialogResultBean;
import com.fenvoro.provider.bean.SetPasswordBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.ShowUtils;
import com.fenvoro.provider.util.StringUtil;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONObject;

/**
 * describe:找回密码Activity
 */
public class ForgetPwdActivity extends BaseActivity implements IBaseMvpActivity, LoginContract.View {

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    /**
     * Set by the inject call in initViews, so it is null until then and every presenter call here
     * depends on that step.
     */
    @Inject
    LoginPresenter presenter;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.sms_edit)
    EditText smsEdit;
    @BindView(R.id.send_sms)
    TextView sendSms;
    @BindView(R.id.next_btn)
    LinearLayout nextBtn;
    /**
     * Drives the resend countdown on sendSms; started after captcha success or by startCountDown,
     * and cancelled and nulled in onBeforeDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Value of the "from" extra, 0 when absent; 0 allows free phone entry, any other value locks
     * the field to the saved user's mobile, and it is forwarded to SetPwdActivity.
     */
    int fromSource;

    //极验验证
    private GT3GeetestUtils geetestUtils;
    //配置bean文件
    private GT3ConfigBean geetestConfig;



    /**
     * Hands the injected presenter to the base class through getLoginPresenter.
     */
    @Override
    public AbsBasePresenter getPresenter() {
        return getLoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.forget_pwd_layout;
    }

    @Override
    public void initViews() {
        // Injects presenter through the app-wide activity component.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        //极验验证
        geetestUtils = new GT3GeetestUtils(this);
        // Clears the back button's label.
        setButtonText(topLeftButton,"");
        fromSource = getIntent().getIntExtra("from",0);
        String phone = getIntent().getStringExtra("phone");
        if (fromSource == 0) {//忘记密码，允许用户输入手机号
            moduleTitleTextView.setText("找回密码");
        } else {//手机号不能修改
            // The saved user is only loaded in the locked mode; if none is saved the field stays
            // editable and empty.
            UserBean userBean = App.loadUser(this);
            moduleTitleTextView.setText("短信验证");
            if (userBean != null) {
                phoneEdit.setText(userBean.getMobile());
                // Removing focus and clicks keeps the stored mobile from being edited.
                phoneEdit.setFocusable(false);
                phoneEdit.setClickable(false);
            }
        }
        // Runs in both modes, so a passed-in phone replaces the stored mobile even when the field
        // is locked; the cursor then goes to the end.
        if (!StringUtil.isEmptyOrNull(phone)) {//传入了手机号则填入
            phoneEdit.setText(phone);
            phoneEdit.setSelection(phone.length());
        }

        //输入完整前不可点击
        nextBtn.setClickable(false);


        //60秒倒计时
        countDownTimer = new CountDownTimer(1000 * 60 + 100, 1000) {
            // The total of 60,100 ms with 1 s ticks makes the first tick read 60; each tick
            // truncates to whole seconds, e.g. 45,900 ms shows "45 秒", while anything under 1,000
            // ms gives 0 and changes nothing.
            @Override
            public void onTick(long millisUntilFinished) {
                // sendSms becomes null once the bindings are cleared, so late ticks do nothing.
                if (sendSms != null) {
                    runOnUiThread(() -> {
                        int finished = (int) (millisUntilFinished / 1000);
                        if (finished > 0) {
                            // Grey and unclickable while counting, so no new captcha can be
                            // started until onFinish.
                            sendSms.setBackground(getResources().getDrawable(R.drawable.shape_gray_btn));
                            sendSms.setClickable(false);
                            sendSms.setText(finished + " 秒");
                        }
                    });
                }
            }

            // Restores the orange, clickable 获取 button once the countdown ends.
            @Override
            public void onFinish() {
                if (sendSms != null){
                    sendSms.setBackground(getResources().getDrawable(R.drawable.shape_orange_btn));
                    sendSms.setText("获取");
                    sendSms.setClickable(true);
                }
            }
        };

        // Both watchers re-evaluate the 下一步 button after every edit of either field.
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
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
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });
    }

    /**
     * 更新【下一步】按钮是否可用的状态
     */
    private void updateNextButtonState() {
        int phoneLen = phoneEdit.getText().length();
        int codeLen = smsEdit.getText().length();
        // Only length is tested, not format: phone "1" with code "2" already enables it; red when
        // enabled, light red otherwise.
        boolean enable = phoneLen > 0&& codeLen > 0;
        nextBtn.setBackgroundResource(enable ? R.drawable.shape_red : R.drawable.shape_red_light);
        nextBtn.setClickable(enable);
    }

    /**
     * Handles the result of a code check; only pass == 1 moves on.
     */
    @Override
    public void onSetPasswordResult(DataObjectResponse<SetPasswordBean> response) {
        // Expects the response to carry data; any pass value other than 1 shows the failure toast.
        int pass = response.getData().getPass();
        if (pass == 1) {//验证码验证成功，跳入到【修改密码Activity】
            Intent intent = new Intent(ForgetPwdActivity.this, SetPwdActivity.class);
            intent.putExtra("phone",phoneEdit.getText().toString());//传入手机号
            intent.putExtra("code", smsEdit.getText().toString());//传入验证码
            intent.putExtra("from", fromSource);//从哪里来的，如忘记密码
            startActivity(intent);
            // finish removes this screen, so going back from SetPwdActivity does not return here.
            finish();
        } else {
            showToast("验证码校验失败");
        }
    }

    /**
     * Left empty because this screen never logs in.
     */
    @Override
    public void onLoginResult(DataObjectResponse<UserBean> response) {
    }

    /**
     * 极验1次获取回调
     * @param apiBean
     */
    @Override
    public void onGeeTestApi1Result(GeeTestApi1ResultBean apiBean) {
        // Converts the bean to JSON with App.toJson2, gives it to the SDK as step-one data and
        // shows the captcha; it needs the geetestConfig created in startCaptcha, and any exception
        // is only printed, leaving the captcha unshown.
        try {
            JSONObject object = new JSONObject(App.toJson2(apiBean));
            geetestConfig.setApi1Json(object);
            geetestUtils.getGeetest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 极验滑动的回调
     * @param dialogResultBean
     */
    @Override
    public void onGeeTestDialogResult(GeeTestDialogResultBean dialogResultBean) {
        // A code of 200 from the server check means passed: the SDK success dialog shows and the
        // 60 s countdown starts; otherwise the server message is shown and the dialog is closed.
        if (dialogResultBean.getCode() == 200) {//验证通过
            geetestUtils.showSuccessDialog();//显示成功
            countDownTimer.start();
            showToast("验证码发送成功");
        } else { //验证失败
            showToast(dialogResultBean.getMsg());
            geetestUtils.dismissGeetestDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void startCountDown(String currentPhone) {
        // The phone argument is ignored; only the countdown starts.
        countDownTimer.start();
    }

    public LoginPresenter getLoginPresenter() {
        return presenter;
    }

    @Override
    protected void onBeforeDestroy() {
        super.onBeforeDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Called through the debounced listeners in ForgetPwdActivity_ViewBinding; the phone is read
     * once for both the send and next cases.
     */
    @OnClick({R.id.send_sms, R.id.top_left_button, R.id.next_btn})
    public void click(View view) {
        String phone = phoneEdit.getText().toString();
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.send_sms:
                // An empty or invalid number stops here with a toast, before any captcha work.
                boolean mobileNumber = ShowUtils.isMobileNumber(phone);
                if (!mobileNumber) {
                    showToast("请输入手机号码");
                    return;
                }
                //开启极验，而不是短信
                startCaptcha();
                break;
            case R.id.next_btn:
                // Submits the typed phone and code for checking, with this activity as the view
                // for the result.
                presenter.resetPasswordByCode(this,phone,smsEdit.getText().toString());
                break;
        }
    }

    /**
     * 获取验证码，打开极验验证
     */
    private void startCaptcha() {
        // A fresh config per request: pattern 1, dismiss on outside touch, null language, and 20 s
        // for both the network and webview timeouts; it must exist before onGeeTestApi1Result
        // fills in step-one data.
        geetestConfig = new GT3ConfigBean();
        //设置初始化接证码相关信息
        //设置验证模式
        geetestConfig.setPattern(1);
        //设置点击灰色区域是否消失
        geetestConfig.setCanceledOnTouchOutside(true);
        //设置语言
        geetestConfig.setLang(null);
        //设置超时时间，单位毫秒
        geetestConfig.setTimeout(20000);
        //设置webview超时时间，单位毫秒
        geetestConfig.setWebviewTimeout(20000);
        //设置回调监听
        geetestConfig.setListener(geetestListener);

        //调用初始化方法
        geetestUtils.init(geetestConfig);
        //开启验证
        geetestUtils.startCustomFlow();
    }

    /**
     * Receives SDK events; onDialogResult and onButtonClick drive the flow, while the rest only
     * log or do nothing.
     */
    private GT3Listener geetestListener = new GT3Listener() {
        // 验证码加载完成
        @Override
        public void onDialogReady(String msg) {
        }
        /**
         *  验证结果回调
         */
        @Override
        public void onDialogResult(String result) {
            //将api2参数提交服务端二次验证
            Logger.d("(极验)onDialogResult: " + result);
            // Parses the SDK result into challenge, validate and seccode, then sends them with the
            // phone and the fixed service, re_build and type values for server-side second
            // verification.
            GeeTestApi2ParamsBean api2ParamsBean = App.getGson().fromJson(result, GeeTestApi2ParamsBean.class);
            HashMap<String, Object> map = new HashMap<>();
            // Read again here, so any edit made since the click is the number that gets verified.
            String currentPhone = phoneEdit.getText().toString();
            map.put("service", "Common.User.Verifygeet");
            map.put("re_build", 1);
            map.put("phone", currentPhone);
            map.put("geetest_challenge", api2ParamsBean.getGeetest_challenge());
            map.put("geetest_validate", api2ParamsBean.getGeetest_validate());
            map.put("geetest_seccode", api2ParamsBean.getGeetest_seccode());
            map.put("type", 1);
            presenter.verifyGeeTest(ForgetPwdActivity.this,map);
        }

        @Override
        public void onApi1Result(String result) {
            Logger.d("(极验)api1结果回调: " + result);
        }
        @Override
        public void onApi2Result(String result) {
            Logger.d("(极验)api2回调: " + result);
        }
        @Override
        public void onSuccess(String result) {
            LogUtils.d("(极验)成功回调: " + result);
        }

        @Override
        public void onFailed(GT3ErrorBean gt3ErrorBean) {
            // Builds a log line from the error fields; nothing is shown to the user.
            String showMessage = "(极验)验证失败回调 errorCode: " + gt3ErrorBean.errorCode + ", challenge: " + gt3ErrorBean.challenge
                    + ", errorDesc: " + gt3ErrorBean.errorDesc + ", duration: " + gt3ErrorBean.duration;
            Logger.d(showMessage);
        }

        @Override
        public void onButtonClick() {
            // Reads the phone at click time and asks the presenter for the step-one captcha data.
            String currentPhone = phoneEdit.getText().toString();
            presenter.requestCaptcha(ForgetPwdActivity.this,currentPhone);
        }

        @Override
        public void onStatistics(String result) {
        }

        @Override
        public void onClosed(int num) {
            Logger.d("(极验)验证码被关闭: " + num);
        }
    };
}
