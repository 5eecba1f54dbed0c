/*
 * Runs the phone, password, verification-code, WeChat and captcha steps of sign-in and
 * registration, turning view input into parameter maps for LoginApis and passing server results
 * back to LoginContract.View. Most actions first check input with validatePhone or validateCode,
 * then show a loading dialog, treat a response code of 200 as success and show the server message
 * for any other code. WeChat login is a chain: loginWithWechat starts authorization, authListener
 * receives the profile, stores openId in a field and sends wechatLogin, and bindPhone later reuses
 * that openId. The two captcha calls do not use the injected api but a lazily built private
 * Retrofit client, so both share one in-memory cookie jar.
 */
package com.fenvoro.provider.ui.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.common.util.DialogUtil;
import com.common.util.SharedPreferencesUtils;
import com.fenvoro.provider.api.LoginApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.GeeTestApi1ResultBean;
import com.fenvoro.provider.bean.GeeTestDialogResultBean;
import com.fenvoro.provider.bean.SetPasswordBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.di.interceptor.CommonParamsInterceptor;
import com.fenvoro.provider.util.CodeUtils;
import com.fenvoro.provider.util.OldLogUtils;
import com.fenvoro.provider.util.ShowUtils;
import com.fenvoro.provider.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Presenter for the login and registration flows. Every request subscribes on Schedulers.io() and
 * is observed on the Android main thread, so view callbacks always run on the UI thread. Each
 * subscription is handed to addDisposable, so the base presenter owns its lifetime.
 */
public class LoginPresenter extends AbsBasePresenter<LoginContract.View> {


    /**
     * Log tag, used only by the onComplete callbacks that log completion.
     */
    private static final String tag = LoginPresenter.class.getSimpleName();
    /**
     * Injected service used by every request here except requestCaptcha and verifyGeeTest, which
     * build their own client.
     */
    private LoginApis api;

    @Inject
    public LoginPresenter(LoginApis api) {
        this.api = api;
    }

    /**
     * Written by authListener.onComplete from the profile's "openid" entry, then read by that
     * request's result handler (to persist it) and by bindPhone; null until a WeChat authorization
     * has completed.
     */
    private String openId;

    /**
     * On code 200, copies the token from the bind response into the earlier login response passed
     * in and reports that earlier response through onLoginResult, so the view gets the original
     * user data carrying the new token. The loading dialog is hidden through an EventBus event
     * because the WeChat flow showed it that way.
     */
    private void bindPhone(DataObjectResponse<UserBean> response) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("open_id", openId);
        params.put("mobile", openId);
        Logger.d("绑定手机(微信登录)params: " + App.getGson().toJson(params));
        // Both open_id and mobile carry openId here.
        Observable<DataObjectResponse<UserBean>> observable = api.bindPhone(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showMessage("网络故障,请稍后再试");
                        // handleResponse never runs on a network failure, so the dialog is hidden
                        // here as well.
                        EventBus.getDefault().post(new EventModel(EventKey.hideLoadingDialogEvent));
                    }

                    @Override
                    public void onComplete() {
                        Log.d(tag, "onComplete");
                    }

                    private void handleResponse(DataObjectResponse<UserBean> resultBean) {
                        // Hidden before the code is checked, so the dialog closes on success and
                        // on failure alike.
                        EventBus.getDefault().post(new EventModel(EventKey.hideLoadingDialogEvent));
                        Logger.d("绑定手机(微信登录)result: " + App.getGson().toJson(resultBean));
                        if (resultBean.getCode() == 200) {
                            // On code 200, getData() is expected to be non-null; a null payload
                            // would throw inside the callback.
                            String token = resultBean.getData().getToken();
                            response.getData().setToken(token);
                            view.onLoginResult(response);
                        } else {
                            view.showMessage(resultBean.getMsg());
                        }
                    }
                });
    }


    /**
     * 发送登录验证码
     */
    public void sendLoginCode(Context context, String phone, final int is_new_user) {
        // validatePhone has already shown a message when it returns false, so this returns without
        // one of its own.
        if (!validatePhone(phone)) {
            return;
        }
        // Shown only after validation passes, so a rejected phone number never leaves a dialog
        // open.
        DialogUtil.showLoading(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("mob", phone);
        // Passed on exactly as the caller gives it; sendNewUserCode fixes this to 1 instead.
        params.put("is_new_user", is_new_user);
        Logger.d("发送登录验证码params: " + App.getGson().toJson(params));
        Observable<DataObjectResponse<UserBean>> observable = api.sendCode(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage("网络故障,请稍后再试");
                        // The dialog must also be closed here, because handleResponse is skipped
                        // when the request fails.
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResponse(DataObjectResponse<UserBean> resultBean) {
                        // Closed before the code is checked, so the dialog goes away whatever the
                        // server answers.
                        DialogUtil.dismissLoading(context);
                        Logger.d("发送登录验证码result: " + App.getGson().toJson(resultBean));
                        // On success the server's message text is handed to startCountDown rather
                        // than shown as an error.
                        if (resultBean.getCode() == 200) {
                            //开启倒计时
                            view.startCountDown(resultBean.getMsg());
                        } else {
                            view.showMessage(resultBean.getMsg());
                        }
                    }
                });
    }


    /**
     * 新用户获取验证码
     */
    public void sendNewUserCode(Context context, String phone) {
        if (!validatePhone(phone)) {
            return;
        }
        DialogUtil.showLoading(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("mob", phone);
        // Hard-wired to 1; otherwise the request matches sendLoginCode(context, phone, 1), minus
        // the parameter and result logging.
        params.put("is_new_user", 1);
        Observable<DataObjectResponse<UserBean>> observable = api.sendCode(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage("网络故障,请稍后再试");
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(tag, "onComplete");
                    }

                    private void handleResponse(DataObjectResponse<UserBean> resultBean) {
                        DialogUtil.dismissLoading(context);
                        if (resultBean.getCode() == 200) {
                            //开启倒计时
                            view.startCountDown(resultBean.getMsg());
                        } else {
                            view.showMessage(resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * reset pass
     */
    public void resetPasswordByCode(Context context, String phone, String code) {
        // Passes an empty password, which resetPassword leaves out of the request, so only the
        // service, phone and code are sent.
        resetPassword(context, phone, code, "");
    }

    /**
     * Sends the ModifyPassByCode service request; the password is optional and success is reported
     * through onSetPasswordResult, not onLoginResult.
     */
    public void resetPassword(Context context, String phone, String code, String password) {
        if (!validatePhone(phone)) {
            return;
        }
        DialogUtil.showLoading(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("service", "Dxs.User.ModifyPassByCode");
        params.put("phone", phone);
        // The password key is added only when StringUtil.isEmptyOrNull reports a non-empty value;
        // otherwise the map holds service, phone and code only.
        if (StringUtil.isEmptyOrNull(password)) {
        } else {
            params.put("password", password);
        }
        params.put("code", code);
        // The log copy has the password removed while the original map keeps it, so the request
        // still carries the password but the log line does not.
        HashMap<String, Object> logParams = new HashMap<>(params);
        logParams.remove("password");
        Logger.d("重置密码params: " + App.toJson(logParams));
        api.resetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<SetPasswordBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<SetPasswordBean> value) {
                        handleResponse(value);

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage("网络故障,请稍后再试");
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(tag, "onComplete");
                    }

                    private void handleResponse(DataObjectResponse<SetPasswordBean> resultBean) {
                        // Logged before the dialog is dismissed and before the code is checked, so
                        // failed resets appear in the log too.
                        Logger.d("重置密码result: " + App.toJson(resultBean));
                        DialogUtil.dismissLoading(context);
                        if (resultBean.getCode() == 200) {
                            view.onSetPasswordResult(resultBean);
                        } else {
                            view.showMessage(resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the same RegisterAndLogin service and origin as loginByCode, sending password where
     * that method sends code; the password itself is not checked here.
     */
    public void loginByPassword(Context context, String phone, String password) {
        if (!validatePhone(phone)) {
            return;
        }
        DialogUtil.showLoading(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("service", "Dxs.User.RegisterAndLogin");
        params.put("phone", phone);
        params.put("password", password);
        params.put("origin", "app");
        // Same copy-then-remove step as in resetPassword, so the password stays in the request but
        // not in the log.
        HashMap<String, Object> logParams = new HashMap<>(params);
        logParams.remove("password");
        Logger.d("账户密码登录 params: " + App.toJson(logParams));
        api.loginByPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage("网络故障,请稍后再试");
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(tag, "onComplete");
                    }

                    private void handleResponse(DataObjectResponse<UserBean> resultBean) {
                        Logger.d("账户密码登录 result: " + App.toJson(resultBean));
                        DialogUtil.dismissLoading(context);
                        if (resultBean.getCode() == 200) {
                            // A phone-based login records the user as not new; the WeChat path
                            // records the opposite.
                            SharedPreferencesUtils.put(App.getInstance(), SharedPreferencesUtils.IS_NEW_USER, false);
                            //登录成功
                            view.onLoginResult(resultBean);
                        } else {
                            view.showMessage(resultBean.getMsg());
                        }
                        // Runs after either branch, so both successful and failed results reach
                        // OldLogUtils.
                        OldLogUtils.e(resultBean);
                    }
                });
    }

    /**
     * Performs no input validation before sending; it uses the same mob/code/psd keys as
     * registerWithPassword, but success starts the countdown instead of logging the user in.
     */
    public void submitCodeAndPassword(Context context, String phone, String code, String password) {
        DialogUtil.showLoading(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("mob", phone);
        params.put("code", code);
        params.put("psd", password);
        Observable<DataObjectResponse<UserBean>> observable = api.submitCodeAndPassword(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage("网络故障,请稍后再试");
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(tag, "onComplete");
                    }

                    private void handleResponse(DataObjectResponse<UserBean> resultBean) {
                        DialogUtil.dismissLoading(context);
                        if (resultBean.getCode() == 200) {
                            view.startCountDown(resultBean.getMsg());
                        } else {
                            view.showMessage(resultBean.getMsg());
                        }
                    }
                });
    }

    public void loginWithWechat(Activity activity, UMShareAPI umShareAPI) {
        // Asks the share SDK for WeChat profile data; the result arrives in authListener, which
        // continues the login, so this method returns before anything is sent to the server.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * Checks the phone before the code, and the early returns mean only the first failing check
     * shows a message.
     */
    public void loginByCode(Context context, String phone, String code) {
        if (!validatePhone(phone)) {
            return;
        }
        if (!validateCode(code)) {
            return;
        }
        DialogUtil.showLoading(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("service", "Dxs.User.RegisterAndLogin");
        params.put("phone", phone);
        params.put("code", code);
        params.put("origin", "app");
        // The whole map, including the verification code, goes to the log, unlike the password
        // flows, which strip the secret first.
        Logger.d("验证码登录params: " + App.toJson(params));
        Observable<DataObjectResponse<UserBean>> observable = api.loginByCode(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        Logger.d("验证码登录 onError: " + e.getMessage());
                        view.showMessage("网络故障,请稍后再试");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResponse(DataObjectResponse<UserBean> resultBean) {
                        Logger.d("验证码登录result: " + App.toJson(resultBean));
                        DialogUtil.dismissLoading(context);
                        if (resultBean.getCode() == 200) {
                            SharedPreferencesUtils.put(App.getInstance(), SharedPreferencesUtils.IS_NEW_USER, false);
                            //登录成功
                            view.onLoginResult(resultBean);
                        } else {
                            view.showMessage(resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Validation runs phone, then code, then password length, stopping at the first failure;
     * success is treated as a login and reported through onLoginResult.
     */
    public void registerWithPassword(Context context, String phone, String code, String password) {
        if (!validatePhone(phone)) {
            return;
        }
        if (!validateCode(code)) {
            return;
        }
        // Example: "" shows the set-a-password prompt, "abc" (length 3) shows the 6-16 message,
        // and "abcdef" (length 6) passes; no upper length limit is checked in this method.
        if (password.length() == 0) {
            view.showMessage("请设置密码");
            return;
        } else if (password.length() < 6 && password.length() > 0) {
            view.showMessage("请设置密码6-16位");
            return;
        }

        DialogUtil.showLoading(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("mob", phone);
        params.put("code", code);
        params.put("psd", password);
        // Same mob/code/psd keys as submitCodeAndPassword, but sent to the register endpoint.
        Observable<DataObjectResponse<UserBean>> observable = api.register(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage("网络故障,请稍后再试");
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(tag, "onComplete");
                    }

                    private void handleResponse(DataObjectResponse<UserBean> resultBean) {
                        DialogUtil.dismissLoading(context);
                        if (resultBean.getCode() == 200) {
                            // As with the other phone-based logins, the user is stored as not new
                            // before the view is told.
                            SharedPreferencesUtils.put(App.getInstance(), SharedPreferencesUtils.IS_NEW_USER, false);
                            //登录成功
                            view.onLoginResult(resultBean);
                        } else {
                            view.showMessage(resultBean.getMsg());
                        }
                        // Runs for both outcomes, as in loginByPassword.
                        OldLogUtils.e(resultBean);
                    }
                });
    }


    /**
     * Receives the result of the WeChat authorization started by loginWithWechat. Only onComplete
     * continues the flow. onError and onCancel just log, and since the loading dialog is shown
     * only in onComplete, those two have nothing to dismiss.
     */
    private UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Logger.d("授权开始的回调");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, final int i, Map<String, String> map) {
            Logger.d("授权成功的回调,微信个人信息: " + App.getGson().toJson(map));
            // The listener holds no Context, so the loading dialog is requested through EventBus
            // rather than DialogUtil.
            EventBus.getDefault().post(new EventModel(EventKey.showLoadingDialogEvent));
            HashMap<String, Object> params = new HashMap<>();
            // Stored in the field before the request goes out, so the result handler below and a
            // later bindPhone read this same value.
            openId = map.get("openid");
            params.put("service", "Dxs.User.RegisterAndLogin");
            params.put("wx_app_openid", openId);
            // The profile's "iconurl" entry is sent as the avatar; a missing key puts null into
            // the map.
            params.put("avatar", map.get("iconurl"));
            params.put("origin", "app");
            Logger.d("微信登录params: " + App.getGson().toJson(params));
            Observable<DataObjectResponse<UserBean>> observable = api.wechatLogin(params);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(DataObjectResponse<UserBean> value) {
                            handleResponse(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            view.showMessage("网络故障,请稍后再试");
                            EventBus.getDefault().post(new EventModel(EventKey.hideLoadingDialogEvent));
                        }

                        @Override
                        public void onComplete() {
                            Log.d(tag, "onComplete");
                        }

                        private void handleResponse(DataObjectResponse<UserBean> resultBean) {
                            // Hidden before the code is checked, matching the EventBus show posted
                            // at the start of onComplete.
                            EventBus.getDefault().post(new EventModel(EventKey.hideLoadingDialogEvent));
                            Logger.d("微信登录result: " + App.getGson().toJson(resultBean));
                            if (resultBean.getCode() == 200) {
                                // WeChat logins record the user as new and persist the openId,
                                // while the phone-based logins record false.
                                SharedPreferencesUtils.put(App.getInstance(), SharedPreferencesUtils.IS_NEW_USER, true);
                                SharedPreferencesUtils.put(App.getInstance(), SharedPreferencesUtils.USER_OPENID, openId);
                                //登录成功
                                view.onLoginResult(resultBean);
                            } else {
                                view.showMessage(resultBean.getMsg());
                            }
                        }
                    });
        }

        @Override
        public void onError(SHARE_MEDIA platform, int code, Throwable error) {
            Logger.d("授权失败的回调");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int code) {
            Logger.d("授权取消的回调");
        }

    };


    /**
     * Sends the stored user's token with the chosen category. Code 200 goes to startCountDown, 403
     * goes to CodeUtils.forceExit, and any other code shows the server message.
     */
    public void updateCategory(Context context, int category) {
        DialogUtil.showLoading(context);
        // The stored user is expected to exist; a null result from loadUser would throw on
        // getToken.
        UserBean userBean = App.loadUser(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", userBean.getToken());
        params.put("catid_1", category);
        Observable<DataObjectResponse<UserBean>> observable = api.updateCategory(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage("网络故障,请稍后再试");
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(tag, "onComplete");
                    }

                    private void handleResponse(DataObjectResponse<UserBean> resultBean) {
                        DialogUtil.dismissLoading(context);
                        if (resultBean.getCode() == 200) {
                            view.startCountDown(resultBean.getMsg());
                        } else if (resultBean.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(resultBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void release() {

    }

    /**
     * 手机验证
     */
    public boolean validatePhone(String phone) {
        // Shows at most one message. Example: null or "" gives the enter-your-number prompt and
        // false; a non-empty value that ShowUtils.isMobileNumber rejects gives the format-error
        // message and false; only a value it accepts returns true.
        boolean flag = false;
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("请输入您的手机号码");
        } else {
            if (ShowUtils.isMobileNumber(phone)) {
                flag = true;
            } else {
                view.showMessage("手机号码格式错误");
            }
        }
        return flag;
    }

    /**
     * 验证码验证
     */
    public boolean validateCode(String code) {
        // Checks only that the code is non-empty; for example, "1" passes, because the content and
        // length are not checked. When reached, the second condition is always true, since length
        // cannot be negative.
        boolean flag = false;
        if (code.length() <= 0) {
            view.showMessage("请先输入验证码");
        } else if (code.length() > 0) {
            flag = true;
        }
        return flag;

    }

    /**
     * Uses its own Retrofit client instead of the injected api. Its in-memory cookie jar is shared
     * with verifyGeeTest, so cookies carry over between the two calls.
     */
    public void requestCaptcha(Context context, String phone) {
        // Sends Common.User.Captcha for the phone without validating it and without showing a
        // loading dialog. The result bean is passed to the view unchecked, because this response
        // type has no code field handled here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("service", "Common.User.Captcha");
        params.put("phone", phone);
        createRetrofit()
                .create(LoginApis.class)
                .getCaptcha(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GeeTestApi1ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GeeTestApi1ResultBean value) {
                        handleResponse(value);

                    }

                    private void handleResponse(final GeeTestApi1ResultBean resultBean) {
                        Logger.d("(后台)api1验证result: " + App.toJson(resultBean));
                        // No result-code check is made here; interpreting the first captcha step
                        // is left to the view.
                        view.onGeeTestApi1Result(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                        view.showMessage("网络故障,请稍后再试");
                        Logger.d("(后台)api1验证 onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //geetest 2次验证
    public void verifyGeeTest(Context context, HashMap<String, Object> params) {
        // The parameter map is built by the caller and sent unchanged; it comes from the captcha
        // dialog result and depends on the earlier requestCaptcha call.
        Logger.d("(后台)api2验证params: " + App.toJson(params));
        createRetrofit()
                .create(LoginApis.class)
                .verifyGeeTest(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GeeTestDialogResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GeeTestDialogResultBean value) {
                        handleResponse(value);
                    }

                    private void handleResponse(GeeTestDialogResultBean resultBean) {
                        Logger.d("(后台)api2验证result: " + App.toJson(resultBean));
                        // Handed straight to the view, which decides whether the second step
                        // passed.
                        view.onGeeTestDialogResult(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("(后台)api2验证 onError: " + e.getMessage());
                        view.showMessage("网络故障,请稍后再试");
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Cached client for the captcha calls; null until the first createRetrofit call.
     */
    private Retrofit geeTestRetrofit;

    /**
     * Builds the Retrofit and OkHttpClient once, so both captcha calls share one cookie jar.
     */
    private Retrofit createRetrofit() {
        // Returning the cached instance keeps one OkHttpClient, and so one cookie jar, across
        // requestCaptcha and verifyGeeTest, so cookies set by the first response are sent with the
        // second request.
        if (geeTestRetrofit != null) {
            return geeTestRetrofit;
        }
        geeTestRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return geeTestRetrofit;
    }


    /**
     * Each call builds a new client with a new, empty cookie jar, so code that called this
     * directly instead of going through createRetrofit would not share cookies with the captcha
     * calls.
     */
    public OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(new CookieJar() {
            // Cookies are kept in memory per host and lost when the client is discarded.
            private final HashMap<String, List<Cookie>> cookies = new HashMap<>();

            @Override
            public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                // The list for a host is replaced, not merged. Example: if one save stores cookies
                // A and B and a later save for the same host stores only C, the next request sends
                // only C.
                cookies.put(httpUrl.host(), list);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                List<Cookie> list = cookies.get(httpUrl.host());
                // An unknown host yields an empty list, so OkHttp sends no Cookie header.
                return list == null ? new ArrayList<Cookie>() : list;
            }
        });
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order added, so the logging interceptor sees
        // requests after CommonParamsInterceptor has changed them.
        builder.addInterceptor(new CommonParamsInterceptor());
        builder.addInterceptor(httpLoggingInterceptor);
        try {
            // Builds the platform's default X509 trust manager so it can be given to OkHttp
            // together with the socket factory, since sslSocketFactory requires both.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                Logger.d("trustManagers error:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            // The SSLContext is requested for TLSv1.2 and initialized with the trust manager above
            // and default key managers and randomness.
            final String protocol = "TLSv1.2";
            SSLContext sslContext = SSLContext.getInstance(protocol);
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        } catch (Exception e) {
            // Any setup failure escapes as an unchecked exception through createRetrofit into the
            // captcha method that called it; geeTestRetrofit stays null, so the next call tries
            // again.
            throw new RuntimeException(e);
        }
        return builder.build();
    }

}
