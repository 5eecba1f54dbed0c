/*
 * Sends shop case requests through ShopApis and reports the results to the attached view. The
 * requests cover loading the case list (either with caller-built params or by state and page),
 * deleting, shelving, setting or clearing the recommend flag, and listing or adding custom
 * categories. Each subscription's Disposable is handed to addDisposable. The add-category,
 * category-list and recommend calls show a DialogUtil loading dialog and hide it in both onNext
 * and onError, and the Context argument serves that dialog and forceExit. Handling of other codes
 * and of transport errors differs per method, as noted at each one.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.ShopCaseBean;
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

/**
 * Issues the shop case requests. Every call subscribes on Schedulers.io() and observes on the main
 * thread, so view callbacks and dialog calls run on the UI thread. Code 200 goes to the view, and
 * code 403 goes to CodeUtils.forceExit with no view callback.
 */
public class CaseManagerPresenter extends AbsBasePresenter<CaseManagerContract.View> {
    /**
     * Tag for the android.util.Log calls in each onComplete.
     */
    private static final String TAG = CaseManagerPresenter.class.getSimpleName();

    /**
     * Set once by the injected constructor and used by every request method.
     */
    private ShopApis shopApis;

    /**
     * Dagger builds this through CaseManagerPresenter_Factory, which supplies the ShopApis.
     */
    @Inject
    public CaseManagerPresenter(ShopApis shopApi){
        shopApis=shopApi;
    }

    @Override
    public void start() {

    }

    @Override
    public void release() {

    }
    /**
     * 请求新增自定义分类列表
     *
     * @param context
     * @param params
     */
    public void addCustomCategoryList(final Context context, HashMap<String, Object> params) {
        Logger.d("新增自定义分类列表params: " + App.toJson2(params));
        // The dialog shown here is hidden in onNext and onError; onComplete leaves it alone.
        DialogUtil.showLoading(context);
        // Adding a category is sent through submitShopRecord, and the response data stays an
        // untyped Object.
        shopApis.submitShopRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<Object> response) {
                        Logger.d("新增自定义分类列表result: " + App.toJson2(response));
                        // Hidden before the code check, so the dialog goes away for 403 and for
                        // failures alike.
                        DialogUtil.hideLoading(context);
                        if (response.getCode() == 200) {
                            view.showAddCategoryResult(response);
                        } else {
                            // Here any other non-200 code shows the server msg through showError.
                            if(response.getCode()==403) {
                                CodeUtils.forceExit(context);
                            }else {
                                view.showError(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        DialogUtil.hideLoading(context);
                        // Transport or parse failures reach the view as the Throwable's message.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 请求自定义分类列表
     * @param context
     * @param params
     */
    public void loadCustomCategoryList(final Context context, HashMap<String, Object> params) {
        Logger.d("自定义分类列表params: " + App.toJson2(params));
        DialogUtil.showLoading(context);
        // The category list comes back as a DataListResponse, unlike the DataObjectResponse of the
        // other calls.
        shopApis.fetchCustomCategories(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataListResponse<CustomCateListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataListResponse<CustomCateListBean> response) {
                        Logger.d("自定义分类列表result: ");
                        DialogUtil.hideLoading(context);
                        Logger.e(App.toJson2(response));
                        if (response.getCode() == 200) {
                            view.showCustomCateList(response);
                        } else {
                            // For any other non-200 code this method makes no view call; only the
                            // dialog has been hidden.
                            if(response.getCode()==403) {
                                CodeUtils.forceExit(context);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        DialogUtil.hideLoading(context);
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 请求案例管理列表
     *
     * @param context
     * @param params
     */
    public void loadCaseList(final Context context, HashMap<String, Object> params) {
        // The caller builds params, token included; loadCaseListByPage is the variant that builds
        // them from the saved user.
        Logger.d("案例管理列表params: " + App.toJson2(params));
        // Unlike the category and recommend calls, no loading dialog is shown here.
        shopApis.fetchShopCases(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopCaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopCaseBean> response) {
                        Logger.d("案例管理列表result: ");
                        // The full response is logged at error level after a short debug line.
                        Logger.e(App.toJson2(response));
                        if (response.getCode() == 200) {
                            view.showCaseList(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Transport errors reach showError here, while loadCaseListByPage only
                        // prints them.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Only logs; all result handling happens in onNext.
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * 按状态请求案例管理列表，page 为 -1 时一次取 100 条
     */
    public void loadCaseListByPage(final Context context, String state, int page) {
        // App.loadUser must return a non-null user here, because getToken is called on the result
        // directly. type is always 1 and status is the state argument as given.
        UserBean userBean = App.loadUser(context);
        // A fresh map is built per call, so each page request carries only its own keys.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userBean.getToken());
        params.put("type", 1);
        params.put("status", state);
        // Exactly one of limit or page is sent: (state, -1) sends limit=100 with no page key,
        // while (state, 2) sends page=2 with no limit.
        if(page==-1){
            params.put("limit",100);
        }else {
            params.put("page", page);
        }
        // Logs a copy, so token can be dropped from the log without being removed from the
        // request.
        Map<String, Object> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d("案例管理列表params: " + App.toJson2(logParams));
        shopApis.fetchShopCases(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopCaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopCaseBean> response) {
                        Logger.d("案例管理列表result: ");
                        Logger.e(App.toJson2(response));
                        // Same three-way split as loadCaseList: 200 goes to the list, 403 to
                        // forceExit, and anything else to showError with the server msg.
                        if (response.getCode() == 200) {
                            view.showCaseList(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are only printed here; the view gets no callback for
                        // them.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * 请求删除店铺案例
     *
     * @param context
     * @param params
     */
    public void deleteCase(final Context context, HashMap<String, Object> params) {
        Logger.d("删除店铺案例params: " + App.toJson2(params));
        // Deletion is sent through submitShopAction and shows no loading dialog.
        shopApis.submitShopAction(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> response) {
                        Logger.d("删除店铺案例result: " + App.toJson2(response));
                        // Only 200 and 403 are acted on; other codes and transport errors leave
                        // the view without a callback.
                        if (response.getCode() == 200) {
                            view.showDeleteSuccess();
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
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
     * 请求设置或取消主推
     *
     * @param context
     * @param params
     */
    public void setRecommend(final Context context, HashMap<String, Object> params) {
        Logger.d("设置或取消主推params: " + App.toJson2(params));
        // The dialog is hidden on every onNext, whatever the code, and on onError.
        DialogUtil.showLoading(context);
        shopApis.fetchRecommend(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<RecommendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<RecommendBean> response) {
                        Logger.d("设置或取消主推result: " + App.toJson2(response));
                        DialogUtil.hideLoading(context);
                        if (response.getCode() == 200) {
                            // The whole response goes to the view, unlike delete and shelve, which
                            // report success with no data.
                            view.showRecommendResult(response);
                        } else if (response.getCode() == 403) {
                            // A 403 here ends in forceExit; any other non-200 code makes no view
                            // call.
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Unlike delete and shelve, a failed recommend request does reach
                        // showError.
                        DialogUtil.hideLoading(context);
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * 请求上(下)架案例
     *
     * @param context
     * @param params
     */
    public void shelveCase(final Context context, HashMap<String, Object> params) {
        Logger.d("上(下)架案例params: " + App.toJson2(params));
        // Both shelving and unshelving use this call, per its doc; it is sent through
        // submitShopBase with no dialog.
        shopApis.submitShopBase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> response) {
                        Logger.d("上(下)架案例result: " + App.toJson2(response));
                        if (response.getCode() == 200) {
                            // showShelveSuccess passes no data back to the view.
                            view.showShelveSuccess();
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in deleteCase, failures are only printed and the view gets no
                        // callback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }
}
