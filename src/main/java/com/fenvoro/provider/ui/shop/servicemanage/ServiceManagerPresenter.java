/*
 * Sends the service-list and service-status requests for the shop service screens and routes each
 * reply to a ServiceManagerContract.View. Each public call reads the saved user's token and builds
 * a parameter map. It runs the ShopApis call on the io scheduler, handles the result on the main
 * thread, and registers its Disposable through addDisposable. Replies are dispatched by code: 200
 * goes to a view success callback, 403 to CodeUtils.forceExit, and other codes to showMessage. On
 * status updates, 503 goes to showUpgradeDialog instead. Every handler dereferences the view
 * field.
 */
package com.fenvoro.provider.ui.shop.servicemanage;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ServiceBean;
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

public class ServiceManagerPresenter extends AbsBasePresenter<ServiceManagerContract.View> {
    private final static String TAG = ServiceManagerPresenter.class.getSimpleName();
    /**
     * Set by the injected constructor; both request methods send through it.
     */
    private ShopApis api;

    @Inject
    public ServiceManagerPresenter(ShopApis api) {
        this.api = api;
    }

    /**
     * start and release are empty, and the presenter keeps no state beyond api.
     */
    @Override
    public void start() {
    }

    /**
     * type and page are sent unchanged as the "type" and "page" parameters. The view receives the
     * whole response and decides whether to replace or append.
     */
    public void loadServices(Context context, boolean type, int page) {
        UserBean userBean = App.loadUser(context);
        
        Map params = new HashMap();
        params.put("token", userBean.getToken());
        
        params.put("type", type);
        params.put("page", page);
        // subscribeOn moves the network call to the io scheduler and observeOn brings the
        // callbacks back to the main thread, so the view methods below run on the UI thread.
        api.fetchServiceList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the base presenter through addDisposable.
                ServiceManagerPresenter.this.addDisposable(d);
            }

            @Override
            public void onNext(Object o) {
                // The Observer is raw, so the item arrives as Object and is cast before dispatch.
                handleServiceList((DataObjectResponse) o);
            }

            @Override
            public void onError(Throwable e) {
                ThrowableExtension.printStackTrace(e);
                // Transport failures reach the view through the same showMessage path as server
                // errors, which in the fragment also stops the refresh and load-more indicators.
                ServiceManagerPresenter.this.view.showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete");
            }

            public void handleServiceList(DataObjectResponse<ServiceBean> response) {
                Logger.d(("服务管理列表result: "+App.toJson2(response)));
                // Only 200 delivers data. A 403 ends the session through forceExit with the
                // captured context, and any other code shows the server's msg.
                if (response.getCode() == 200) {
                    ServiceManagerPresenter.this.view.onServiceListLoaded(response);
                } else if (response.getCode() == 403) {
                    CodeUtils.forceExit(context);
                } else {
                    ServiceManagerPresenter.this.view.showMessage(response.getMsg());
                }
            }
        });
    }

    public void updateServiceStatus(Context context, String serId, String type) {
        // The loading dialog opened here is closed in onError or at the top of handleStatusResult,
        // so it closes whether the request fails or a reply arrives.
        DialogUtil.showLoading(context);
        UserBean userBean = App.loadUser(context);
        
        Map params = new HashMap();
        params.put("token", userBean.getToken());
        params.put("ser_id", serId);
        // type selects the action. The fragment sends "del" for deletion and "deny" for its
        // off-shelf button.
        params.put("type", type);
        // the session token is kept out of the log
        Map logParams = new HashMap(params);
        logParams.remove("token");
        Logger.d(("更新服务状态params: "+App.toJson2(logParams)));

        api.updateServiceState(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                ServiceManagerPresenter.this.addDisposable(d);
            }

            @Override
            public void onNext(Object o) {
                handleStatusResult((DataObjectResponse) o);
            }

            @Override
            public void onError(Throwable e) {
                ThrowableExtension.printStackTrace(e);
                // Only the loading dialog is closed on failure; unlike loadServices, nothing is
                // sent to the view.
                DialogUtil.dismissLoading(context);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete");
            }

            public void handleStatusResult(DataObjectResponse<BaseBean> response) {
                Logger.d(("更新服务状态result: "+App.toJson2(response)));
                // Dismissed before branching, so every reply code leaves the dialog closed. Worked
                // case: type "deny" with code 200 skips both message branches and only calls
                // onShelfSuccess.
                DialogUtil.dismissLoading(context);
                if (response.getCode() == 200) {
                    // "del" shows the server message and then notifies onRemoveSuccess. Every
                    // other type opens the off-shelf dialog, and "pass" also shows the message
                    // first.
                    if ("del".equals(type)) {
                        ServiceManagerPresenter.this.view.showMessage(response.getMsg());
                        ServiceManagerPresenter.this.view.onRemoveSuccess(response);
                    } else {
                        if ("pass".equals(type)) {
                            ServiceManagerPresenter.this.view.showMessage(response.getMsg());
                        }
                        ServiceManagerPresenter.this.view.onShelfSuccess(response);
                    }
                } else if (response.getCode() == 403) {
                    CodeUtils.forceExit(context);
                } else if (response.getCode() == 503) {
                    // 503 is special only for status updates; loadServices sends it to showMessage
                    // like any other code.
                    ServiceManagerPresenter.this.view.showUpgradeDialog(response);
                } else {
                    ServiceManagerPresenter.this.view.showMessage(response.getMsg());
                }
            }
        });
    }

    @Override
    public void release() {
    }
}
