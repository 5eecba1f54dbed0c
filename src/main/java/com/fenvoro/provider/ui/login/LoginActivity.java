/*
 * Runs the provider login screen, which offers password login, SMS-code login gated by a GeeTest
 * challenge, and WeChat login, all carried out by the injected presenter. initViews injects the
 * presenter. initData sets up the push SDK, the resend countdown, the saved phone number and four
 * text watchers that re-check the login button through updateLoginButtonState. The isPswLogin
 * flag, flipped by switchLoginMode, decides which pair of fields the watchers, the login click,
 * the forgot-password link and the saved phone use. For SMS, a send_sms click starts the GeeTest
 * flow, the listener asks the presenter for a captcha, and the view callbacks onGeeTestApi1Result
 * and onGeeTestDialogResult carry it on until the timer starts; onLoginResult stores the user and
 * routes to the next screen.
 */
package com.fenvoro.provider.ui.login;

import android.Manifest;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.SharedPreferencesUtils;
import com.common.util.umeng.UmengUtils;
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
import com.fenvoro.provider.service.MyIntentService;
import com.fenvoro.provider.service.MyPushService;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoStep1Activity;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.BGAPhotoPickerUtil;
import com.fenvoro.provider.util.ShowUtils;
import com.fenvoro.provider.util.StringUtil;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity
        implements IBaseMvpActivity, LoginContract.View {

    /**
     * Filled by the Dagger component call in initViews; it stays null until then, and every click
     * handler and the GeeTest listener use it.
     */
    @Inject
    LoginPresenter presenter;


    @BindView(R.id.phone_edit)
    EditText phoneEdit;

    @BindView(R.id.sms_edit)
    EditText smsEdit;

    @BindView(R.id.send_sms)
    TextView sendSms;

    @BindView(R.id.login_btn)
    TextView loginBtn;

    @BindView(R.id.ck_price)
    CheckBox ckPrice;

    @BindView(R.id.jump_url)
    TextView jumpUrl;

    @BindView(R.id.iv_wechat)
    ImageView ivWeChat;

    /**
     * Created in initData, started by a successful GeeTest verification or by startCountDown, and
     * cancelled and cleared in onBeforeDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Rebuilt on each startGeeTestVerify call; onGeeTestApi1Result writes the API1 JSON into it,
     * so that callback needs a verify flow to have started first.
     */
    private GT3ConfigBean geetestConfig;
    private GT3GeetestUtils geetestUtils;



    /**
     * Obtained in initData, handed to the presenter for WeChat login, and fed activity results in
     * onActivityResult.
     */
    private UMShareAPI shareApi;

    @BindView(R.id.ll_code_login_title)
    LinearLayout llCodeLoginTitle;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_code_line)
    ImageView ivCodeLine;
    @BindView(R.id.ll_code_login)
    LinearLayout llCodeLogin;
    @BindView(R.id.ll_psw_login_title)
    LinearLayout llPswLoginTitle;
    @BindView(R.id.tv_psw)
    TextView tvPsw;
    @BindView(R.id.iv_psw_line)
    ImageView ivPswLine;
    @BindView(R.id.et_psw_phone)
    EditText etPswPhone;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.ll_psw_login)
    LinearLayout llPswLogin;
    @BindView(R.id.tv_forget_psw)
    TextView tvForgetPsw;
    @BindView(R.id.ll_send_sms)
    LinearLayout llSendSms;
    @BindView(R.id.base_view)
    LinearLayout baseView;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.title_bottom_line)
    ImageView titleBottomLine;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.top_right_img)
    ImageView topRightImg;
    @BindView(R.id.top_right_text)
    TextView topRightText;

    /**
     * Starts in password mode; read by updateLoginButtonState, click, onLoginResult and the
     * forgot-password link to pick the active form's fields.
     */
    private boolean isPswLogin = true;

    @Override
    public AbsBasePresenter getPresenter() {
        // Returns the field filled by injection, so it is null if called before initViews.
        return getLoginPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_login_layout;
    }

    @Override
    public void initViews() {
        // Must run before any click reaches the presenter field.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void initData() {
        geetestUtils = new GT3GeetestUtils(this);
        shareApi = UMShareAPI.get(this);

        // Registers the push service, then the custom service that receives messages;
        // onLoginResult later binds an alias through the same PushManager.
        PushManager.getInstance().initialize(this, MyPushService.class);

        // 注册自定义接收消息的服务
        PushManager.getInstance().registerPushIntentService(this, MyIntentService.class);

        // The extra 100 ms makes the first tick, at about 60100 ms left, show 60 seconds (60100 /
        // 1000 = 60) rather than 59.
        countDownTimer = new CountDownTimer(60100, 1000) {
            @Override
            public void onTick(long l) {
                // The view field is checked because the timer can still fire after the views are
                // gone.
                if (sendSms != null) {
                    runOnUiThread(() -> {
                        int leftTime = (int) (l / 1000);
                        // In the last second the integer division gives 0 (for example 800 /
                        // 1000), so the text is left as it is and onFinish restores the "获取"
                        // label.
                        if (leftTime > 0) {
                            sendSms.setClickable(false);
                            sendSms.setText(leftTime + " 秒");
                            llSendSms.setBackgroundResource(R.drawable.shape_solid_gray_25);
                        }
                    });
                }
            }

            @Override
            public void onFinish() {
                // Makes the button clickable again and restores the orange background for the next
                // request.
                if (sendSms != null) {
                    sendSms.setText("获取");
                    sendSms.setClickable(true);
                    llSendSms.setBackgroundResource(R.drawable.shape_orange_btn);
                }
            }
        };
        // The number saved by onLoginResult fills both forms, with the cursor at the end, so
        // switching modes shows the same number.
        String phone = SharedPreferencesUtils.getString(this, SharedPreferencesUtils.KEY_PHONE);
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
            phoneEdit.setSelection(phone.length());
            etPswPhone.setText(phone);
            etPswPhone.setSelection(phone.length());
        }
        // The button stays unclickable until a watcher finds the active form complete.
        loginBtn.setClickable(false);
        // All four watchers call the same check, so editing either form re-evaluates the button
        // against whichever mode is active.
        etPswPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });
        etPsw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });

        smsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });
    }

    /**
     * Uses setClickable to toggle the button. Password mode needs a phone and a password that are
     * not empty by StringUtil.isEmptyOrNull. Code mode enables the button once the code field
     * holds at least 4 characters: "123" leaves it off and "1234" turns it on.
     */
    private void updateLoginButtonState() {
        if (isPswLogin) {
            String phone = etPswPhone.getText().toString();
            String psw = etPsw.getText().toString();
            if (StringUtil.isEmptyOrNull(phone) || StringUtil.isEmptyOrNull(psw)) {
                loginBtn.setClickable(false);
            } else {
                loginBtn.setClickable(true);
            }
        } else {
            int smsLength = phoneEdit.getText().length();
            int codeLength = smsEdit.getText().length();
            if (smsLength >= 0 && codeLength >= 4) {
                loginBtn.setClickable(true);
            } else {
                loginBtn.setClickable(false);
            }
        }
    }

    @OnClick({R.id.send_sms, R.id.ll_psw_login_title, R.id.ll_code_login_title, R.id.iv_wechat,
            R.id.tv_forget_psw,R.id.jump_url,R.id.login_btn})
    public void click(View v) {
        // Read from the code-login phone field; send_sms and code login use it, while password
        // login reads etPswPhone.
        String phoneNum = phoneEdit.getText().toString();
        switch (v.getId()) {
            case R.id.jump_url:
                Intent intent = new Intent(this, ShowWebActivity.class);
                intent.putExtra("from", 0);
                startActivity(intent);
                break;
            case R.id.send_sms:
                // Only a number passing ShowUtils.isMobileNumber starts the GeeTest flow;
                // otherwise only a toast appears.
                if (ShowUtils.isMobileNumber(phoneNum)) {
                    startGeeTestVerify();
                } else {
                    showToast("手机号码格式错误");
                }
                break;
            case R.id.login_btn:
                // Login and WeChat login both need the agreement box checked; sending an SMS does
                // not.
                if (!ckPrice.isChecked()) {
                    showToast("请选中《示例平台用户协议》");
                    return;
                }
                if (isPswLogin) {
                    presenter.loginByPassword(this, etPswPhone.getText().toString(), etPsw.getText().toString());
                } else {
                    presenter.loginByCode(this, phoneNum,
                            smsEdit.getText().toString());
                }
                break;
            case R.id.ll_psw_login_title:
                switchLoginMode(true);
                break;
            case R.id.ll_code_login_title:
                switchLoginMode(false);
                break;
            case R.id.tv_forget_psw:
                Intent forgetPwd = new Intent(this, ForgetPwdActivity.class);
                forgetPwd.putExtra("from", true);
                // Passes the number from whichever form is showing.
                forgetPwd.putExtra("phone", isPswLogin ? etPswPhone.getText().toString() : phoneEdit.getText().toString());
                startActivity(forgetPwd);
                break;
            case R.id.iv_wechat:
                if (!ckPrice.isChecked()) {
                    showToast("请选中《示例平台用户协议》");
                    return;
                }
                presenter.loginWithWechat(this, shareApi);
                break;
            default:
                break;
        }
    }

    private void switchLoginMode(boolean isPswLogin) {
        this.isPswLogin = isPswLogin;
        // The active tab text and underline turn red, and the inactive ones turn black and
        // background-colored.
        tvPsw.setTextColor(getResources().getColor(isPswLogin ? R.color.red_color : R.color.black));
        ivPswLine.setBackgroundColor(getResources().getColor(isPswLogin ? R.color.red_color : R.color.bg_color));
        tvCode.setTextColor(getResources().getColor(!isPswLogin ? R.color.red_color : R.color.black));
        ivCodeLine.setBackgroundColor(getResources().getColor(isPswLogin ? R.color.bg_color : R.color.red_color));
        llPswLogin.setVisibility(isPswLogin ? View.VISIBLE : View.GONE);
        llCodeLogin.setVisibility(isPswLogin ? View.GONE : View.VISIBLE);
        String pswPhone = etPswPhone.getText().toString();
        String codePhone = phoneEdit.getText().toString();
        // The phone number is copied into the newly shown form only if it passes
        // ShowUtils.isMobileNumber. An invalid number leaves the other field unchanged.
        if (isPswLogin && ShowUtils.isMobileNumber(codePhone)) {
            etPswPhone.setText(codePhone);
            etPswPhone.setSelection(codePhone.length());
        } else {
            if (!isPswLogin && ShowUtils.isMobileNumber(pswPhone)) {
                phoneEdit.setText(pswPhone);
                phoneEdit.setSelection(pswPhone.length());
            }
        }
    }

    public LoginPresenter getLoginPresenter() {
        return this.presenter;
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
     * Left empty: this screen ignores the set-password result.
     */
    @Override
    public void onSetPasswordResult(DataObjectResponse<SetPasswordBean> dataObjectResponse) {

    }

    @Override
    public void onLoginResult(DataObjectResponse<UserBean> dataObjectResponse) {
        Logger.d("登陆成功");
        // Saves the number from the form used to log in; initData reads it back on the next
        // launch.
        SharedPreferencesUtils.putString(this, SharedPreferencesUtils.KEY_PHONE, isPswLogin ? etPswPhone.getText().toString() : phoneEdit.getText().toString());
        UserBean userBean = dataObjectResponse.getData();
        if (userBean != null) {
            UmengUtils.signIn(userBean.getId());
            // The push alias is an MD5 hex of a fixed prefix and the user id, bound through the
            // push SDK and also stored on the bean.
            String alias = BGAPhotoPickerUtil.md5Hex("dxueshi_seller", userBean.getId());
            Logger.d("LoginActivity 个推绑定别名: " + alias + "," + PushManager.getInstance().bindAlias(this, alias));
            userBean.setAlias4GeTui(alias);
        }
        // Called even when the response carries no user.
        App.saveUser(this, userBean);
        showToast(getString(R.string.login_success));
        if (userBean != null) {
            // A user with is_full of 0 or an empty token goes to profile completion, otherwise to
            // the main screen; both close this screen, and with no user the screen stays open.
            if (userBean.getIs_full() == 0 || StringUtil.isEmptyOrNull(userBean.getToken())) {
                startActivity(new Intent(this, CompleteInfoStep1Activity.class));
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onGeeTestApi1Result(GeeTestApi1ResultBean geeTestApi1ResultBean) {
        try {
            JSONObject jsonObject = new JSONObject(App.toJson(geeTestApi1ResultBean));
            geetestConfig.setApi1Json(jsonObject);
            geetestUtils.getGeetest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGeeTestDialogResult(GeeTestDialogResultBean geeTestDialogResultBean) {
        if (geeTestDialogResultBean.getCode() == 200) {
            geetestUtils.showSuccessDialog();
            countDownTimer.start();
            showToast("验证码发送成功");
        } else {
            showToast(geeTestDialogResultBean.getMsg());
            geetestUtils.dismissGeetestDialog();
        }
    }


    @Override
    public void showMessage(String message) {
        showToast(message);
    }


    @Override
    public void startCountDown(String verify) {
        countDownTimer.start();
    }


    /**
     * 请求获取本地存储读写权限
     */
    private void requestStoragePermission() {
        AndPermission.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                if (AndPermission.hasAlwaysDeniedPermission(LoginActivity.this, permissions)) {
                    Toast toast = Toast.makeText(LoginActivity.this, "调试程序时用以记录崩溃日志的,请打开", Toast.LENGTH_LONG);
                    toast.show();
                    requestStoragePermission();
                }
            }
        }).start();
    }


    /**
     * Builds a fresh config with a 20-second timeout for both the request and the web view and
     * attaches the shared listener, then starts the custom flow, in which the SDK calls
     * onButtonClick.
     */
    private void startGeeTestVerify() {
        geetestConfig = new GT3ConfigBean();
        // 设置验证模式
        geetestConfig.setPattern(1);
        // 点击灰色区域可关闭
        geetestConfig.setCanceledOnTouchOutside(true);
        // 设置语言
        geetestConfig.setLang(null);
        // 设置超时时间
        geetestConfig.setTimeout(20000);
        // 设置webview超时时间
        geetestConfig.setWebviewTimeout(20000);

        geetestConfig.setListener(geetestListener);

        geetestUtils.init(geetestConfig);
        geetestUtils.startCustomFlow();
    }


    /**
     * Only onButtonClick and onDialogResult drive the flow, by calling the presenter; the other
     * callbacks log or do nothing.
     */
    private GT3Listener geetestListener = new GT3Listener() {
        @Override
        public void onApi1Result(String result) {
            Logger.d("(极验)api1结果回调: " + result);
        }

        @Override
        public void onDialogReady(String s) {

        }

        @Override
        public void onDialogResult(String result) {
            Logger.d("(极验)onDialogResult: " + result);
            GeeTestApi2ParamsBean resultBean = App.getGson().fromJson(result, GeeTestApi2ParamsBean.class);
            HashMap<String, Object> params = new HashMap<>();
            String phone = phoneEdit.getText().toString();
            params.put("service", "Common.User.Verifygeet");
            params.put("re_build", 1);
            params.put("phone", phone);
            params.put("geetest_challenge", resultBean.getGeetest_challenge());
            params.put("geetest_validate", resultBean.getGeetest_validate());
            params.put("geetest_seccode", resultBean.getGeetest_seccode());
            //登录注册验证码接口参数type为3
            params.put("type", 3);
            presenter.verifyGeeTest(LoginActivity.this, params);
        }

        @Override
        public void onApi2Result(String result) {
            Logger.d("(极验)api2回调: " + result);
        }

        @Override
        public void onStatistics(String result) {

        }

        @Override
        public void onClosed(int arg0) {
            Logger.d("(极验)验证码被关闭: " + arg0);
        }

        @Override
        public void onSuccess(String result) {
            LogUtils.d("(极验)成功回调: " + result);
        }

        @Override
        public void onFailed(GT3ErrorBean bean) {
            Logger.d("(极验)验证失败回调 errorCode: " + bean.errorCode
                    + ", challenge: " + bean.challenge
                    + ", errorDesc: " + bean.errorDesc
                    + ", duration: " + bean.duration);
        }

        @Override
        public void onButtonClick() {
            presenter.requestCaptcha(LoginActivity.this, phoneEdit.getText().toString());
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareApi.onActivityResult(requestCode, resultCode, data);
    }
}
