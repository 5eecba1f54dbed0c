/*
 * Runs the network requests of a task screen. Each public method shows a loading dialog, sends one
 * HomeApis request on the io scheduler and handles the reply on the Android main thread. Each
 * subscription's Disposable goes to the base class's addDisposable. Replies are routed by their
 * code: 200 calls a view method that belongs to that request, 403 calls CodeUtils.forceExit, and
 * most methods pass any other code's message to view.showMessage. Errors close the dialog and are
 * only printed or logged. The methods share no state beyond the injected HomeApis and the base
 * class's view, so no call depends on an earlier one.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.HomeApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.LineBean;
import com.fenvoro.provider.bean.PublicNumberInfoBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.TaskBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter bound to TaskContract.View. The view field used in every handler is not declared here,
 * so it comes from AbsBasePresenter.
 */
public class TaskPresenter extends AbsBasePresenter<TaskContract.View> {


    /**
     * Request interface, set once through the constructor. Every method builds its stream from it.
     */
    private HomeApis homeApis;
    /**
     * Tag for the android Log calls in onComplete. getSimpleName yields "TaskPresenter".
     */
    private static final String TAG = TaskPresenter.class.getSimpleName();

    /**
     * Dagger constructor injection. TaskPresenter_Factory calls this with the HomeApis taken from
     * its provider.
     */
    @Inject
    public TaskPresenter(HomeApis homeApis) {
        this.homeApis = homeApis;
    }


    /**
     * Sends the caller's params unchanged to joinTaskWithRights. On code 200 the whole response
     * goes to view.showBaseResult.
     */
    public void joinRightsTask(Context context, HashMap<String, Object> params) {
        Logger.d("参与权或特权券参与任务params: " + App.toJson2(params));
        // The dialog opens on the calling thread before subscribing. Both onError and the reply
        // handler close it again, in every method of this class.
        DialogUtil.showLoadingDialog(context);
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) is
        // needed because the callbacks touch the dialog and the view.
        homeApis
                .joinTaskWithRights(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to the base class through addDisposable as soon as
                        // it exists, before any reply arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast checks only the DataObjectResponse class at runtime. The type
                        // argument is erased, so BaseBean is assumed rather than verified.
                        handleResponse((DataObjectResponse<BaseBean>) o);
                    }


                    // Closes the dialog before any view call, then branches on the code. For
                    // example, 403 skips the view and calls CodeUtils.forceExit, while 500 shows
                    // result.getMsg().
                    public void handleResponse(DataObjectResponse<BaseBean> result) {
                        Logger.d("参与权或特权券参与任务result: " + App.toJson2(result));
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            view.showBaseResult(result);
                        } else if (result.getCode() == 403) {
                            // forceExit receives the same context that opened the dialog, and the
                            // dialog is already closed by this point.
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        // The error goes only to ThrowableExtension.printStackTrace. The view is not told, so
                        // the screen keeps its last state apart from the closed dialog.
                        ThrowableExtension.printStackTrace(e);

                    }

                    @Override
                    public void onComplete() {
                        // Runs after the reply when the stream completes normally. It only logs.
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Same flow as joinRightsTask, but it calls joinTaskWithCase and the reply's data is a list,
     * delivered on 200 to view.showBaseListResult.
     */
    public void joinCaseTask(Context context, HashMap<String, Object> params) {
        Logger.d("案例参与任务params: " + App.toJson2(params));
        DialogUtil.showLoadingDialog(context);
        homeApis
                .joinTaskWithCase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Erased cast: neither the response's type argument nor the List's element
                        // type is checked here.
                        handleResponse((DataObjectResponse<List<BaseBean>>) o);
                    }


                    public void handleResponse(DataObjectResponse<List<BaseBean>> result) {
                        Logger.d("案例参与任务result: " + App.toJson2(result));
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            view.showBaseListResult(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * 提交案例
     */
    public void submitCase(Context context, Map<String, Object> params) {

        // No params are logged before this request. The dialog opens straight away and only the
        // reply is logged.
        DialogUtil.showLoadingDialog(context);
        homeApis
                .submitCase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<BaseBean>) o);
                    }


                    public void handleResponse(DataObjectResponse<BaseBean> result) {
                        Logger.d("提交案例result: " + App.toJson2(result));
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            // Success carries no data to the view. onRequestEnd is the only
                            // signal, and completeCase uses the same callback, so the callback
                            // alone does not tell the view which request finished.
                            view.onRequestEnd();
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * 获取可选择案例列表
     */
    public void getSelectableCases(Context context, Map<String, Object> params) {
        // Requests the cases the user can pick for a task, using the caller's params as given.
        Logger.d("获取可选择案例列表params: " + App.toJson2(params));
        DialogUtil.showLoadingDialog(context);
        homeApis
                .getSelectableCases(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<ShopCaseBean>) o);
                    }


                    public void handleResponse(DataObjectResponse<ShopCaseBean> result) {
                        Logger.d("获取可选择案例列表result: " + App.toJson2(result));
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            // The whole response, with its ShopCaseBean, goes to view.showCases.
                            // The view reads the data from it.
                            view.showCases(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);
                        // Besides the stack trace, the error message is logged. getTaskDetail,
                        // getRealPhone, getRealEnterpriseInfo and collectTask do the same, while
                        // the other methods only print the trace.
                        Logger.d("onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Fetches one task's details with the caller's params. On 200 the TaskBean response goes to
     * view.showTaskInfo.
     */
    public void getTaskDetail(Context context, HashMap<String, Object> params) {

        Logger.d("任务详情params: " + App.toJson2(params));
        DialogUtil.showLoadingDialog(context);
        homeApis
                .getTaskDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<TaskBean>) o);
                    }


                    public void handleResponse(DataObjectResponse<TaskBean> result) {
                        // The label and the body are logged apart: the label through Logger.d and
                        // the JSON through Logger.e, after the dialog closes.
                        Logger.d("任务详情result: ");
                        DialogUtil.dismissLoadingDialog(context);
                        Logger.e(App.toJson2(result));
                        if (result.getCode() == 200) {
                            // The view gets the full response, code and message included, not just
                            // the TaskBean.
                            view.showTaskInfo(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);
                        Logger.d("任务详情onError: " + e.getMessage());
                    }

                    // Left empty, so a normal completion leaves no log line, unlike the methods
                    // that log onComplete with TAG.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取真实号码
     */
    public void getRealPhone(Context context, HashMap<String, Object> params) {

        // Calls getRealPhone with the caller's params and logs them first.
        Logger.d("获取真实号码params: " + App.toJson2(params));
        DialogUtil.showLoadingDialog(context);
        homeApis
                .getRealPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The reply type is Object, so the view receives an untyped payload and
                        // has to know its shape itself.
                        handleResponse((DataObjectResponse<Object>) o);
                    }


                    public void handleResponse(DataObjectResponse<Object> result) {
                        Logger.d("获取真实号码result: ");
                        DialogUtil.dismissLoadingDialog(context);
                        Logger.e(App.toJson2(result));
                        if (result.getCode() == 200) {
                            // A success is reported through onObjectLoaded. getRealEnterpriseInfo
                            // uses onObjectSaved instead, so the view can tell the two replies
                            // apart by callback.
                            view.onObjectLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);
                        Logger.d("获取真实号码onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取真实企业信息
     */
    public void getRealEnterpriseInfo(Context context, HashMap<String, Object> params) {

        Logger.d("获取真实号码params: " + App.toJson2(params));
        DialogUtil.showLoadingDialog(context);
        // Uses getRealCompanyInfo. Apart from the callback on success, the flow matches
        // getRealPhone.
        homeApis
                .getRealCompanyInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<Object>) o);
                    }


                    public void handleResponse(DataObjectResponse<Object> result) {
                        Logger.d("获取真实企业信息result: ");
                        DialogUtil.dismissLoadingDialog(context);
                        Logger.e(App.toJson2(result));
                        if (result.getCode() == 200) {
                            // The Object payload goes to onObjectSaved, the callback that keeps
                            // this reply apart from getRealPhone's.
                            view.onObjectSaved(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);
                        Logger.d("获取真实号码onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds its own params instead of taking them: the token of the user returned by
     * App.loadUser, the task_id, and the content under the key tp. It then calls getTaskLine.
     */
    public void submitTaskLine(Context context, String task_id, String content) {
        // Read on each call, so the token is whatever App.loadUser returns at that moment.
        UserBean user = App.loadUser(context);
        // A new local map on each call, so calls never share params.
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("task_id", task_id);
        params.put("tp", content);
        // The dialog opens only after the params are built. If building them throws, no dialog is
        // shown.
        DialogUtil.showLoadingDialog(context);
        homeApis
                .getTaskLine(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<LineBean>) o);
                    }


                    public void handleResponse(DataObjectResponse<LineBean> result) {
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            // On 200 the LineBean response goes to view.showLines.
                            view.showLines(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });

    }

    /**
     * Builds params the same way as submitTaskLine, but the line to delete goes under the key id
     * and the request is deleteTaskLine.
     */
    public void removeTaskLine(Context context, String task_id, String child_id) {
        UserBean user = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("task_id", task_id);
        params.put("id", child_id);
        DialogUtil.showLoadingDialog(context);
        homeApis
                .deleteTaskLine(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The reply is typed as LineBean, but the success path never reads its
                        // data.
                        handleResponse((DataObjectResponse<LineBean>) o);
                    }


                    public void handleResponse(DataObjectResponse<LineBean> result) {
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            // On success the response is dropped and the view is only told to show
                            // its empty state.
                            view.showEmptyState();
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * currentCollected is the state before the request. The observer captures it and inverts it on
     * success.
     */
    public void collectTask(Context context, HashMap<String, Object> params, boolean currentCollected) {
        Logger.d("收藏任务params: " + App.toJson2(params));
        DialogUtil.showLoadingDialog(context);
        homeApis
                .collectTask(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<BaseBean>) o);
                    }


                    public void handleResponse(DataObjectResponse<BaseBean> result) {
                        Logger.d("收藏任务result: " + App.toJson2(result));
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            // Passes the toggled state: currentCollected true gives
                            // setLoading(false), and false gives setLoading(true). On any other
                            // code setLoading is not called, so the view keeps its old state.
                            view.setLoading(!currentCollected);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);
                        Logger.d("收藏任务onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Calls getPublicNumberInfo with the caller's params and logs them first.
     */
    public void getMiddleNumberInfo(Context context, HashMap<String, Object> params) {
        Logger.d("获取中间号信息params: " + App.toJson2(params));
        DialogUtil.showLoadingDialog(context);
        homeApis
                .getPublicNumberInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<PublicNumberInfoBean>) o);
                    }


                    public void handleResponse(DataObjectResponse<PublicNumberInfoBean> result) {
                        Logger.d("获取中间号信息result: " + App.toJson2(result));
                        DialogUtil.dismissLoadingDialog(context);
                        // 402 也交给界面处理
                        if (result.getCode() == 200 || result.getCode() == 402) {
                            // Both 200 and 402 reach this call, so showPublicNumberInfo must check
                            // the code itself. Any code other than 200, 402 and 403 reaches no
                            // view method and shows no message; only the dialog closes.
                            view.showPublicNumberInfo(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The reply is parsed as a DataListResponse, not a DataObjectResponse. A code other than 200
     * or 403 is dropped without a message.
     */
    public void setCaseSignUpNotice(Context context, HashMap<String, Object> params) {
        Logger.d("设置开放案例报名时通知params: " + App.toJson2(params));
        DialogUtil.showLoadingDialog(context);
        homeApis
                .setCaseSignUpNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Erased cast to the list response type. The element type is not checked.
                        handleResponse((DataListResponse<BaseBean>) o);
                    }


                    public void handleResponse(DataListResponse<BaseBean> result) {
                        Logger.d("设置开放案例报名时通知result: " + App.toJson2(result));
                        // Posted before the code is checked, so the refresh event fires on every
                        // reply, failures included. It does not fire from onError.
                        EventBus.getDefault().post(new EventModel(EventKey.refreshOrderListEvent));
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            // view.showBaseList receives the list response. Unlike acceptDispatch,
                            // this method has no showMessage branch.
                            view.showBaseList(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Accepts a dispatch with the caller's params and logs them first.
     */
    public void acceptDispatch(Context context, HashMap<String, Object> params) {
        Logger.d("接受派单params: " + App.toJson2(params));
        DialogUtil.showLoadingDialog(context);
        homeApis
                .acceptDispatch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<BaseBean>) o);
                    }


                    public void handleResponse(DataObjectResponse<BaseBean> result) {
                        Logger.d("接受派单result: " + App.toJson2(result));
                        // As in setCaseSignUpNotice, the refresh event is posted for every reply
                        // before the code is checked, so listeners refresh even when the server
                        // rejects the request.
                        EventBus.getDefault().post(new EventModel(EventKey.refreshOrderListEvent));
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            // On 200 the response goes to view.showBaseSaved. Other codes are
                            // handled as in the join methods.
                            view.showBaseSaved(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    public void completeCase(Context context, Map<String, Object> params) {

        // Like submitCase, but nothing is logged here: neither the params nor the reply.
        DialogUtil.showLoadingDialog(context);
        homeApis
                .completeCase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((DataObjectResponse<BaseBean>) o);
                    }


                    public void handleResponse(DataObjectResponse<BaseBean> result) {
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            // Same onRequestEnd callback as submitCase. The view needs its own
                            // state to tell which of the two finished.
                            view.onRequestEnd();
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);

                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Empty override. Nothing is released here, and the subscriptions were handed to addDisposable
     * when they started.
     */
    @Override
    public void release() {
    }

    /**
     * Empty. The presenter loads nothing until a screen calls one of the request methods.
     */
    @Override
    public void start() {

    }

}
