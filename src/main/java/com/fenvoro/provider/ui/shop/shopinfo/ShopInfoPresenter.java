/*
 * Issues the shop screen's network requests through the injected ShopApis and passes each decoded
 * response to the attached view. Every load method has one shape: it builds or receives a
 * parameter map and may show a loading dialog. It then runs the call on the io scheduler and
 * observes it on the main thread. onSubscribe registers the Disposable through addDisposable, and
 * onNext dismisses any dialog and branches on the response code. Code 200 goes to the matching
 * view callback and 403 calls CodeUtils.forceExit. Only the case and evaluation loads pass other
 * codes to showError.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.ShopProductBean;
import com.fenvoro.provider.bean.ShopServiceBean;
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

public class ShopInfoPresenter extends AbsBasePresenter<ShopInfoContract.View> {

    private static final String TAG = ShopInfoPresenter.class.getSimpleName();
    /**
     * Set once by the injecting constructor; every request goes through it.
     */
    private ShopApis shopApis;

    @Inject
    public ShopInfoPresenter(ShopApis shopApis) {
        this.shopApis = shopApis;
    }

    /**
     * Empty; nothing in this class disposes the subscriptions collected through addDisposable.
     */
    @Override
    public void release() {

    }

    @Override
    public void start() {

    }

    /**
     * Fetches the logged-in user's own shop base data. The service name goes in as a parameter,
     * and the session token is sent under the key sessionid, whereas the other loads send it under
     * token.
     */
    public void loadShopInfo(Context context) {
        DialogUtil.showLoading(context);
        // A stored user is required, since its token is read on the next lines.
        final UserBean userBean = App.getUserBean(context);
        Map<String, Object> params = new HashMap<>();
        params.put("service", "DxsV2.Store.GetShopBase");
        params.put("sessionid", userBean.getToken());
        shopApis.getShopBase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base presenter's addDisposable so it
                        // is tracked with the other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopBean> shopBeanDataObjectResponse) {
                        handleResponse(shopBeanDataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed on failure too, or the one shown at the start would
                        // stay up; the view gets no callback.
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                    // Runs on the main thread because of observeOn, so it can touch the dialog and
                    // the view directly. Codes other than 200 and 403 only close the dialog.
                    private void handleResponse(DataObjectResponse<ShopBean> shopBeanDataObjectResponse) {
                        Logger.d("预览自己的店铺result: " + App.toJson(shopBeanDataObjectResponse));
                        DialogUtil.dismissLoading(context);
                        if(shopBeanDataObjectResponse.getCode() == 200) {
                            view.showShopInfo(shopBeanDataObjectResponse);
                        } else if(shopBeanDataObjectResponse.getCode() == 403) {
                            // A 403 calls forceExit instead of updating the view.
                            CodeUtils.forceExit(context);
                        }
                    }
                });
    }

    /**
     * Loads one page of the shop's services. kw is left out of the request when null or empty; for
     * example, kw "" with page 2 sends only token and page=2.
     */
    public void loadShopServices(final Context context, String kw, int page) {
        DialogUtil.showLoading(context);
        UserBean userBean = App.getUserBean(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", userBean.getToken());
        params.put("page", page);
        if(!TextUtils.isEmpty(kw)) {
            params.put("kw", kw);
        }
        shopApis.getShopServices(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopServiceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopServiceBean> value) {
                        handleResponse(value);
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

                    private void handleResponse(DataObjectResponse<ShopServiceBean> shopBeanDataObjectResponse) {
                        DialogUtil.dismissLoading(context);
                        if(shopBeanDataObjectResponse.getCode() == 200) {
                            view.showShopServices(shopBeanDataObjectResponse);
                        } else if(shopBeanDataObjectResponse.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }
                });
    }

    /**
     * Sends a caller-built map to move a case on or off the shelf. No loading dialog is shown, and
     * a failed request is only printed.
     */
    public void toggleCaseShelf(final Context context, HashMap<String, Object> params) {
        Logger.d("上(下)架案例params: " + App.toJson(params));
        shopApis.changeCaseShelf(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                    // Success only triggers onCaseShelfChanged; the BaseBean payload is not read.
                    private void handleResponse(DataObjectResponse<BaseBean> shopBeanDataObjectResponse) {
                        Logger.d("上(下)架案例result: " + App.toJson(shopBeanDataObjectResponse));
                        if(shopBeanDataObjectResponse.getCode() == 200) {
                            view.onCaseShelfChanged();
                        } else if(shopBeanDataObjectResponse.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }
                });
    }

    /**
     * Requests the custom category list with caller-supplied params, logged as JSON first. This
     * endpoint is typed as DataListResponse rather than DataObjectResponse, so the view receives a
     * list wrapper.
     */
    public void loadCustomCategories(final Context context, HashMap<String, Object> params) {
        Logger.d("自定义分类列表params: " + App.toJson(params));
        DialogUtil.showLoading(context);
        shopApis.getCustomCateList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataListResponse<CustomCateListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataListResponse<CustomCateListBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handleResponse(DataListResponse<CustomCateListBean> response) {
                        Logger.d("自定义分类列表result: ");
                        Logger.e(App.toJson(response));
                        DialogUtil.dismissLoading(context);
                        if(response.getCode() == 200) {
                            view.showCustomCategories(response);
                        } else if(response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }
                });
    }

    /**
     * Loads shop cases with caller params. No dialog is shown here, but both the success and
     * failure paths call dismissLoading.
     */
    public void loadShopCases(final Context context, HashMap<String, Object> params) {
        Logger.d("获取店铺案例 params: " + App.toJson(params));
        shopApis.getShopCases(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopCaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopCaseBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        DialogUtil.dismissLoading(context);
                        // Unlike most loads here, a failed request reaches the view, as a fixed
                        // error message.
                        view.showError("网络故障,请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handleResponse(DataObjectResponse<ShopCaseBean> response) {
                        Logger.d("获取店铺案例result: ");
                        Logger.e(App.toJson(response));
                        DialogUtil.dismissLoading(context);
                        if(response.getCode() == 200) {
                            view.showShopCases(response);
                        } else if(response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads shop products with caller params under a loading dialog. Codes other than 200 and 403
     * only close the dialog.
     */
    public void loadShopProducts(final Context context, HashMap<String, Object> params) {
        Logger.d("店铺产品params: " + App.toJson(params));
        DialogUtil.showLoading(context);
        shopApis.getShopProducts(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopProductBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handleResponse(DataObjectResponse<ShopProductBean> response) {
                        Logger.d("店铺产品result: " + App.toJson(response));
                        DialogUtil.dismissLoading(context);
                        if(response.getCode() == 200) {
                            view.showShopProducts(response);
                        } else if(response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }
                });
    }

    /**
     * Loads one page of evaluations using the user's token, a fixed type of 1 and pageNum; no
     * loading dialog is involved.
     */
    public void loadEvaluations(final Context context, int pageNum) {
        UserBean userBean = App.getUserBean(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", userBean.getToken());
        params.put("type", 1);
        params.put("page", pageNum);
        shopApis.getEvaluateList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<EvalueListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<EvalueListBean> shopBeanDataObjectResponse) {
                        handleResponse(shopBeanDataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only printed; the view gets no callback.
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                    private void handleResponse(DataObjectResponse<EvalueListBean> shopBeanDataObjectResponse) {
                        if(shopBeanDataObjectResponse.getCode() == 200) {
                            view.showEvaluations(shopBeanDataObjectResponse);
                        } else if(shopBeanDataObjectResponse.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            // For example, a response with code 500 ends here and its msg is
                            // shown.
                            view.showError(shopBeanDataObjectResponse.getMsg());
                        }
                    }
                });
    }
}
