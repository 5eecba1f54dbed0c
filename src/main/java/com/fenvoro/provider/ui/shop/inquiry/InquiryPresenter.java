/*
 * Sends the list, detail and delete requests through the injected InquriyApis and routes each
 * answer back to the attached view. Every subscription is passed to addDisposable from
 * AbsBasePresenter as soon as it starts. Code 403 on any of the three answers calls
 * CodeUtils.forceExit with the context the caller passed in. The observers for the list and delete
 * calls also use that context to close a loading dialog when the request fails.
 */
package com.fenvoro.provider.ui.shop.inquiry;

import android.content.Context;

import com.common.util.DialogUtil;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ShopInquiryBean;
import com.fenvoro.provider.bean.ShopInquiryDetailBean;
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

/**
 * Each load runs its request on a background scheduler and delivers results on the main thread.
 * Only code 200 reaches the view, except that a failed list request or a list answer with any
 * code but 200 and 403 goes to showInquiryListError.
 */
public class InquiryPresenter extends AbsBasePresenter<InquiryContract.View> {
    /**
     * Set once by the constructor and the only source of the observables this presenter subscribes
     * to.
     */
    private InquriyApis apiService;

    /**
     * InquiryPresenter_Factory calls this with the InquriyApis from its provider.
     */
    @Inject
    public InquiryPresenter(InquriyApis apiService) {
        this.apiService = apiService;
    }

    /**
     * Does nothing, so no request starts until a screen calls one of the load methods.
     */
    @Override
    public void start() {

    }

    /**
     * 加载询盘详情
     */
    public void loadInquiryDetail(Context context, Map<String, Object> params) {
        // Logs the outgoing fields as JSON before the call, so a failed request can be matched to
        // its parameters.
        Logger.d("询盘详情params: " + App.getGson().toJson(params));
        apiService.loadInquiryDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopInquiryDetailBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each of the three loads registers its subscription in the same way.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopInquiryDetailBean> value) {
                        handleDetailResult(value);
                    }

                    // Any code other than 200 or 403 is only logged, so the detail screen stays
                    // unfilled. For example, code 500 shows nothing to the user.
                    public void handleDetailResult(DataObjectResponse<ShopInquiryDetailBean> value) {
                        Logger.d("询盘详情result: " + App.getGson().toJson(value));
                        if (value.getCode() == 200) {
                            view.showInquiryDetail(value);
                        } else if (value.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }


                    // Only logs the error; the view is not told, so a failed detail load leaves
                    // the screen as it was.
                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        Logger.d("询盘详情 onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 店铺：询盘列表
     */
    public void loadShopInquiries(Context context, HashMap<String, Object> params) {
        Logger.d("店铺询盘列表params: " + App.toJson2(params));
        apiService.loadInquiryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopInquiryBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopInquiryBean> value) {
                        handleListResult(value);
                    }

                    // Unlike the detail and delete handlers, this one has a third branch, so the
                    // list view always learns about an unsuccessful answer. For example, code 500
                    // passes the server's msg to showInquiryListError.
                    public void handleListResult(DataObjectResponse<ShopInquiryBean> value) {
                        Logger.d("店铺询盘列表result: " + App.toJson2(value));
                        if (value.getCode() == 200) {
                            view.showInquiryList(value);
                        } else if (value.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showInquiryListError(value.getMsg());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Closes any loading dialog the caller showed before logging, then tells
                        // the list view.
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                        Logger.d("店铺询盘列表onError: " + e.getMessage());
                        // A transport failure gets a fixed message, because there is no server msg
                        // to show.
                        view.showInquiryListError("网络故障,请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 删除询盘
     */
    public void deleteInquiry(Context context, HashMap<String, Object> params) {
        Logger.d("删除询盘params: " + App.toJson2(params));
        apiService.deleteInquiry(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<Object> value) {
                        handleDeleteResult(value);

                    }

                    // Codes other than 200 and 403 are only logged, so the detail screen stays
                    // open with no message.
                    public void handleDeleteResult(DataObjectResponse<Object> value) {
                        Logger.d("删除询盘列表result: " + App.toJson2(value));
                        if (value.getCode() == 200) {
                            view.showDeleteResult(value);
                        } else if (value.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }


                    // Closes the loading dialog and logs; showDeleteResult is not called, so the
                    // screen stays open.
                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                        Logger.d("删除询盘列表onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Holds nothing to free here; subscriptions were already handed to addDisposable.
     */
    @Override
    public void release() {

    }
}
