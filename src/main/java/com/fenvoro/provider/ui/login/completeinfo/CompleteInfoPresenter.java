/*
 * Runs the profile-completion step after login: each public method builds a parameter map, sends
 * it through a LoginApis call on the io scheduler, and hands the parsed response to the view on
 * the main thread. Every subscription is registered through addDisposable from the base presenter.
 * All calls except the two captcha steps use the injected LoginApis; those two use a LoginApis
 * made from a lazily built Retrofit with its own OkHttpClient, in-memory cookie jar and TLSv1.2
 * socket factory. Calls that need a token read it from the user saved through App, and
 * bindWechatInfo replaces that token on success. Response codes choose the view callback: 200
 * reports data or success, 403 in several handlers forces exit, and other codes mostly show the
 * server message.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import android.content.Context;
import android.text.TextUtils;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.LoginApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.CareTagBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.GeeTestApi1ResultBean;
import com.fenvoro.provider.bean.GeeTestDialogResultBean;
import com.fenvoro.provider.bean.HanYeBean;
import com.fenvoro.provider.bean.IndustryBean;
import com.fenvoro.provider.bean.ProgressTagBean;
import com.fenvoro.provider.bean.ResultBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.di.interceptor.CommonParamsInterceptor;
import com.fenvoro.provider.util.CodeUtils;
import com.fenvoro.provider.util.ShowUtils;
import com.fenvoro.provider.util.ToastUtil;
import com.orhanobut.logger.Logger;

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
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The view field used in every callback is not declared here, so it comes from AbsBasePresenter;
 * handlers call it without a null check.
 */
public class CompleteInfoPresenter extends AbsBasePresenter<CompleteInfoContract.View> {

    /**
     * Used by every request method except sendPhoneCaptcha and verifyGeeTestApi2, which build
     * their own LoginApis from createRetrofit.
     */
    private LoginApis loginApis;

    /**
     * The factory in this package calls this constructor with the LoginApis taken from its
     * provider.
     */
    @Inject
    public CompleteInfoPresenter(LoginApis loginApis) {
        this.loginApis = loginApis;
    }

    /**
     * Empty, so nothing is fetched on start; work begins only when the view calls one of the load
     * or submit methods.
     */
    @Override
    public void start() {

    }

    /********************************* 极限验证开始 **********************************/
    /**
     * 发送手机验证码(一次验证)
     *
     * @param phone 手机号
     */
    public void sendPhoneCaptcha(Context context, String phone) {
        // First captcha step: the request carries only the service name and the phone, with no
        // local phone validation, unlike sendSmsCode.
        HashMap<String, Object> params = new HashMap<>();
        params.put("service", "Common.User.Captcha");
        params.put("phone", phone);
        // The Retrofit and OkHttpClient are built once and shared by both captcha calls, so
        // cookies carry over between them. This local also hides the injected field of the same
        // name.
        LoginApis loginApis = createRetrofit().create(LoginApis.class);
        // subscribeOn moves the network call to the io pool and observeOn brings every callback
        // back to the main thread, which the view calls below rely on.
        loginApis.geeTestApi1(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GeeTestApi1ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(GeeTestApi1ResultBean result) {
                        handleResponse(result);
                    }

                    // No response code is checked here; the whole bean goes to the view, which
                    // decides what to do with it.
                    public void handleResponse(GeeTestApi1ResultBean result) {
                        Logger.d("(后台)api1验证result: " + App.toJson2(result));
                        view.onGeeTestApi1Result(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Dismisses a loading dialog the caller may have shown, since this method
                        // shows none itself, then toasts a network-failure message against the
                        // application instance.
                        DialogUtil.dismissLoading(context);
                        t.printStackTrace();
                        ToastUtil.showToast(App.getInstance(), "网络故障,请稍后再试");
                        Logger.d("(后台)api1验证 onError: " + t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * api2(二次验证)
     */
    public void verifyGeeTestApi2(Context context, HashMap<String, Object> params) {
        // Logs every parameter handed in by the caller as JSON.
        Logger.d("(后台)api2验证params: " + App.toJson2(params));

        LoginApis loginApis = createRetrofit().create(LoginApis.class);
        // Second captcha step; it uses the same cached Retrofit as the first step, so both
        // requests go to the same base URL through one client.
        loginApis.geeTestApi2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GeeTestDialogResultBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(GeeTestDialogResultBean result) {
                        handleResponse(result);
                    }

                    // As in step one, the result reaches the view without any code check.
                    public void handleResponse(GeeTestDialogResultBean result) {
                        Logger.d("(后台)api2验证result: " + App.toJson2(result));
                        view.onGeeTestDialogResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Unlike step one, a failure here shows no toast; the user sees only the
                        // loading dialog closing.
                        Logger.d("(后台)api2验证 onError: " + t.getMessage());
                        DialogUtil.dismissLoading(context);
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /********************************* 极限验证结束 **********************************/

    /**
     * 发送验证码
     */
    public void sendSmsCode(Context context, String phone) {
        // isValidPhone already shows its own message on failure; returning before showLoading
        // means no dialog is left open.
        if (!isValidPhone(phone)) {
            return;
        }

        DialogUtil.showLoading(context);
        Map<String, Object> params = new HashMap<>();
        // The phone is sent under the key "mob", not "phone" as in the captcha request.
        params.put("mob", phone);
        loginApis.sendSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(DataObjectResponse<UserBean> response) {
                        // Dismissed before branching, so the dialog closes whatever code the
                        // server returns.
                        DialogUtil.dismissLoading(context);
                        Logger.d("发送短信验证码(使用微信登录的情况下 ): " + App.getGson().toJson(response));
                        if (response.getCode() == 200) {
                            view.onNetworkError(response.getMsg());
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }

                    // A transport or parse error closes the dialog and prints the trace but tells
                    // the user nothing.
                    @Override
                    public void onError(Throwable t) {
                        DialogUtil.dismissLoading(context);
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 绑定信息(微信登录进来的)
     */
    public void bindWechatInfo(Context context, Map<String, Object> params) {
        Logger.d("绑定信息(微信登录进来的)params: " + App.getGson().toJson(params));
        // The dialog shown here is closed in both handleResponse and onError, so every outcome
        // closes it.
        DialogUtil.showLoading(context);
        loginApis.bindWechatInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(DataObjectResponse<UserBean> response) {
                        DialogUtil.dismissLoading(context);
                        Logger.d("绑定信息(微信登录进来的)result: " + App.getGson().toJson(response));
                        // On 200 the stored user is reloaded, its token replaced with the one in
                        // response data, and saved again; later calls that read
                        // App.loadUser(context).getToken() then send the new token. This branch
                        // assumes getData() and the loaded user are non-null.
                        if (response.getCode() == 200) {
                            UserBean userBean = App.loadUser(context);
                            userBean.setToken(response.getData().getToken());
                            App.saveUser(context, userBean);
                            Logger.d("绑定信息userBean: " + App.getGson().toJson(userBean));
                            view.onSubmitSuccess(response.getMsg());
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtil.dismissLoading(context);
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 设置用户行业和工艺标签
     */
    public void setIndustryAndTags(Context context, Map<String, Object> params) {
        Logger.d("设置用户行业和工艺标签params: " + App.getGson().toJson(params));
        DialogUtil.showLoading(context);
        // Submits the chosen industry and tags, with the map built by the caller.
        loginApis.setIndustryAndTags(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ResultBean result) {
                        handleResponse(result);
                    }

                    public void handleResponse(ResultBean result) {
                        Logger.d("设置用户行业和工艺标签result: " + App.getGson().toJson(result));
                        DialogUtil.dismissLoading(context);
                        // 200 reports success, 403 hands control to CodeUtils.forceExit, and any
                        // other code shows the server message.
                        if (result.getCode() == 200) {
                            view.onSubmitSuccess(result.getMsg());
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtil.dismissLoading(context);
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 绑定信息(手机号登录进来的)
     */
    public void bindPhoneInfo(Context context, Map<String, Object> params) {
        // The params are logged before the request is sent.
        Logger.d("绑定信息(手机号登录进来的)params: " + App.getGson().toJson(params));
        loginApis.bindPhoneInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(DataObjectResponse<UserBean> response) {
                        Logger.d("绑定信息(手机号登录进来的)result: " + App.getGson().toJson(response));
                        DialogUtil.dismissLoading(context);
                        // Same three-way code handling as setIndustryAndTags: success, forced exit
                        // on 403, message otherwise.
                        if (response.getCode() == 200) {
                            view.onSubmitSuccess(response.getMsg());
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtil.dismissLoading(context);
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取自己店铺的基本信息
     */
    public void loadShopInfo(Context context) {
        DialogUtil.showLoading(context);

        // The token comes from the saved user; App.loadUser must return a user here or getToken
        // throws before any request is made.
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", userBean.getToken());

        loginApis.sendSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(DataObjectResponse<UserBean> response) {
                        DialogUtil.dismissLoading(context);
                        Logger.d("获取自己店铺的基本信息: " + App.getGson().toJson(response));
                        if (response.getCode() == 200) {
                            view.onNetworkError(response.getMsg());
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtil.dismissLoading(context);
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void release() {

    }

    /**
     * 判断手机号是否合法
     */
    public boolean isValidPhone(String phone) {
        // TextUtils.isEmpty is true for both null and "", so either gets the "enter your phone
        // number" message.
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("请输入您的手机号码");
            return false;
        }

        // The format rule lives in ShowUtils.isMobileNumber; this method only maps its answer to a
        // message and a boolean.
        if (!ShowUtils.isMobileNumber(phone)) {
            view.showMessage("手机号码格式错误");
            return false;
        }

        return true;
    }

    /**
     * 获取所属行业
     */
    public void loadIndustries(Context context) {
        // Request values are sent as strings, not numbers.
        Map<String, Object> params = new HashMap<>();
        params.put("service", "Dxs.Cate.GetCate");
        params.put("pid", "2");
        loginApis.getIndustries(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataListResponse<IndustryBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(DataListResponse<IndustryBean> result) {
                        handleResponse(result);
                    }

                    // Only 200 and 403 are acted on; any other code is logged and then ignored,
                    // with no message to the user.
                    public void handleResponse(DataListResponse<IndustryBean> result) {
                        Logger.d("获取所属行业result: " + App.toJson2(result));
                        if (result.getCode() == 200) {
                            view.showIndustryList(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    // No loading dialog is shown for this list load, so errors only print a trace.
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取工艺标签
     */
    public void loadProgressTags(Context context) {
        Map<String, Object> params = new HashMap<>();
        // Both cid and tag_type are sent as the string "2".
        params.put("service", "Dxs.Cate.GetTags");
        params.put("cid", "2");
        params.put("tag_type", "2");
        loginApis.getProgressTags(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataListResponse<ProgressTagBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(DataListResponse<ProgressTagBean> result) {
                        handleResponse(result);
                    }

                    // As with industries, codes other than 200 and 403 are silently dropped.
                    public void handleResponse(DataListResponse<ProgressTagBean> result) {
                        Logger.d("获取工艺标签result: " + App.toJson2(result));
                        if (result.getCode() == 200) {
                            view.showProgressTags(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取排序分类
     */
    public void loadSortCategories(Context context) {
        // Reads the saved token as loadShopInfo does; no request is sent if loading the user
        // fails.
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", userBean.getToken());
        loginApis.getSortCategories(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ExpypeCateBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ExpypeCateBean> result) {
                        handleResponse(result);
                    }

                    public void handleResponse(DataObjectResponse<ExpypeCateBean> result) {
                        Logger.d("获取排序分类: " + App.toJson2(result));
                        // Codes other than 200 and 403 are ignored here, unlike loadSpecialTopics,
                        // which shows the server message.
                        if (result.getCode() == 200) {
                            view.showExpypeCates(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取供用户选择的所属专题(行业)
     */
    public void loadSpecialTopics(Context context) {
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", userBean.getToken());
        loginApis.getSpecialTopics(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<HanYeBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(DataObjectResponse<HanYeBean> result) {
                        handleResponse(result);
                    }

                    // The whole response, not just its data, is passed to view.showIndustries.
                    public void handleResponse(DataObjectResponse<HanYeBean> result) {
                        Logger.d("获取供用户选择的所属专题result: " + App.getGson().toJson(result));
                        if (result.getCode() == 200) {
                            view.showIndustries(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // Failures are logged and printed only; the view is not told.
                        Logger.d("获取供用户选择的所属专题onError");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取供用户选择的所属标签
     */
    public void loadSelectedTags(Context context) {
        // Reads the token from the saved user like the other token-based loads.
        final UserBean userBean = App.loadUser(context);

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", userBean.getToken());
        // The category id comes from a static field on CompleteInfoCenterFragment, so a category
        // must be selected there before this call. If it is null, the form body carries
        // catid=null.
        params.put("catid", CompleteInfoCenterFragment.selectedCateId);

        // the token is left out of the log
        HashMap<String, Object> loggedParams = new HashMap<>(params);
        loggedParams.remove("token");
        Logger.d("获取供用户选择的所属标签params: " + App.getGson().toJson(loggedParams));

        // Unlike the other calls, this one sends a form-encoded RequestBody built from the map
        // rather than the map itself.
        loginApis.getCareTags(buildRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<List<CareTagBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(DataObjectResponse<List<CareTagBean>> data) {
                        handleResponse(data);
                    }

                    // Same three-way handling: show tags on 200, force exit on 403, show the
                    // server message otherwise.
                    public void handleResponse(DataObjectResponse<List<CareTagBean>> data) {
                        Logger.d("获取供用户选择的所属标签result: " + App.getGson().toJson(data));
                        if (data.getCode() == 200) {
                            view.showCareTags(data);
                        } else if (data.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures are printed and logged with the exception message; no dialog is
                        // involved.
                        t.printStackTrace();
                        Logger.d("获取供用户选择的所属标签onError: " + t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 构造requestBody
     */
    public RequestBody buildRequestBody(HashMap<String, Object> params) {
        // Joins entries as key=value pairs separated by "&"; values go in through append(Object),
        // so a null value becomes the text "null" and nothing is URL-encoded. HashMap iteration
        // order is not fixed, so the pair order can vary.
        StringBuffer sb = new StringBuffer();
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                sb.append(key).append("=").append(value).append("&");
            }
        }
        // Drops the trailing "&": {token=t, catid=5} builds "token=t&catid=5&", which becomes
        // "token=t&catid=5" in some order. A null or empty map gives an empty body.
        String content = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
        // The content type tells the server to parse the body as form fields in UTF-8.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), content);
    }

    /**
     * Cached so that both captcha steps share one Retrofit and therefore one OkHttpClient; it
     * stays null until createRetrofit first runs.
     */
    private Retrofit geeTestRetrofit;

    /**
     * Builds on first call and returns the stored instance afterwards; there is no locking, so the
     * two captcha calls are expected to reach it from the main thread.
     */
    private Retrofit createRetrofit() {
        if (geeTestRetrofit != null) {
            return geeTestRetrofit;
        }
        // The base URL is fixed here and does not come from the injected configuration that builds
        // the other LoginApis.
        geeTestRetrofit = new Retrofit.Builder()
                .baseUrl("https://api.provider.example/")
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return geeTestRetrofit;
    }

    /**
     * Each call builds a new client with its own empty cookie jar, so cookies are shared only
     * through the Retrofit cached above.
     */
    public OkHttpClient createHttpClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        CookieJar myCookieJar = new CookieJar() {

            // Keyed by host alone, so cookies are kept per host regardless of path, and are held
            // only in memory.
            private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Replaces the host's whole list instead of merging: if one response sets cookie A
                // and the next sets only B, later requests send only B.
                cookieStore.put(url.host(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                // Returns an empty list, never null, for a host with no saved cookies, since
                // OkHttp adds whatever list this returns to the request.
                List<Cookie> cookies = cookieStore.get(url.host());
                return cookies != null ? cookies : new ArrayList<>();
            }

        };

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
        });

        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request after CommonParamsInterceptor has changed it.
        httpClientBuilder.addInterceptor(new CommonParamsInterceptor());
        httpClientBuilder.addInterceptor(logging);
        httpClientBuilder.cookieJar(myCookieJar);

        // Any checked exception from the TLS setup is rethrown unchecked, so createRetrofit and
        // the captcha call that triggered it fail instead of building a client without TLS
        // settings.
        try {
            // Default system trust manager
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                Logger.d("trustManagers error:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            // TLSv1.2 socket factory backed by the default trust manager
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // Null key managers mean no client certificate is offered; a null SecureRandom lets
            // the platform pick its default.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // Passing the trust manager along with the socket factory lets OkHttp use the same
            // trust decisions when it checks certificate chains.
            httpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
            return httpClientBuilder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
