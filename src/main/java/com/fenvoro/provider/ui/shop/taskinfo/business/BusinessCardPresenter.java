/*
 * Sends the business-card screen's requests to the server and routes the replies back to the view.
 * Most public actions show a loading dialog (deleteShopCase does not). Each one subscribes to a
 * ShopApis call on the io scheduler, observes it on the Android main thread and hands the
 * Disposable to the base class through addDisposable. In a per-call handleResponse it then checks
 * the reply code: 200 calls the matching View callback, 403 calls CodeUtils.forceExit, and most
 * other codes show the server message. fetchAliToken differs because it builds its own Retrofit
 * and OkHttpClient through createRetrofit and createHttpClient instead of using the injected api.
 */
package com.fenvoro.provider.ui.shop.taskinfo.business;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.di.interceptor.CommonParamsInterceptor;
import com.fenvoro.provider.util.CodeUtils;
import com.fenvoro.provider.util.StringUtil;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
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
 * The type argument ties the inherited view field, used by every reply handler below, to
 * BusinessCardContract.View; addDisposable is also inherited.
 */
public class BusinessCardPresenter extends AbsBasePresenter<BusinessCardContract.View> {

    private static final String TAG = BusinessCardPresenter.class.getSimpleName();

    /**
     * Injected API used by every request except fetchAliToken, which creates its own ShopApis from
     * createRetrofit.
     */
    private ShopApis api;

    /**
     * BusinessCardPresenter_Factory calls this constructor with the ShopApis taken from its
     * provider.
     */
    @Inject
    public BusinessCardPresenter(ShopApis api) {
        this.api = api;
    }

    /**
     * Nothing is loaded up front; each request starts only when the screen calls one of the public
     * methods below.
     */
    @Override
    public void start() {

    }

    /**
     * Hands the caller's map straight to sendCard and reports onSubmitSuccess when the reply code
     * is 200.
     */
    public void submitCaseUpdate(Context context, Map<String, Object> params) {
        DialogUtil.showLoading(context);
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // dialog calls and view callbacks in the handlers run on the UI thread; every request in
        // this class uses this same chain.
        api.sendCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base presenter so it is tracked with
                        // the others; every observer in this class does the same.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> dataObjectResponse) {
                        // Retrofit emits the single parsed reply here before onComplete, which is
                        // why the dialog is dismissed in handleResponse and not in onComplete.
                        handleResponse(dataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing failure only closes the dialog and prints the
                        // trace; the view receives no message.
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                    // Codes are checked in order: 200 is success, 403 calls CodeUtils.forceExit,
                    // and any other code shows the server's msg. For example, a reply with code
                    // 500 passes its msg text to view.showMessage.
                    public void handleResponse(DataObjectResponse<BaseBean> response) {
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.onSubmitSuccess();
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }

                });

    }

    /**
     * Asks fetchCaseInfo for case details and passes the whole response to onCaseInfoLoaded.
     */
    public void loadCaseInfo(Context context, Map<String, Object> params) {
        // The parameters are logged as JSON before the request is sent.
        Logger.d((Object) ("获取案例详情params: " + App.toJson2(params)));
        DialogUtil.showLoading(context);
        api.fetchCaseInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<CaseInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<CaseInfoBean> dataObjectResponse) {
                        handleResponse(dataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(DataObjectResponse<CaseInfoBean> res) {
                        Logger.d((Object) "获取案例详情result");
                        DialogUtil.dismissLoading(context);
                        Logger.json(App.toJson2(res));
                        // Only 200 and 403 are handled; any other code closes the dialog and does
                        // nothing else, so the view gets no callback or message.
                        if (res.getCode() == 200) {
                            view.onCaseInfoLoaded(res);
                        } else if (res.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                });
    }

    /**
     * Loads the selectable card list through fetchCaseChooseList and follows the same 200, 403,
     * otherwise-message rule as submitCaseUpdate.
     */
    public void loadChooseCards(Context context, Map<String, Object> params) {
        DialogUtil.showLoading(context);
        api.fetchCaseChooseList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ChossseCardBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ChossseCardBean> dataObjectResponse) {
                        handleResponse(dataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                    public void handleResponse(DataObjectResponse<ChossseCardBean> response) {
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.onChooseCardLoaded(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }

                });

    }

    /**
     * Creates a case by posting params as a URL-encoded form body rather than as a map, and calls
     * onCaseCreated on code 200.
     */
    public void addCase(Context context, HashMap<String, Object> params) {
        Logger.d((Object) "新增案例params: ");
        // Writes is_new into the caller's own map before it is logged and encoded, so the caller
        // sees this extra key after the call returns.
        params.put("is_new", 1);
        Logger.json(App.toJson2(params));
        DialogUtil.showLoading(context);
        // toFormBody turns the map, now including is_new, into a single
        // application/x-www-form-urlencoded body.
        api.submitShopRequestBody(toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> dataObjectResponse) {
                        handleResponse(dataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This handler also logs the error message before closing the dialog.
                        Logger.d((Object) ("新增案例onError: " + e.getMessage()));
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleResponse(DataObjectResponse<BaseBean> response) {
                        Logger.d((Object) ("新增案例result: " + App.toJson2(response)));
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.onCaseCreated(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }

                });

    }

    /**
     * Joins entries as key=value pairs separated by '&'. The order is HashMap iteration order, not
     * insertion order. Keys and values are converted with String.valueOf and URL-encoded, so a
     * null value is written as the text "null".
     */
    public RequestBody toFormBody(HashMap<String, Object> params) {
        StringBuffer buffer = new StringBuffer();
        if (params != null && params.size() > 0) {
            Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                buffer.append(encodeFormPart(key)).append("=").append(encodeFormPart(value)).append("&");
            }
        }

        // Cuts the '&' that the loop leaves after the last pair. For example, entries a=1 and b="x
        // y" build a=1&b=x+y&, which becomes a=1&b=x+y.
        String body = buffer.substring(0, buffer.length() - 1);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), body);
        return body1;
    }

    /**
     * Encodes one key or one value. UTF-8 is a charset that every Java platform must support, so
     * the RuntimeException branch is not expected to run.
     */
    private static String encodeFormPart(Object part) {
        try {
            return URLEncoder.encode(String.valueOf(part), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Submits the case through bindCase and reports onSubmitSuccess on code 200, which is the same
     * callback submitCaseUpdate uses.
     */
    public void submitCaseReview(Context context, Map<String, Object> params) {
        DialogUtil.showLoading(context);
        api.bindCase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> dataObjectResponse) {
                        handleResponse(dataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                    public void handleResponse(DataObjectResponse<BaseBean> response) {
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.onSubmitSuccess();
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                        view.showMessage(response.getMsg());
                    }

                });
    }

    /**
     * Removes a shop case through submitShopAction and calls onCaseStatusChanged on code 200. This
     * request shows no loading dialog, so none of its handlers dismiss one.
     */
    public void deleteShopCase(Context context, HashMap<String, Object> params) {
        Logger.d((Object) ("删除店铺案例params: " + App.toJson2(params)));
        api.submitShopAction(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> dataObjectResponse) {
                        handleResponse(dataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed; the view is not told.
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                    public void handleResponse(DataObjectResponse<BaseBean> response) {
                        Logger.d((Object) ("删除店铺案例result: " + App.toJson2(response)));
                        // Only 200 and 403 are handled; other codes produce no callback and no
                        // message.
                        if (response.getCode() == 200) {
                            view.onCaseStatusChanged();
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                });
    }

    /**
     * Changes a case's shelf state through submitShopBase using the caller's params, and calls
     * onCaseStatusChanged on code 200, the callback deleteShopCase also uses.
     */
    public void setCaseShelfStatus(Context context, HashMap<String, Object> params) {
        DialogUtil.showLoading(context);
        Logger.d((Object) ("上(下)架案例params: " + App.toJson2(params)));
        api.submitShopBase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> dataObjectResponse) {
                        handleResponse(dataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(DataObjectResponse<BaseBean> response) {
                        Logger.d((Object) ("上(下)架案例result: " + App.toJson2(response)));
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.onCaseStatusChanged();
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                        view.showMessage(response.getMsg());
                    }

                });
    }

    /**
     * Fetches the tasks for one card. The request map is built here from the stored user's token
     * and cardId, not from parameters supplied by the caller.
     */
    public void loadAvailableTasks(Context context, String cardId) {
        // An empty or null cardId makes the whole call do nothing: no dialog, no request and no
        // callback.
        if (!StringUtil.isEmptyOrNull(cardId)) {
            DialogUtil.showLoading(context);
            // Reads the stored UserBean from App to get the token for the request.
            UserBean user = App.loadUser(context);

            Map<String, Object> params = new HashMap<>();
            params.put("token", user.getToken());
            params.put("card_task_id", cardId);
            Logger.d((Object) ("获取任务列表params: card_task_id=" + cardId));
            api.fetchAvailableTasks(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DataObjectResponse<AvailableTaskBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(DataObjectResponse<AvailableTaskBean> dataObjectResponse) {
                            handleResponse(dataObjectResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtil.dismissLoading(context);
                            ThrowableExtension.printStackTrace(e);
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG, "onComplete");
                        }

                        public void handleResponse(DataObjectResponse<AvailableTaskBean> response) {
                            Logger.d((Object) ("获取任务列表result: " + App.toJson2(response)));
                            DialogUtil.dismissLoading(context);
                            if (response.getCode() == 200) {
                                view.onAvailableTasksLoaded(response);
                            } else if (response.getCode() == 403) {
                                CodeUtils.forceExit(context);
                            } else {
                                view.showMessage(response.getMsg());
                            }
                        }

                    });
        }
    }

    /**
     * Requests a token through fetchShopAliToken with the service name Common.System.GetSts, and
     * passes the AliTokenBean to onAliTokenLoaded when its code is 200.
     */
    public void fetchAliToken(Context context) {
        DialogUtil.showLoading(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("service", "Common.System.GetSts");
        // A new Retrofit and OkHttpClient are built on every call instead of using the injected
        // api, so cookies kept by an earlier call's cookie jar are not reused.
        ShopApis service = createRetrofit().create(ShopApis.class);
        service.fetchShopAliToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AliTokenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AliTokenBean aliTokenBean) {
                        handleAliToken(aliTokenBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                        // Of all the requests here, only this one shows a fixed network-error text
                        // to the user when the call fails.
                        view.showMessage("网络故障,请稍后再试");
                        Logger.d((Object) ("获取临时阿里token onError: " + e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleAliToken(AliTokenBean res) {
                        Logger.d((Object) "获取到了临时阿里token: ");
                        DialogUtil.dismissLoading(context);
                        // The reply is a plain AliTokenBean rather than a DataObjectResponse, and
                        // code 403 triggers no forceExit here; every code other than 200 just
                        // shows the message.
                        if (res.getCode() == 200) {
                            view.onAliTokenLoaded(res);
                        } else {
                            view.showMessage(res.getMsg());
                        }
                    }

                });
    }

    /**
     * Uploads one file as a multipart part map, sends the stored user's token with it, and
     * delivers the FileBean response to onFileUploaded on code 200.
     */
    public void uploadFile(int fileType, Context context, File file) {
        UserBean user = App.loadUser(context);
        String fileName;
        Map<String, RequestBody> body = new HashMap<>();
        // fileType 0 sends the file as image/png, and any other value sends it as
        // multipart/form-data. Only the content type differs; the part key is built the same way
        // in both branches.
        if (fileType == 0) {//图片
            final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/png");
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE_IMAGE, file);
            // the part key carries the file name into the multipart header
            fileName = "file\";filename=\"" + file.getName();
            body.put(fileName, requestBody);
            Logger.d((Object) ("上传图片params: " + App.toJson2(body)));
        } else {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // For a file named clip.mp4 the key becomes file";filename="clip.mp4, so the part name
            // and the file name share one key string.
            fileName = "file\";filename=\"" + file.getName();
            body.put(fileName, requestBody);
            Logger.d((Object) ("上传视频params: " + file.getPath()));
        }
        DialogUtil.showLoadingMessage(context, "正在上传...", false);
        // The token goes to uploadMultiPic as its own argument, not as one of the parts in body.
        api.uploadMultiPic(user.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<FileBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<FileBean> dataObjectResponse) {
                        handleResponse(dataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        // No reply was parsed, so a fixed upload-failed text is shown instead of a
                        // server message before the dialog closes.
                        view.showMessage("服务器异常，上传失败");
                        DialogUtil.dismissLoading(context);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(DataObjectResponse<FileBean> response) {
                        Logger.d((Object) ("上传文件result: " + App.toJson2(response)));
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.onFileUploaded(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(response.getMsg());
                        }
                    }

                });
    }

    /**
     * Nothing is freed here; the disposables were passed to the base class through addDisposable.
     */
    @Override
    public void release() {

    }

    /**
     * Builds the Retrofit instance that only fetchAliToken uses. Gson converts the bodies, and
     * RxJava2 call adapters let ShopApis methods return observables.
     */
    private Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl("https://service.example/")
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    /**
     * Configures the client behind createRetrofit: an in-memory cookie jar, a body-level logging
     * interceptor, CommonParamsInterceptor and a TLSv1.2 socket factory built on the platform's
     * default trust managers.
     */
    public OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(new CookieJar() {
            // Cookies live only in this map, so they last only as long as this client; each
            // fetchAliToken call therefore starts with an empty store.
            private final HashMap<String, List<Cookie>> cookieStore = new HashMap();

            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Cookies are stored by host, and each response replaces the whole list, so
                // earlier cookies for that host that are missing from the new response are
                // dropped.
                this.cookieStore.put(url.host(), cookies);
            }

            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = this.cookieStore.get(url.host());
                // A host with no saved cookies gets an empty list, so OkHttp never receives null
                // from the jar.
                return cookies != null ? cookies : new ArrayList();
            }
        });
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            public void log(String message) {
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request before CommonParamsInterceptor handles it.
        builder.addInterceptor(new CommonParamsInterceptor());

        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default CA certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                Logger.d((Object) ("trustManagers error:" + Arrays.toString(trustManagers)));
            }

            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            // The context is created for the TLSv1.2 protocol name and initialised with the
            // default trust manager, no key managers and the default random source.
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // OkHttp takes the trust manager together with the socket factory, so both come from
            // the same TLS setup.
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            return builder.build();
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Sends params to fetchRecommend and passes the response to onRecommendSet on code 200; codes
     * other than 200 and 403 produce no callback and no message.
     */
    public void setRecommend(Context context, HashMap<String, Object> params) {
        Logger.d((Object) ("设置或取消主推params: " + App.toJson2(params)));
        DialogUtil.showLoading(context);
        api.fetchRecommend(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<RecommendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<RecommendBean> dataObjectResponse) {
                        handleResponse(dataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                    public void handleResponse(DataObjectResponse<RecommendBean> response) {
                        Logger.d((Object) ("设置或取消主推result: " + App.toJson2(response)));
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.onRecommendSet(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                });
    }

}
