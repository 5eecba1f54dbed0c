/*
 * Drives the shop basic-info page. Each public method sends one request, runs it on the io
 * scheduler and handles the result on the Android main thread. There it closes any loading dialog
 * and maps the response code to a View callback. Every request except fetchAliToken goes through
 * the injected ShopApis; fetchAliToken builds its own client through buildRetrofit and
 * buildHttpClient. A code 403 in most handlers leads to CodeUtils.forceExit. Every subscription is
 * handed to addDisposable from the base presenter, and results reach the page through the
 * inherited view field.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AuthResultBean;
import com.fenvoro.provider.bean.CompanyAuthBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.OCRInfoBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.StoreBaseInfoBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.di.interceptor.CommonParamsInterceptor;
import com.fenvoro.provider.util.CodeUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.SSLContext;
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
 * 店铺基本信息页面的 Presenter 类
 */
public class BaseInfoPresenter extends AbsBasePresenter<BaseInfoContract.View> {

    private static final String TAG = BaseInfoPresenter.class.getSimpleName();
    /**
     * Injected API used by every request in this class except fetchAliToken.
     */
    private ShopApis shopApis;

    @Inject
    public BaseInfoPresenter(ShopApis shopApis) {
        this.shopApis = shopApis;
    }

    /**
     * Nothing is requested when the presenter starts; each request runs only when the page calls
     * one of the methods below.
     */
    @Override
    public void start() {

    }

    /**
     * 获取临时token
     */
    public void fetchAliToken(Context context) {
        DialogUtil.showLoading(context);

        HashMap<String, Object> params = new HashMap<>();
        params.put("service", "Common.System.GetSts");
        // A new Retrofit and OkHttpClient are built on every call, so the cookie jar inside starts
        // empty each time and shares nothing with the injected ShopApis.
        ShopApis shopApiTemp = buildRetrofit().create(ShopApis.class);
        Observer<AliTokenBean> observer = new Observer<AliTokenBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Each subscription is passed to the base presenter's addDisposable, as in every
                // observer in this class.
                addDisposable(disposable);
            }

            @Override
            public void onNext(AliTokenBean value) {
                handleAliToken(value);
            }

            @Override
            public void onError(Throwable e) {
                // On a transport failure onNext never runs, so the dialog opened above must be
                // closed here as well.
                DialogUtil.hideLoading(context);
                e.printStackTrace();
                view.showMessage("网络故障,请稍后再试");
                Logger.d((Object)("获取临时阿里token onError: " + e.getMessage()));
            }

            @Override
            public void onComplete() {

            }

            public void handleAliToken(AliTokenBean tokenBean) {
                Logger.d((Object)"获取到了临时阿里token: ");
                DialogUtil.hideLoading(context);
                // Only code 200 hands the token to the page; any other code, 403 included, shows
                // the server's msg rather than forcing an exit.
                if(tokenBean.getCode() == 200) {
                    view.onAliTokenLoaded(tokenBean);
                } else {
                    view.showMessage(tokenBean.getMsg());
                }
            }
        };

        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) brings
        // the callbacks back so they can touch the dialog and the view; every request in this
        // class uses the same pair.
        shopApiTemp.fetchShopAliToken(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    /**
     * 扫描图片识别文字
     */
    public void recognizeOcr(Context context, Map<String, Object> map) {

        Logger.d((Object)("扫描图片识别文字params: " + App.toJson2(map)));
        // No loading dialog is shown for OCR, so neither callback has one to hide.
        shopApis.fetchOcrInfo(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<DataObjectResponse<OCRInfoBean>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onNext(DataObjectResponse<OCRInfoBean> ocrInfoBeanDataObjectResponse) {
                    handleOcr(ocrInfoBeanDataObjectResponse);
                }

                @Override
                public void onError(Throwable e) {
                    view.showMessage("");
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }

                public void handleOcr(DataObjectResponse<OCRInfoBean> result) {

                    Logger.d((Object)("扫描图片识别文字result: " + App.toJson2(result)));
                    // Every code except 403 reaches onOcrResult, including failures, so the page
                    // decides what the code means.
                    if(result.getCode() == 403) {
                        CodeUtils.forceExit(context);
                    } else {
                        view.onOcrResult(result);
                    }
                }

            });
    }

    /**
     * 申请企业认证
     */
    public void applyCompanyAuth(Context context, Map<String, Object> map) {

        // The dialog opened here is closed in both onError and handleCompanyAuth, so it closes on
        // either outcome.
        DialogUtil.showLoadingMessage(context, "", false);
        Logger.d((Object)("申请企业认证params: " + App.toJson2(map)));

        shopApis.fetchCompanyAuth(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<DataObjectResponse<CompanyAuthBean>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onNext(DataObjectResponse<CompanyAuthBean> authBeanDataObjectResponse) {
                    handleCompanyAuth(authBeanDataObjectResponse);
                }

                @Override
                public void onError(Throwable e) {
                    // A transport error only closes the dialog and prints the trace; the view
                    // receives no callback.
                    DialogUtil.hideLoading(context);
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }

                public void handleCompanyAuth(DataObjectResponse<CompanyAuthBean> result) {
                    DialogUtil.hideLoading(context);
                    Logger.d((Object)("申请企业认证result: " + App.toJson2(result)));
                    // Any code other than 403 is forwarded to onCompanyAuthSubmitted unchanged.
                    if(result.getCode() == 403) {
                        CodeUtils.forceExit(context);
                    } else {
                        view.onCompanyAuthSubmitted(result);
                    }
                }

            });
    }

    /**
     * 获取企业认证结果
     */
    public void fetchCompanyAuthResult(Context context, Map<String, Object> map) {

        // Closed again in both onError and handleAuthResult.
        DialogUtil.showLoading(context);

        Logger.d((Object)("获取申企业认证结果params: " + App.toJson2(map)));
        shopApis.fetchAuthResult(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<DataObjectResponse<AuthResultBean>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onNext(DataObjectResponse<AuthResultBean> result) {
                    handleAuthResult(result);
                }

                @Override
                public void onError(Throwable e) {
                    // As in applyCompanyAuth, an error gives the page no callback; it only logs
                    // and closes the dialog.
                    Log.e(TAG, "onError");
                    DialogUtil.hideLoading(context);
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                    Log.d(TAG, "onComplete");
                }


                public void handleAuthResult(DataObjectResponse<AuthResultBean> t) {
                    DialogUtil.hideLoading(context);
                    Logger.d((Object)("申请企业认证result: " + App.toJson2(t)));
                    // Every code but 403 goes to onAuthResultLoaded, leaving success checks to the
                    // page.
                    if(t.getCode() == 403) {
                        CodeUtils.forceExit(context);
                    } else {
                        view.onAuthResultLoaded(t);
                    }

                }

            });
    }

    /**
     * 获取店铺基本信息
     */
    public void fetchShopInfo(Context context) {

        DialogUtil.showLoading(context);
        // The stored user's token is sent as the sessionid parameter of this request.
        UserBean user = App.loadUser(context);

        HashMap params = new HashMap<>();
        params.put("service", "DxsV2.Store.GetShopBase");
        params.put("sessionid", user.getToken());

        // 日志中不输出sessionid
        HashMap logParams = new HashMap<>(params);
        // Only the copy loses the key, so the params map that is actually sent still carries
        // sessionid.
        logParams.remove("sessionid");
        Logger.d((Object)("自己店铺的信息params: " + App.getGson().toJson(logParams)));
        shopApis.fetchShopInfo(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<DataObjectResponse<ShopBean>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onNext(DataObjectResponse<ShopBean> result) {
                    handleShopInfo(result);
                }

                @Override
                public void onError(Throwable e) {
                    DialogUtil.hideLoading(context);
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                    Log.d(TAG, "onComplete");
                }

                public void handleShopInfo(DataObjectResponse<ShopBean> result) {
                    DialogUtil.hideLoading(context);
                    Logger.d((Object)("自己店铺的信息result: " + App.getGson().toJson(result)));

                    // Codes other than 200 and 403 produce no view callback at all; the dialog is
                    // closed above and nothing else happens.
                    if(result.getCode() == 200) {
                        view.onShopInfoLoaded(result);
                    } else if(result.getCode() == 403) {
                        CodeUtils.forceExit(context);
                    }
                }

            });
    }


    /**
     * 开通店铺信息
     */
    public void openStore(Context context, Map<String, Object> map) {

        Logger.d((Object)("开通店铺params: " + App.toJson2(map)));
        // Opening and editing a store are handled the same way; they differ only in the ShopApis
        // call and the log labels.
        DialogUtil.showLoading(context);
        shopApis.fetchStoreBaseInfo(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<DataObjectResponse<StoreBaseInfoBean>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onNext(DataObjectResponse<StoreBaseInfoBean> storeBaseInfoBean) {
                    handleStoreOpen(storeBaseInfoBean);
                }

                @Override
                public void onError(Throwable e) {
                    // A network error closes the dialog and logs the message, but the page is not
                    // told.
                    DialogUtil.hideLoading(context);
                    e.printStackTrace();
                    Logger.d((Object)("开通店铺onError: " + e.getMessage()));
                }

                @Override
                public void onComplete() {

                }

                public void handleStoreOpen(DataObjectResponse<StoreBaseInfoBean> response) {

                    DialogUtil.hideLoading(context);
                    Logger.d((Object)("开通店铺result: " + App.toJson2(response)));
                    // Three outcomes: success notifies the page, 403 forces the exit, and any
                    // other code shows the server's msg.
                    if(response.getCode() == 200) {
                        // 通知页面保存成功
                        view.onStoreSaved();
                    } else if(response.getCode() == 403) {
                        CodeUtils.forceExit(context);
                    } else {
                        view.showMessage(response.getMsg());
                    }

                }

            });
    }

    /**
     * 编辑店铺资料
     */
    public void editStoreInfo(Context context, Map<String, Object> map) {

        Logger.d((Object)("编辑店铺资料parmas: " + App.toJson2(map)));
        DialogUtil.showLoading(context);
        // Same result handling as openStore, against the detail endpoint.
        shopApis.fetchStoreBaseInfoDetail(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<DataObjectResponse<StoreBaseInfoBean>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onNext(DataObjectResponse<StoreBaseInfoBean> storeBaseInfoBean) {
                    handleStoreEdit(storeBaseInfoBean);
                }

                @Override
                public void onError(Throwable e) {
                    DialogUtil.hideLoading(context);
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                    Log.d(TAG, "onComplete");
                }

                public void handleStoreEdit(DataObjectResponse<StoreBaseInfoBean> response) {

                    DialogUtil.hideLoading(context);
                    Logger.d((Object)("编辑店铺资料result: " + App.toJson2(response)));
                    if(response.getCode() == 200) {
                        // 通知页面保存成功
                        view.onStoreSaved();
                    } else if(response.getCode() == 403) {
                        CodeUtils.forceExit(context);
                    } else {
                        view.showMessage(response.getMsg());
                    }

                }

            });
    }

    /**
     * 上传图片
     */
    public void uploadImages(Context context, List<File> files) {

        // The user's token is passed as the first argument of uploadMultiPic, not as a map entry.
        UserBean user = App.loadUser(context);
        final Map<String, RequestBody> bodys = new HashMap<>();

        // An empty list still sends the request, with an empty part map.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Every file is declared as image/png, whatever its actual format.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);

            // The key closes the quoted part name and appends a filename attribute; for files
            // a.png and b.png the keys become file0";filename="a.png and file1";filename="b.png.
            bodys.put("file" + i + "\";filename=\"" + files.get(i).getName(), requestBody);
        }

        // No loading dialog is used here, and unlike most methods a transport error is reported to
        // the page through showMessage.
        Observer<DataObjectResponse<FileBean>> observer = new Observer<DataObjectResponse<FileBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(DataObjectResponse<FileBean> t) {
                handleUpload(t);
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError");
                e.printStackTrace();
                view.showMessage("服务器异常，图片上传失败");
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete");
            }

            public void handleUpload(DataObjectResponse<FileBean> t) {
                // Success, forced exit on 403, or the server's msg for any other code, matching
                // the store save handlers.
                if(t.getCode() == 200) {
                    // 通知页面上传成功
                    view.onFileUploaded(t);
                } else if(t.getCode() == 403) {
                    CodeUtils.forceExit(context);
                } else {
                    view.showMessage(t.getMsg());
                }
            }
        };

        shopApis.uploadMultiPic(user.getToken(), bodys)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    /**
     * Uses Gson for parsing and the RxJava 2 adapter, so API methods created from it can return
     * the observables subscribed to in fetchAliToken.
     */
    private Retrofit buildRetrofit() {
        return new Retrofit.Builder().baseUrl("https://api.service.example/")
            .client(buildHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
    }

    /**
     * Builds a client with a per-instance cookie jar, CommonParamsInterceptor, body-level logging
     * and a TLSv1.2 socket factory backed by the platform's default trust store.
     */
    public OkHttpClient buildHttpClient() {


        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        CookieJar cookieJar = new CookieJar() {

            // Cookies are keyed by host name only, so every path and port on one host shares a
            // list.
            private final HashMap<String, List<Cookie>> cookies = new HashMap();

            public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                // Each response replaces the host's whole list rather than merging, so earlier
                // cookies the response does not repeat are dropped.
                this.cookies.put(httpUrl.host(), list);
            }

            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookiesTemp = this.cookies.get(url.host());
                // A host with no saved cookies gets an empty list, since OkHttp expects a non-null
                // list from loadForRequest.
                if(cookiesTemp == null) {
                    cookiesTemp = new ArrayList();
                }

                return cookiesTemp;
            }
        };
        builder.cookieJar(cookieJar);

        HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
            public void log(String message) {}
        };

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run in the order added, so the logging interceptor sees the
        // request after CommonParamsInterceptor has handled it.
        builder.addInterceptor(new CommonParamsInterceptor());
        builder.addInterceptor(loggingInterceptor);

        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory fall back to the platform's default trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // A mismatch is only logged; execution continues to the cast below.
            if ((trustManagers.length != 1) || (!(trustManagers[0] instanceof X509TrustManager))) {
                Logger.d((Object) ("trustManagers error:" + Arrays.toString(trustManagers)));
            }

            // If the array is empty or its first entry is not an X509TrustManager, the exception
            // thrown here is caught below.
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            // OkHttp takes the trust manager together with the socket factory so that it can clean
            // certificate chains consistently with the TLS context.
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (Exception e) {
            // Checked setup failures become unchecked, so fetchAliToken throws before any request
            // is subscribed.
            throw new RuntimeException(e);
        }

        return builder.build();
    }

    @Override
    public void release() {

    }
}
