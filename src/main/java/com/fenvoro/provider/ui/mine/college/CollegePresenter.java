/*
 * Wraps five CollegeApi calls in the same pattern. Each call subscribes on the io scheduler,
 * delivers on the main thread, registers its Disposable with the base presenter, logs the
 * parameters and the result as JSON, and sends code 200 to the view. Code 403 calls
 * CodeUtils.forceExit instead of the view. Only getCollegeList also hands other codes and errors
 * to the view. The other calls end other codes and errors after dismissing the loading dialog and
 * logging. The view must be attached before a result arrives, since every handler dereferences it.
 */
package com.fenvoro.provider.ui.mine.college;

import android.content.Context;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.CollegeApi;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CollegeDetailBean;
import com.fenvoro.provider.bean.CollegeHomePageBean;
import com.fenvoro.provider.bean.CollegeListBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.util.CodeUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CollegePresenter extends AbsBasePresenter<CollegeContract.View> {

    /**
     * Injected through the constructor and used by all five requests.
     */
    private CollegeApi api;

    @Inject
    public CollegePresenter(CollegeApi api) {
        this.api = api;
    }

    public void getHomePage(final Context context, Map<String, Object> params) {
        Logger.d("获取自动化学院首页信息params: " + App.toJson2(params));
        DialogUtil.showLoading(context);
        // The network work runs on the io scheduler, and the handlers run on the main thread so
        // they can touch views and dialogs.
        api.getHomePage(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets the base presenter dispose of it
                        // later.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Observer passes Object. The cast checks only the
                        // DataObjectResponse class, not its payload type.
                        handleHomePage((DataObjectResponse<CollegeHomePageBean>) o);
                    }

                    public void handleHomePage(DataObjectResponse<CollegeHomePageBean> dataObjectResponse) {
                        Logger.d("获取自动化学院首页信息result: " + App.toJson2(dataObjectResponse));
                        DialogUtil.dismissLoading(context);
                        // Codes other than 200 and 403 end here with only the dialog dismissed.
                        if (dataObjectResponse.getCode() == 200) {
                            view.showHomePage(dataObjectResponse);
                        } else if (dataObjectResponse.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view is not told. The dialog is closed and the error is
                        // logged.
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                        Logger.d("获取自动化学院首页信息onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * This is the only request whose failures reach the view, which the fragment needs in order to
     * stop its spinner and pagination.
     */
    public void getCollegeList(final Context context, Map<String, Object> params) {
        Logger.d("获取自动化学院列表params: " + App.toJson2(params));
        // No loading dialog is shown here; the fragment shows it before calling. It is dismissed
        // by showCollegeList on any response but 403, or by onError.
        api.getCollegeList(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleCollegeList((DataObjectResponse<CollegeListBean>) o);
                    }

                    public void handleCollegeList(DataObjectResponse<CollegeListBean> dataObjectResponse) {
                        Logger.d("获取自动化学院列表result: " + App.toJson2(dataObjectResponse));
                        // Unlike the other handlers, this one does not dismiss the dialog;
                        // showCollegeList does.
                        if (dataObjectResponse.getCode() == 200) {
                            view.showCollegeList(dataObjectResponse);
                        } else if (dataObjectResponse.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            // Other codes are forwarded so the fragment can mark load-more as
                            // failed.
                            view.showCollegeList(dataObjectResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                        Logger.d("获取自动化学院列表onError: " + e.getMessage());
                        // Called after the dialog is dismissed, so the fragment only has to stop
                        // refreshing and mark the load as failed.
                        view.showCollegeListError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The result reaches the view through showCollegeDetail on code 200 only.
     */
    public void getCollegeDetail(final Context context, Map<String, Object> params) {
        Logger.d("获取自动化学院详情params: " + App.toJson2(params));
        DialogUtil.showLoading(context);
        api.getCollegeDetail(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleCollegeDetail((DataObjectResponse<CollegeDetailBean>) o);
                    }

                    public void handleCollegeDetail(DataObjectResponse<CollegeDetailBean> response) {
                        Logger.d("获取自动化学院详情result: " + App.toJson2(response));
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.showCollegeDetail(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                        Logger.d("获取自动化学院详情onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as the detail request. The dialog is shown here and dismissed in every handler
     * branch and in onError.
     */
    public void addFavorite(final Context context, HashMap<String, Object> params) {
        Logger.d("收藏自动化学院params: " + App.toJson2(params));
        DialogUtil.showLoading(context);
        // The favorite result reaches the view only on code 200; the fragment's showBaseResult
        // has an empty body.
        api.addFavorite(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleFavorite((DataObjectResponse<BaseBean>) o);
                    }

                    public void handleFavorite(DataObjectResponse<BaseBean> dataObjectResponse) {
                        Logger.d("收藏自动化学院result: " + App.toJson2(dataObjectResponse));
                        DialogUtil.dismissLoading(context);
                        if (dataObjectResponse.getCode() == 200) {
                            view.showBaseResult(dataObjectResponse);
                        } else if (dataObjectResponse.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                        Logger.d("收藏任务onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a comment. Code 200 goes to showObjectResult, and other codes apart from 403 are
     * dropped.
     */
    public void publishComment(final Context context, HashMap<String, Object> params) {
        Logger.d("发表自动化学院留言params: " + App.toJson2(params));
        DialogUtil.showLoading(context);
        api.publishComment(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleComment((DataObjectResponse<Object>) o);
                    }

                    public void handleComment(DataObjectResponse<Object> dataObjectResponse) {
                        Logger.d("发表自动化学院留言result: " + App.toJson2(dataObjectResponse));
                        DialogUtil.dismissLoading(context);
                        if (dataObjectResponse.getCode() == 200) {
                            view.showObjectResult(dataObjectResponse);
                        } else if (dataObjectResponse.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                        Logger.d("收藏任务onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Has no release work of its own. Subscriptions are held only through addDisposable.
     */
    @Override
    public void release() {

    }
}
