/*
 * Fetches home screen data through HomeApis and passes the results to the attached
 * HomeContract.View. Each load method runs its request on the io scheduler, delivers it on the
 * Android main thread, and registers the subscription through addDisposable. It then branches on
 * the response code: 200 goes to the view, 403 forces an exit through CodeUtils, and loadTaskList
 * also sends code 886 to showFatalError. The view field is not declared here and is used directly,
 * so a view must be attached before a response arrives. release and start do nothing.
 */
package com.fenvoro.provider.ui.home;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.HomeApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.TaskListBean;
import com.fenvoro.provider.bean.TaskOrderBean;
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

public class HomePresenter extends AbsBasePresenter<HomeContract.View> {

    private static final String TAG = HomePresenter.class.getSimpleName();

    private HomeApis homeApis;


    @Inject
    public HomePresenter(HomeApis homeApis) {
        this.homeApis = homeApis;
    }

    @Override
    public void release() {

    }

    @Override
    public void start() {

    }

    /**
     * Only the stored user's token is sent. The loaded user is dereferenced without a check, so a
     * user must already be stored.
     */
    public void loadTasks(final Context context){
        UserBean user = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());

        homeApis.getTaskOrders(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The Observer is raw, so only the cast to DataObjectResponse is checked
                        // at runtime. The element type is not checked.
                        DataObjectResponse<TaskOrderBean> result = (DataObjectResponse<TaskOrderBean>) o;

                        // Codes other than 200 and 403 are dropped, and the view gets no callback
                        // for them.
                        if (result.getCode() == 200){
                            view.showTaskOrders(result);

                        } else if (result.getCode() == 403){
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is only logged, and the view is not told about it.
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });

    }

    /**
     * params go to the API unchanged and are handed back to showTaskList together with the result.
     */
    public void loadTaskList(final Context context, HashMap<String, Object> params){
        Logger.d((Object) ("任务列表params: " + App.toJson2(params)));

        homeApis.getTaskList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        DataObjectResponse<TaskListBean> result = (DataObjectResponse<TaskListBean>) o;
                        Logger.d((Object) ("任务列表result: " + App.toJson2(result)));

                        if (result.getCode() == 200){
                            view.showTaskList(result, params);

                        } else if (result.getCode() == 403){
                            CodeUtils.forceExit(context);
                        } else if (result.getCode() == 886) {
                            // Code 886 passes the server's message text to the view.
                            view.showFatalError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        // Unlike loadTasks, an error here also calls DialogUtil.dismissLoading with the
                        // context.
                        DialogUtil.dismissLoading(context);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

}
