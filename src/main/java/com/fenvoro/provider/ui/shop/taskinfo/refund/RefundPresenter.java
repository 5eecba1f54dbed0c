/*
 * Sends the refund, give-up, appeal and deny-dispatch requests through HomeApis and turns each
 * reply into a call on the attached view. Most methods build a request map from the stored user's
 * token plus their own arguments, log it, and may show a blocking loading dialog. They then
 * subscribe an anonymous Observer whose handleResponse closes that dialog and picks the view
 * callback. refund and refuseDispatch send a map built by the caller instead. The inherited view
 * field is used from every reply path, so a view must be attached before any request is started.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.HomeApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.DenyDispatchReasonBean;
import com.fenvoro.provider.bean.EmptyBean;
import com.fenvoro.provider.bean.RefundCatesBean;
import com.fenvoro.provider.bean.RefundInfoBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter behind the refund, give-up, appeal and deny-dispatch screens. Every call subscribes on
 * Schedulers.io() and delivers on the main thread. Its Disposable goes to addDisposable. Responses
 * are routed one way: code 200 goes to a view callback, 403 goes to CodeUtils.forceExit, and any
 * other code shows the server message.
 */
public class RefundPresenter extends AbsBasePresenter<RefundContract.View> {
    /**
     * Tag for the Log.d call in every onComplete.
     */
    private final static String TAG = RefundPresenter.class.getSimpleName();
    /**
     * Source of every request Observable; set once by the injected constructor and shared by all
     * request methods.
     */
    private HomeApis homeApis;

    /**
     * RefundPresenter_Factory calls this constructor with the HomeApis its provider returns.
     */
    @Inject
    public RefundPresenter(HomeApis homeApis) {
        this.homeApis = homeApis;
    }


    /**
     * Nothing is loaded on start; each request begins only when the view calls one of the methods
     * below.
     */
    @Override
    public void start() {

    }

    /**
     * Sends the caller's map unchanged to returnRights. It opens the loading dialog before
     * subscribing, and both the reply path and the error path close it. A 200 reply goes whole to
     * view.onSubmitResult.
     */
    public void refund(Context context, HashMap<String, Object> params) {
        Logger.d("退回权益params: " + App.toJson2(params));
        DialogUtil.showLoadingDialog(context);
        homeApis.returnRights(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the inherited addDisposable as soon as it
                        // starts.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<EmptyBean>) o);
                    }

                    // Closes the dialog before branching, so it is gone on every code. For
                    // example, code 403 still closes it before forceExit, and code 500 closes it
                    // and then shows result.getMsg().
                    public void handleResponse(DataObjectResponse<EmptyBean> result) {
                        Logger.d("退回权益result: " + App.toJson2(result));
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            view.onSubmitResult(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(result.getMsg());
                        }
                    }

                    // A network or parsing failure only closes the dialog and prints the trace;
                    // the view gets no callback and the screen stays as it was.
                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        e.printStackTrace();

                    }

                    // Only logs; all handling happens in onNext or onError.
                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                });
    }


    /**
     * Holds no resources of its own to release here.
     */
    @Override
    public void release() {

    }

    /**
     * Sends the token, bid id and the chosen reason's category and text to giveUpTask. A 200 reply
     * only triggers view.hideLoading; the RefundCatesBean body is not read.
     */
    public void giveUpTask(Context context, String bid_id,
                           String giveup_reason_cate, String giveup_reason_content) {
        UserBean userBean = App.loadUser(context);
        Map<String, Object> map = new HashMap<>();
        map.put("token", userBean.getToken());
        map.put("bid_id", bid_id);
        map.put("giveup_reason_cate", giveup_reason_cate);
        map.put("giveup_reason_content", giveup_reason_content);
        // 日志中不输出token
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("放弃任务跟进params: " + App.toJson2(logMap));
        DialogUtil.showLoadingDialog(context);
        homeApis.giveUpTask(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<RefundCatesBean>) o);
                    }

                    public void handleResponse(DataObjectResponse<RefundCatesBean> result) {
                        Logger.d("放弃任务跟进result: " + App.toJson2(result));
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            view.hideLoading();
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        e.printStackTrace();
                        // Unlike refund, a failure here also shows a fixed network-error message.
                        view.showError("网络异常，请稍后重试");

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                });
    }

    /**
     * Fetches the give-up reason categories using only the token. No loading dialog is opened, so
     * no reply path has one to close.
     */
    public void getGiveUpReasons(Context context) {
        UserBean userBean = App.loadUser(context);
        Map<String, Object> map = new HashMap<>();
        map.put("token", userBean.getToken());
        // 日志中不输出token
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("获取放弃跟进的原因params: " + App.toJson2(logMap));
        homeApis.getGiveUpReasons(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<RefundCatesBean>) o);
                    }

                    public void handleResponse(DataObjectResponse<RefundCatesBean> result) {
                        Logger.d("获取放弃跟进的原因result: " + App.toJson2(result));
                        if (result.getCode() == 200) {
                            // RefundReasonDialogActivity stores this list and renders one row per
                            // reason.
                            view.onRefundCatesLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(result.getMsg());
                        }
                    }

                    // A failure is silent. The dialog activity's onNetAvailable requests the list
                    // again while none has arrived.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                });
    }

    /**
     * Sends the token and fid. Neither params nor result are logged here.
     */
    public void getRefundInfo(Context context, String fid) {
        UserBean userBean = App.loadUser(context);
        Map<String, Object> map = new HashMap<>();
        map.put("token", userBean.getToken());
        map.put("fid", fid);
        DialogUtil.showLoadingDialog(context);
        homeApis.getRefundInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<RefundInfoBean>) o);
                    }

                    public void handleResponse(DataObjectResponse<RefundInfoBean> result) {
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            view.onRefundInfoLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        e.printStackTrace();

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                });

    }

    /**
     * Checks the input before doing anything else. TextUtils.isEmpty is true for both null and "",
     * so an empty appeal shows a prompt and loads no user, opens no dialog and sends nothing.
     */
    public void submitAppeal(Context context, String fid, String content) {
        if (TextUtils.isEmpty(content)) {
            view.showError("请输入您的申诉内容");
            return;
        }
        UserBean userBean = App.loadUser(context);
        Map<String, Object> map = new HashMap<>();
        map.put("token", userBean.getToken());
        // The fid argument is sent under the key "id", not "fid".
        map.put("id", fid);
        map.put("content", content);
        DialogUtil.showLoadingDialog(context);
        homeApis.submitAppeal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<RefundInfoBean>) o);
                    }

                    public void handleResponse(DataObjectResponse<RefundInfoBean> result) {
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            // Success only calls hideLoading; the reply body is not passed on.
                            view.hideLoading();
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        e.printStackTrace();
                        // Like giveUpTask, a failure shows the fixed network-error message after
                        // closing the dialog.
                        view.showError("网络异常，请稍后重试");

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                });
    }

    /**
     * The request map holds only a service name and no token, which is why it is logged whole.
     */
    public void getDenyDispatchCategories(Context context) {
        App.loadUser(context);
        Map<String, Object> map = new HashMap<>();
        map.put("service", "Dxs.Task.DenyDispatchCate");
        Logger.d("拒绝接单理由分类params: " + App.toJson2(map));
        homeApis.getDenyDispatchCate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<DenyDispatchReasonBean>) o);
                    }

                    public void handleResponse(DataObjectResponse<DenyDispatchReasonBean> result) {
                        Logger.d("拒绝接单理由分类result: " + App.toJson2(result));
                        if (result.getCode() == 200) {
                            // On success the dialog activity renders the deny reasons from this
                            // reply.
                            view.onDenyReasonsLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                });
    }

    /**
     * Logs and sends the caller's map. Unlike refund, it does not call showLoadingDialog before
     * subscribing, though both reply paths still call dismissLoadingDialog.
     */
    public void refuseDispatch(Context context, HashMap<String, Object> params) {
        Logger.d("拒绝派单params: " + App.toJson2(params));
        homeApis.refuseDispatch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Cast to a list type; as with the other casts, only the outer
                        // DataObjectResponse class is checked at runtime.
                        handleResponse((DataObjectResponse<List<RefundCatesBean>>) o);
                    }

                    public void handleResponse(DataObjectResponse<List<RefundCatesBean>> result) {
                        Logger.d("拒绝派单result: " + App.toJson2(result));
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            view.hideLoading();
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        e.printStackTrace();

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                });
    }


}
