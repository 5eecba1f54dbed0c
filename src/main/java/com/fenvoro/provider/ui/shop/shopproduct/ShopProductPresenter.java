/*
 * Sends shop and product requests through ShopApis and routes each result to the matching callback
 * of the contract's View. Every request follows the same path. It logs the params, shows a loading
 * dialog (except getShopInfo), subscribes on the io scheduler, observes on the main thread and
 * registers the disposable with addDisposable. In onNext it dismisses the dialog and branches on
 * the response code: 200 goes to the view, 403 calls CodeUtils.forceExit, and any other code
 * reaches no callback. Errors only dismiss the dialog and print the stack trace. getShopInfo
 * differs by showing no dialog and also forwarding code 400.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import android.content.Context;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ProductDetailBean;
import com.fenvoro.provider.bean.ProductListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopProductBean;
import com.fenvoro.provider.util.CodeUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShopProductPresenter extends AbsBasePresenter<ShopProductContract.View> {

    /**
     * Set once by the injected constructor. It is the only source of network calls here.
     */
    private ShopApis shopApis;

    @Inject
    public ShopProductPresenter(ShopApis shopApis) {
        this.shopApis = shopApis;
    }

    /**
     * Called by the fragment's loadProducts. Results arrive at view.onShopProductLoaded.
     */
    public void getProductList(Context context, Map<String, Object> params) {
        Logger.d("产品列表params: " + App.toJson2(params));
        DialogUtil.showLoading(context);

        // The request runs on the io scheduler, and results are delivered on the main thread
        // because the view callbacks touch UI widgets.
        shopApis.fetchShopProduct(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopProductBean> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(DataObjectResponse<ShopProductBean> response) {
                        Logger.d("产品列表result: " + App.toJson2(response));
                        // The dialog is dismissed before branching, so it closes for every code,
                        // including codes that trigger no callback.
                        DialogUtil.dismissLoading(context);
                        // For example, a code of 500 closes the dialog and does nothing else. The
                        // view is not notified.
                        if (response.getCode() == 200) {
                            view.onShopProductLoaded(response);
                        } else if(response.getCode()== 403){
                            // On 403 the view is not notified. forceExit receives the same context
                            // that showed the dialog.
                            CodeUtils.forceExit(context);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures arrive here instead of onNext. The dialog is
                        // closed, but the view gets no callback.
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    // Left empty, because all result handling happens in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Same flow as getProductList, but it uses fetchProductList and delivers to
     * onProductListLoaded.
     */
    public void getSupplierProducts(Context context, HashMap<String, Object> params) {
        Logger.d("供应产品列表params: " + App.toJson2(params));
        DialogUtil.showLoading(context);

        shopApis.fetchProductList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ProductListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ProductListBean> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(DataObjectResponse<ProductListBean> response) {
                        Logger.d("供应产品列表result: " + App.toJson2(response));
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.onProductListLoaded(response);
                        } else if(response.getCode()== 403){
                            CodeUtils.forceExit(context);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the shelf change through submitShopProduct. A code-200 response goes to
     * onShelveResult.
     */
    public void toggleProductShelf(Context context, HashMap<String, Object> params) {
        Logger.d("上下架产品params: " + App.toJson2(params));
        DialogUtil.showLoading(context);

        shopApis.submitShopProduct(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<Object> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(DataObjectResponse<Object> response) {
                        Logger.d("上下架产品result: " + App.toJson2(response));
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.onShelveResult(response);
                        } else if(response.getCode()== 403){
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls shopApis.submitShopService, and a code-200 response goes to onDeleteResult.
     */
    public void deleteProduct(Context context, HashMap<String, Object> params) {
        Logger.d("删除产品params: " + App.toJson2(params));
        DialogUtil.showLoading(context);

        shopApis.submitShopService(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<Object> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(DataObjectResponse<Object> response) {
                        Logger.d("删除产品result: " + App.toJson2(response));
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.onDeleteResult(response);
                        } else if(response.getCode()== 403){
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * start and release are left empty, so this presenter does no setup or teardown of its own.
     */
    @Override
    public void start() {

    }

    @Override
    public void release() {

    }

    /**
     * Same flow as the other requests. The response is logged through Logger.json as a separate,
     * pretty-printed entry after a plain label.
     */
    public void getProductDetail(Context context, HashMap<String, Object> params) {
        Logger.d("获取产品详情params: " + App.toJson2(params));
        DialogUtil.showLoading(context);

        shopApis.fetchProductDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ProductDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ProductDetailBean> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(DataObjectResponse<ProductDetailBean> response) {
                        Logger.d("获取产品详情result");
                        Logger.json(App.toJson2(response));
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.onProductDetailLoaded(response);
                        } else if(response.getCode()== 403){
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getShopInfo(Context context, HashMap<String, Object> params) {
        // Serializes through App.getGson() rather than App.toJson2, unlike the other methods here.
        Logger.d("店铺信息(供产品用)params: " + App.getGson().toJson(params));

        shopApis.fetchShop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopBean> response) {
                        handleResponse(response);
                    }

                    private void handleResponse(DataObjectResponse<ShopBean> response) {
                        Logger.d("店铺信息(供产品用)result: " + App.getGson().toJson(response));
                        // Both 200 and 400 reach onShopLoaded, so the view has to check the code
                        // itself. 403 forces exit, and any other code is dropped.
                        if (response.getCode() == 200) {
                            view.onShopLoaded(response);
                        } else if (response.getCode() == 400) {
                            view.onShopLoaded(response);
                        } else if(response.getCode()== 403){
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No loading dialog was shown, so the error path only logs.
                        e.printStackTrace();
                        Logger.d("自己店铺的信息 onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
