/*
 * Sends home-screen requests through HomeApis and passes each decoded reply to the attached view.
 * Every public method builds or receives a parameter map, runs the call on the io scheduler and
 * delivers the result on the Android main thread. It also hands the subscription to addDisposable
 * so it is tracked with the presenter's other requests. Each reply is checked the same way: code
 * 200 passes the payload to one view callback, code 403 forces the user out through
 * CodeUtils.forceExit, and any other code is dropped without telling the view. Network errors only
 * print the stack trace, except in the delete call, which also closes its loading dialog.
 */
package com.fenvoro.provider.ui.home.type;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.HomeApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.HotAndHistoryBean;
import com.fenvoro.provider.bean.SelTypeBean;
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

public class ExperTypePresenter extends AbsBasePresenter<ExperTypeContract.View> {

    private static final String TAG = ExperTypePresenter.class.getSimpleName();
    /**
     * Injected API used for every request; set once in the constructor.
     */
    private HomeApis homeApis;

    @Inject
    public ExperTypePresenter(HomeApis homeApis) {
        this.homeApis = homeApis;
    }

    /**
     * Nothing to prepare here, since the screen starts each request itself.
     */
    @Override
    public void start() {
    }

    /**
     * 获取排序分类
     */
    public void loadSortCategories(final Context context, HashMap<String, Object> params) {
        Logger.d("获取排序分类params: " + App.toJson2(params));
        // onNext casts the raw Object to DataObjectResponse, so getSortCategories must emit that
        // type.
        homeApis.getSortCategories(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracks the subscription with the presenter's other requests through
                        // addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        handleSortCategories((DataObjectResponse) value);
                    }

                    // Runs on the main thread because of observeOn, so it can touch the view
                    // directly: 200 shows the categories, 403 ends the session, and other codes do
                    // nothing.
                    public void handleSortCategories(DataObjectResponse<ExpypeCateBean> result) {
                        Logger.d("获取排序分类result: " + App.toJson2(result));
                        if (result.getCode() == 200) {
                            view.showCategories(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach no view callback, so the screen keeps whatever it showed
                        // before.
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Reads the stored user for its token; App.loadUser must return a user, because getToken is
     * called on it without a check.
     */
    public void loadCaseCategories(final Context context) {
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", userBean.getToken());
        // Unlike the other calls, this reply is a list response, cast to DataListResponse in
        // onNext.
        homeApis.getCaseCategories(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        handleCaseCategories((DataListResponse) value);
                    }

                    public void handleCaseCategories(DataListResponse<SelTypeBean> result) {
                        Logger.d("获取案例分类result: " + App.toJson2(result));
                        if (result.getCode() == 200) {
                            view.showSelTypes(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Sends the chosen category as catid_1 together with the token. On success the view is told
     * which catId was set, using the value captured here rather than anything from the reply.
     */
    public void setUserTopic(final Context context, final String catId) {
        UserBean userBean = App.loadUser(context);
        Map map = new HashMap();
        map.put("token", userBean.getToken());
        map.put("catid_1", catId);
        Logger.d("设置用户所属专题params: " + App.getGson().toJson(map));
        homeApis.setUserTopic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        handleTopicResult((DataObjectResponse) value);
                    }

                    public void handleTopicResult(DataObjectResponse<ExpypeCateBean> result) {
                        Logger.d("设置用户所属专题result: " + App.getGson().toJson(result));
                        if (result.getCode() == 200) {
                            view.onSpecialSet(catId);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }


    /**
     * Hot keywords and search history come back in one reply; only the result is logged, not the
     * params.
     */
    public void loadHotAndHistory(final Context context, HashMap<String, Object> params) {
        homeApis.getHotAndHistory(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        handleHotAndHistory((DataObjectResponse) value);
                    }

                    public void handleHotAndHistory(DataObjectResponse<HotAndHistoryBean> result) {
                        Logger.d("获取热门关键词和搜索记录result: " + App.toJson2(result));
                        if (result.getCode() == 200) {
                            view.showHotAndHistory(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Shows a loading dialog before the request and closes it when either a reply or an error
     * arrives.
     */
    public void deleteSearchHistory(final Context context, HashMap<String, Object> params) {
        DialogUtil.showLoading(context);
        Logger.d("删除用户搜索历史params: " + App.toJson2(params));
        homeApis.deleteSearchHistory(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        handleDeleteResult((DataObjectResponse) value);
                    }

                    public void handleDeleteResult(DataObjectResponse<ExpypeCateBean> result) {
                        Logger.d("删除用户搜索历史result: " + App.toJson2(result));
                        // Dismissed before the code check, so a 403 exit or an ignored code does
                        // not leave the dialog on screen.
                        DialogUtil.dismissLoading(context);
                        if (result.getCode() == 200) {
                            // Success reuses onSpecialSet with an empty id; the search screen
                            // reacts by reloading hot keywords and history.
                            view.onSpecialSet("");
                        } else if (result.getCode() == 403) {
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
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Nothing is freed here; subscriptions were handed to addDisposable.
     */
    @Override
    public void release() {

    }
}
