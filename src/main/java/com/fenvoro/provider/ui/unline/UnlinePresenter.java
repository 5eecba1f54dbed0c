/*
 * Runs the offline screen's network requests and hands each parsed response to the contract view.
 * Every public request method logs its parameters, subscribes on the io scheduler, delivers on the
 * Android main thread and registers its Disposable with the base presenter through addDisposable.
 * Response codes are checked in onNext: 200 goes to a view callback, 403 calls
 * CodeUtils.forceExit, and some methods pass any other code to view.onMessage. Nine of the ten
 * request methods use the injected OfflineApis. getAliToken instead builds its own Retrofit and
 * OkHttpClient through createRetrofit and createHttpClient on every call. The Context argument is
 * used for the loading dialog and for forceExit.
 */
package com.fenvoro.provider.ui.unline;

import android.content.Context;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.OfflineApis;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.CompanyFileBean;
import com.fenvoro.provider.bean.CompanyProjectBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.OffLineDetailBean;
import com.fenvoro.provider.bean.OfflineListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.di.interceptor.CommonParamsInterceptor;
import com.fenvoro.provider.util.CodeUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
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
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The presenter keeps no state besides the API. The view field and addDisposable are inherited
 * from AbsBasePresenter.
 */
public class UnlinePresenter extends AbsBasePresenter<UnlineContract.View>{
    /**
     * Retrofit service set by the constructor and used by every request method except getAliToken.
     */
    private OfflineApis offlineApis;

    /**
     * Dagger creates instances through UnlinePresenter_Factory, which passes in the OfflineApis it
     * is given.
     */
    @Inject
    public UnlinePresenter(OfflineApis offlineApis) {
        this.offlineApis = offlineApis;
    }

    /**
     * Empty, so no request starts by itself. Work begins only when one of the public methods below
     * is called.
     */
    @Override
    public void start() {

    }
    // 获取阿里云token
    public void getAliToken(Context context) {
        // The dialog opened here stays open on the success path. Only the non-200 branch and
        // onError dismiss it in this method.
        DialogUtil.showLoading(context);
        HashMap<String,Object>param=new HashMap<>();
        // The request is selected by this service key in the parameter map, which is the only
        // entry this method puts in it.
        param.put("service","Common.System.GetSts");
        // A new Retrofit and a new OkHttpClient are built on every call, each with an empty cookie
        // jar, so no cookies carry over from one token request to the next.
        createRetrofit().create(ShopApis.class)
                .fetchShopAliToken(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AliTokenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter so it can be disposed
                        // together with the presenter's other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AliTokenBean aliTokenBean) {
                        Logger.d("获取到了临时阿里token: ");
                        Logger.e(App.toJson(aliTokenBean));
                        // Only code 200 counts as success. Any other code, 403 included, is shown
                        // as a message instead of calling forceExit, unlike the other requests
                        // here.
                        if (aliTokenBean.getCode() == 200) {
                            view.onAliTokenLoaded(aliTokenBean);
                        } else {
                            DialogUtil.dismissLoading(context);
                            view.onMessage(aliTokenBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                        // Transport failures and response-conversion failures both arrive here.
                        // The user gets a fixed message, while the cause goes to the stack trace
                        // and the log.
                        view.onMessage("网络故障,请稍后再试");
                        Logger.d("获取临时阿里token onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 获取用户信息
    public void getUserInfo(Context context,HashMap<String,Object>params){
        Logger.d("获取用户信息params: " + App.toJson(params));
        // This dialog is closed on every outcome, either in onNext before branching or in onError.
        DialogUtil.showLoading(context);
        offlineApis.fetchOfflineUser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> result) {
                        Logger.d("获取用户信息result: " + App.toJson(result));
                        DialogUtil.dismissLoading(context);
                        // Three outcomes are possible. Code 200 delivers the user to the view, 403
                        // calls CodeUtils.forceExit with the same context, and any other code is
                        // shown through onMessage.
                        if (result.getCode() == 200) {
                            view.onUserLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.onMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only closes the dialog and prints the stack trace. The view
                        // receives no callback and no message.
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置线下报名提醒
     * @param context
     * @param params
     */
    public void setOfflineSignupReminder(Context context,HashMap<String,Object>params){
        Logger.d("设置线下报名提醒params: "+App.toJson(params));
        // No loading dialog is shown for this request, so nothing needs to be dismissed on any
        // path.
        offlineApis.submitOfflineAction(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<Object> objectDataObjectResponse) {
                        Logger.d("设置线下报名提醒result: "+App.toJson(objectDataObjectResponse));
                        // Codes other than 200 and 403 produce no view callback and no message, so
                        // for them the view hears nothing.
                        if (objectDataObjectResponse.getCode()==200){
                            view.onRemindResult(objectDataObjectResponse);
                        }else if (objectDataObjectResponse.getCode()==403){
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, and the view is not told that the reminder
                        // request failed.
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取线下报名列表
     * @param context
     * @param params
     */
    public void getOfflineSignupList(Context context,HashMap<String,Object>params){
        Logger.d("线下报名列表params: "+App.toJson(params));
        // Like the reminder request, this shows no loading dialog and reports nothing to the view
        // on error.
        offlineApis.fetchOfflineList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<OfflineListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<OfflineListBean> offlineListBeanDataObjectResponse) {
                        Logger.d("线下报名列表result: "+App.toJson(offlineListBeanDataObjectResponse));
                        // Only 200 reaches onListLoaded. 403 forces exit, and every other code is
                        // dropped without a message.
                        if (offlineListBeanDataObjectResponse.getCode()==200){
                            view.onListLoaded(offlineListBeanDataObjectResponse);
                        }else if (offlineListBeanDataObjectResponse.getCode()==403){
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /// 获取店铺认证信息和店铺等级信息
    public void getShopCertificateInfo(Context context,HashMap<String,Object>params){
        Logger.d("获取店铺认证信息和店铺等级信息 params: " + App.getGson().toJson(params));
        // No loading dialog is shown. Results reach the view only through onShopLoaded.
        offlineApis.fetchOfflineShop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopBean> result) {
                        Logger.d("获取店铺认证信息和店铺等级信息 result: " + App.getGson().toJson(result));
                        // Code 400 is passed to onShopLoaded just like 200, so the view gets both
                        // through one callback and can only tell them apart by result.getCode().
                        // 403 forces exit, and other codes are dropped.
                        if (result.getCode()==200){
                            view.onShopLoaded(result);
                        }else if (result.getCode()==400){
                            view.onShopLoaded(result);
                        }else if (result.getCode()==403){
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        // Besides the stack trace, the error message is logged. The view gets no
                        // callback.
                        Logger.d("自己店铺的信息 onError: "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取线下报名任务详情
     * @param context
     * @param params
     */
    public void getOfflineSignupTaskDetail(Context context,HashMap<String,Object>params){
        Logger.d("线下报名任务详情params: "+App.toJson(params));
        // Shown before the request is sent and closed in onNext or onError, whichever arrives.
        DialogUtil.showLoading(context);
        offlineApis.fetchOfflineDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<OffLineDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<OffLineDetailBean> offLineDetailBeanDataObjectResponse) {
                        Logger.d("线下报名任务详情result: ");
                        Logger.e(App.toJson(offLineDetailBeanDataObjectResponse));
                        // The dialog is closed before the code is checked, so it also closes for
                        // codes that produce no callback.
                        DialogUtil.dismissLoading(context);
                        // Codes other than 200 and 403 close the dialog but give the view neither
                        // a callback nor a message.
                        if (offLineDetailBeanDataObjectResponse.getCode()==200){
                            view.onDetailLoaded(offLineDetailBeanDataObjectResponse);
                        }else if (offLineDetailBeanDataObjectResponse.getCode()==403){
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 报名名企项目
     * @param context
     * @param params
     */
    public void signUpEnterpriseProject(Context context,HashMap<String,Object>params){
        Logger.d("报名名企项目params: "+App.toJson(params));

        DialogUtil.showLoading(context);
        // Sends the parameters to fetchOfflineListPage and delivers the OfflineListBean result
        // through onListRefreshed, not onListLoaded as getOfflineSignupList does.
        offlineApis.fetchOfflineListPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<OfflineListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<OfflineListBean> offlineListBeanDataObjectResponse) {
                        Logger.d("报名名企项目result: "+App.toJson(offlineListBeanDataObjectResponse));
                        DialogUtil.dismissLoading(context);
                        // Success refreshes the list, 403 forces exit, and any other code shows
                        // the server's message through onMessage.
                        if (offlineListBeanDataObjectResponse.getCode()==200){
                            view.onListRefreshed(offlineListBeanDataObjectResponse);
                        }else if (offlineListBeanDataObjectResponse.getCode()==403){
                            CodeUtils.forceExit(context);
                        }else {
                            view.onMessage(offlineListBeanDataObjectResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures close the dialog and print the trace, but no message reaches
                        // the view.
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取名企信息
     * @param context
     * @param params
     */
    public void getEnterpriseInfo(Context context,HashMap<String,Object>params){
        Logger.d("获取名企信息params: "+App.toJson(params));
        DialogUtil.showLoading(context);
        // The request goes to fetchCompanyFiles, and its result type is CompanyFileBean.
        offlineApis.fetchCompanyFiles(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<CompanyFileBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<CompanyFileBean> companyFileBeanDataObjectResponse) {
                        Logger.d("获取名企信息result: "+App.toJson(companyFileBeanDataObjectResponse));
                        DialogUtil.dismissLoading(context);
                        // Code 200 goes to onCompanyFileLoaded, 403 forces exit, and any other
                        // code shows the server's message.
                        if (companyFileBeanDataObjectResponse.getCode()==200){
                            view.onCompanyFileLoaded(companyFileBeanDataObjectResponse);
                        }else if (companyFileBeanDataObjectResponse.getCode()==403){
                            CodeUtils.forceExit(context);
                        }else {
                            view.onMessage(companyFileBeanDataObjectResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed first so it cannot stay open after a failed
                        // request. The message is logged, but the view is not notified.
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                        Logger.d("onError: "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 获取名企发布的项目
    public void getEnterprisePublishedProjects(Context context,HashMap<String,Object>params){
        Logger.d("获取名企发布的项目params: "+App.toJson(params));
        DialogUtil.showLoading(context);
        // Follows the same show, request, dismiss pattern as getEnterpriseInfo, with
        // CompanyProjectBean as the result type.
        offlineApis.fetchCompanyProjects(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<CompanyProjectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<CompanyProjectBean> companyProjectBeanDataObjectResponse) {
                        Logger.d("获取名企发布的项目result: "+App.toJson(companyProjectBeanDataObjectResponse));
                        DialogUtil.dismissLoading(context);
                        // Code 200 goes to onCompanyProjectLoaded, 403 forces exit, and other
                        // codes show the server's message.
                        if (companyProjectBeanDataObjectResponse.getCode()==200){
                            view.onCompanyProjectLoaded(companyProjectBeanDataObjectResponse);
                        }else if (companyProjectBeanDataObjectResponse.getCode()==403){
                            CodeUtils.forceExit(context);
                        }else {
                            view.onMessage(companyProjectBeanDataObjectResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 获取可选择的案例列表
    public void getOptionalCaseList(Context context,Map<String,Object>params){
        // Unlike the other methods, this takes any Map rather than only a HashMap.
        Logger.d("获取可选择案例列表params: "+App.toJson(params));
        DialogUtil.showLoading(context);
        offlineApis.fetchOfflineShopCase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopCaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopCaseBean> shopCaseBeanDataObjectResponse) {
                        Logger.d("获取可选择案例列表result: "+App.toJson(shopCaseBeanDataObjectResponse));
                        DialogUtil.dismissLoading(context);
                        // Code 200 goes to onShopCaseLoaded, 403 forces exit, and other codes show
                        // the server's message.
                        if (shopCaseBeanDataObjectResponse.getCode()==200){
                            view.onShopCaseLoaded(shopCaseBeanDataObjectResponse);
                        }else if (shopCaseBeanDataObjectResponse.getCode()==403){
                            CodeUtils.forceExit(context);
                        }else {
                            view.onMessage(shopCaseBeanDataObjectResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed, and the error is printed and logged, but the view
                        // gets no callback.
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                        Logger.d("onError: "+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Nothing is released here. Each subscription was already handed to the base presenter through
     * addDisposable.
     */
    @Override
    public void release() {

    }
    /**
     * Builds a Retrofit with a fixed base URL, Gson conversion and an RxJava2 call adapter. The
     * adapter is what lets fetchShopAliToken return an Observable that getAliToken can subscribe
     * to.
     */
    private Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
    /**
     * Each call returns an independent client with its own in-memory cookie jar and TLS setup.
     * Nothing is cached between calls.
     */
    public OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(new CookieJar() {
            // Cookies live only in this map, keyed by host name. They are gone once the client
            // built here is discarded.
            private final HashMap<String, List<Cookie>> cookies = new HashMap<>();

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                // Each save replaces the whole list stored for that host. Cookies from an earlier
                // response to the same host are dropped, not merged.
                cookies.put(url.host(), list);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> list = cookies.get(url.host());
                // A host with no saved cookies gets an empty list rather than null. Stored cookies
                // are returned exactly as they were saved.
                return list != null ? list : new ArrayList<Cookie>();
            }
        });

        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
            }
        });
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logger);

        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request before CommonParamsInterceptor runs.
        builder.addInterceptor(new CommonParamsInterceptor());

        try {
            // Initialising the factory with a null KeyStore makes it use the platform's default
            // trusted certificate authorities.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // A mismatch is only logged here, and execution continues to the cast below.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                Logger.d("trustManagers error:" + Arrays.toString(trustManagers));
            }
            // If the first entry is not an X509TrustManager, the cast throws a ClassCastException.
            // An empty array throws an index exception. The catch below rethrows either one.
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            // The context is requested by the TLSv1.2 protocol name. Passing null key managers
            // means no client certificate is offered, and null randomness means the default source
            // is used.
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, new TrustManager[] {trustManager}, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // OkHttp takes the trust manager alongside the socket factory so it can check and
            // clean certificate chains with the same trust roots.
            builder.sslSocketFactory(sslSocketFactory, trustManager);


        } catch (Exception e) {
            // Any setup failure becomes an unchecked RuntimeException. createHttpClient,
            // createRetrofit and getAliToken then throw instead of returning, after getAliToken
            // has already shown its loading dialog.
            throw new RuntimeException(e);
        }

        return builder.build();
    }
}
