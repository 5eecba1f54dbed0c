/*
 * Runs three token-authenticated requests through ShopApis for one service: its details, its
 * success cases and its evaluations. Each request reports its result to the attached contract
 * view. Each method builds a parameter map from the stored user's token and the service id,
 * subscribes on the IO scheduler, observes on the main thread, and registers the Disposable
 * through addDisposable. A code of 200 passes the whole response to the view, while 403 forces the
 * user out through CodeUtils. A transport error shows a fixed message through view.onError. Only
 * the details request shows and dismisses a loading dialog.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.ShopServiceInfoBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShopServicePresenter extends AbsBasePresenter<ShopServiceContract.View> {

    /**
     * Tag used by the onComplete debug log lines.
     */
    private static final String TAG = ShopServicePresenter.class.getSimpleName();
    /**
     * Set once by the injected constructor, and shared by all three request methods.
     */
    private ShopApis api;

    @Inject
    public ShopServicePresenter(ShopApis shopApis) {
        api = shopApis;
    }

    /**
     * start and release do nothing; subscriptions are tracked through addDisposable instead.
     */
    @Override
    public void start() {

    }

    @Override
    public void release() {

    }

    /**
     * 商铺服务详情
     *
     * @param context
     * @param serviceId
     */
    public void loadServiceInfo(final Context context, String serviceId) {
        // Shown before the request starts. It is dismissed both in handleServiceInfo and in
        // onError, so it closes whether the request succeeds or fails.
        DialogUtil.showLoading(context);
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        // The result of App.loadUser is used directly, so a stored user must exist before any of
        // these methods is called.
        params.put("token", userBean.getToken());
        params.put("service_id", serviceId);

        // Subscribed on Schedulers.io() and observed on the main thread, so the handlers may touch
        // views.
        api.previewService(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopServiceInfoBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopServiceInfoBean> value) {
                        handleServiceInfo(value);
                    }

                    // Codes other than 200 and 403 only close the dialog, and the view receives no
                    // callback for them.
                    public void handleServiceInfo(DataObjectResponse<ShopServiceInfoBean> result) {
                        DialogUtil.dismissLoading(context);
                        if (result.getCode() == 200) {
                            view.onServiceInfoLoaded(result);
                        } else if (result.getCode() == 403) {
                            //token失效强制用户退出
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed here as well because an error ends the stream
                        // without onNext, so handleServiceInfo does not run.
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                        view.onError("网络故障,请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });

    }

    /**
     * 商铺服务成功案例
     * @param context
     * @param serviceId
     * @param page
     */
    public void loadCases(final Context context, String serviceId, int page) {
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", userBean.getToken());
        params.put("service_id", serviceId);
        // type and page are sent as integers and status as a string, exactly as given here.
        params.put("type", 2);
        params.put("status", "4");
        params.put("page", page);
        // A copy without the token, so the debug log shows the request's parameters but not the
        // credential.
        Map<String, Object> logParams = new HashMap<String, Object>(params);
        logParams.remove("token");
        Logger.d("获取服务成功案例params: " + App.toJson2(logParams));

        api.fetchShopCases(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopCaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopCaseBean> value) {
                        handleCases(value);
                    }

                    public void handleCases(DataObjectResponse<ShopCaseBean> html5ResultListHolder) {
                        Logger.d("获取服务成功案例result: " + App.toJson2(html5ResultListHolder));
                        // Unlike the details request, any code other than 200 and 403 reaches the
                        // view through onError with the server's own message.
                        if (html5ResultListHolder.getCode() == 200) {
                            view.onShopCaseLoaded(html5ResultListHolder);
                        } else if (html5ResultListHolder.getCode() == 403) {
                            //token失效强制用户退出
                            CodeUtils.forceExit(context);
                        } else {
                            view.onError(html5ResultListHolder.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No loading dialog is shown for cases, so there is nothing to dismiss
                        // here.
                        ThrowableExtension.printStackTrace(e);
                        view.onError("网络故障,请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * 商铺评价
     * @param context
     * @param serviceId
     * @param page
     */
    public void loadEvaluations(final Context context, String serviceId, int page) {
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", userBean.getToken());
        params.put("service_id", serviceId);
        // page is passed through unchanged; ShopServiceRightFragment keeps the counter and
        // advances it only after a page has loaded.
        params.put("type", 2);
        params.put("page", page);
        api.fetchShopEvalue(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<EvalueListBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<EvalueListBean> value) {
                        handleEvaluations(value);
                    }

                    public void handleEvaluations(DataObjectResponse<EvalueListBean> html5ResultListHolder) {
                        if (html5ResultListHolder.getCode() == 200) {
                            view.onEvaluateLoaded(html5ResultListHolder);
                        } else if (html5ResultListHolder.getCode() == 403) {
                            //token失效强制用户退出
                            CodeUtils.forceExit(context);
                        } else {
                            view.onError(html5ResultListHolder.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        // An error does not say which page failed; the view decides what to do
                        // from its own page counter.
                        view.onError("网络故障,请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }
}
