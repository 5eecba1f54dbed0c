/*
 * Presenter for the task views that wraps three MineApis calls: fetching the user's task list,
 * accepting a task and finishing one. Each call runs on an RxJava io thread, delivers on the
 * Android main thread and registers its Disposable with the base presenter. Each response goes to
 * a handler that dismisses the loading dialog and branches on the response code: code 200 reaches
 * the view and 403 calls CodeUtils.forceExit. Network errors only dismiss the dialog and print the
 * stack trace. The accept and finish calls build their parameters from the stored user's token and
 * the task id.
 */
package com.fenvoro.provider.ui.mine.order;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.Task4MeBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderPresenter extends AbsBasePresenter<OrderContract.View> {
    private static final String TAG = OrderPresenter.class.getSimpleName();

    private MineApis mineApis;

    @Inject
    public OrderPresenter(MineApis mineApis) {
        this.mineApis = mineApis;
    }

    @Override
    public void start() {

    }

    /**
     * Sends the caller's params as they are and opens no loading dialog itself; handleTaskList
     * dismisses any dialog the caller opened.
     */
    public void loadTaskList(Context context, HashMap<String, Object> params) {
        Logger.d((Object) ("我承接的任务列表params: " + App.toJson2(params)));
        mineApis.fetchMyTaskList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataListResponse<Task4MeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter's disposable tracking.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataListResponse<Task4MeBean> data) {
                        handleTaskList(context, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * flag is not sent to the server; the callback keeps it and passes it unchanged to the view
     * through onTaskAccepted on code 200.
     */
    public void acceptTask(Context context, String id, String flag) {
        UserBean user = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("id", id);

        // The dialog opened here is closed by handleAcceptResult or by onError, whichever runs.
        DialogUtil.showLoading(context);
        mineApis.submitMineBase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> data) {
                        handleAcceptResult(context, flag, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    public void finishTask(Context context, String id) {
        UserBean user = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("id", id);

        DialogUtil.showLoading(context);
        mineApis.submitMineForm(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> data) {
                        handleFinishResult(context, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Codes other than 200 and 403 leave the view unchanged and show no message.
     */
    private void handleTaskList(Context context, DataListResponse<Task4MeBean> data) {
        Logger.d((Object) ("我承接的任务列表result: " + App.toJson2(data)));
        DialogUtil.dismissLoading(context);
        if (data.getCode() == 200) {
            view.showTaskList(data);
        } else if (data.getCode() == 403) {
            CodeUtils.forceExit(context);
        }
    }

    /**
     * showMessage runs for every code. With 200 the view gets onTaskAccepted(flag) and then the
     * server message. With 403 forceExit runs first and the message is still shown. Any other code
     * shows only the message.
     */
    private void handleAcceptResult(Context context, String flag, DataObjectResponse<BaseBean> data) {
        DialogUtil.dismissLoading(context);
        if (data.getCode() == 200) {
            view.onTaskAccepted(flag);
        } else if (data.getCode() == 403) {
            CodeUtils.forceExit(context);
        }
        view.showMessage(data.getMsg());
    }

    /**
     * Same branching as handleAcceptResult, except that code 200 calls onTaskFinished.
     */
    private void handleFinishResult(Context context, DataObjectResponse<BaseBean> data) {
        DialogUtil.dismissLoading(context);
        if (data.getCode() == 200) {
            view.onTaskFinished();
        } else if (data.getCode() == 403) {
            CodeUtils.forceExit(context);
        }
        view.showMessage(data.getMsg());
    }

    /**
     * Empty, like start; subscriptions go through addDisposable instead.
     */
    @Override
    public void release() {

    }
}
