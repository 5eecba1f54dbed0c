/*
 * The request methods other than publishService read the logged-in user's token through
 * App.loadUser, send one ShopApis request and hand the single result to the view field from
 * AbsBasePresenter. Every subscription goes through addDisposable, so disposing them is left to
 * the base class. Some methods show a loading dialog and dismiss it in onNext or onError. The
 * methods also differ in what reaches the view on other codes or on failure.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.SendServiceBean;
import com.fenvoro.provider.bean.ServiceLabelBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Loads and publishes a shop service. Each request is subscribed on Schedulers.io() and delivered
 * on the main thread. Code 200 goes to the view, and 403 calls CodeUtils.forceExit.
 */
public class SendServicePresenter extends AbsBasePresenter<SendServiceContract.View> {
    private static final String TAG = SendServicePresenter.class.getSimpleName();
    private ShopApis shopApis;

    /**
     * Called by SendServicePresenter_Factory with a ShopApis taken from its provider.
     */
    @Inject
    public SendServicePresenter(ShopApis shopApis) {
        this.shopApis = shopApis;
    }

    /**
     * Empty. This presenter sends requests only when its load, publish and upload methods are
     * called.
     */
    @Override
    public void start() {
    }

    //获取用户信息
    public void loadUserInfo(final Context context) {
        // The dialog is dismissed in onNext or onError, whichever arrives; onComplete only logs.
        DialogUtil.showLoadingDialog(context);
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", userBean.getToken());
        // the token is kept out of the log
        Map<String, Object> logParams = new HashMap<String, Object>(params);
        logParams.remove("token");
        Logger.d((Object) ("获取用户信息params: " + App.toJson2(logParams)));
        shopApis.fetchShopUser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> result) {
                        Logger.d((Object) ("获取用户信息result: " + App.toJson2(result)));
                        DialogUtil.dismissLoadingDialog(context);
                        // A code other than 200 or 403, for example 500, shows the server's msg.
                        if (result.getCode() == 200) {
                            view.showUserInfo(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showErrorMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        // Network or parsing failures only print the stack trace here, and the
                        // view is not told.
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    //获取服务详情信息
    public void loadServiceDetail(final Context context, String id) {
        DialogUtil.showLoadingDialog(context);
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", userBean.getToken());
        // The id is sent exactly as passed.
        params.put("id", id);
        shopApis.fetchServiceInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<SendServiceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<SendServiceBean> result) {
                        Logger.d((Object) ("获取服务详情result: " + App.toJson2(result)));
                        DialogUtil.dismissLoadingDialog(context);
                        // Codes other than 200 and 403 only dismiss the dialog, and nothing
                        // reaches the view.
                        if (result.getCode() == 200) {
                            view.showServiceDetail(result);
                        } else if (result.getCode() == 403) {//403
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

    //发布服务
    public void publishService(final Context context, final Map<String, Object> params) {
        // the token is kept out of the log
        Map<String, Object> logParams = new HashMap<String, Object>();
        // params may be null. The log then shows an empty map, and null is still passed to
        // addService.
        if (params != null) {
            logParams.putAll(params);
            logParams.remove("token");
        }
        Logger.d((Object) ("发布服务params: " + App.toJson2(logParams)));
        // The dialog appears only after the parameters are logged.
        DialogUtil.showLoadingDialog(context);
        shopApis.addService(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> result) {
                        Logger.d((Object) ("发布服务result: " + App.toJson2(result)));
                        DialogUtil.dismissLoadingDialog(context);
                        if (result.getCode() == 200) {
                            // Success carries no data to the view, and the result body is only
                            // logged.
                            view.showSendSuccess();
                        } else if (result.getCode() == 403) {//403
                            CodeUtils.forceExit(context);
                        } else {
                            view.showErrorMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoadingDialog(context);
                        ThrowableExtension.printStackTrace(e);
                        // Unlike the load methods, a failed publish also reaches the view as a
                        // fixed message.
                        view.showErrorMessage("服务器异常，发布服务失败");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    //获取服务设置的标签
    public void loadServiceLabels(final Context context, String catid_1, String catid_2) {
        // Loading labels shows no dialog. A failure only reaches ThrowableExtension.printStackTrace, and the
        // user is not told.
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", userBean.getToken());
        // Both category ids go into the map unchanged; a HashMap also accepts null values.
        params.put("catid_1", catid_1);
        params.put("catid_2", catid_2);
        shopApis.fetchServiceTags(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ServiceLabelBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ServiceLabelBean> result) {
                        Logger.d((Object) ("获取标签数据: " + App.toJson2(result)));
                        if (result.getCode() == 200) {
                            view.showServiceLabels(result);
                        } else if (result.getCode() == 403) {//403
                            CodeUtils.forceExit(context);
                            view.showErrorMessage(result.getMsg());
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

    //上传图片
    public void uploadImages(final Context context, List<File> images) {
        // No loading dialog is shown for the upload.
        UserBean userBean = App.loadUser(context);

        Map<String, RequestBody> bodyMap = new HashMap<String, RequestBody>();

        // Example: images [a.png, b.jpg] give the keys file0";filename="a.png and
        // file1";filename="b.jpg. The index keeps the keys distinct when two files share a name.
        // Every file is labelled image/png, whatever its extension. An empty list sends an empty
        // map, and a null list throws at size().
        for (int i = 0; i < images.size(); i++) {
            bodyMap.put("file" + i + "\";filename=\"" + images.get(i).getName(),
                    RequestBody.create(MediaType.parse("image/png"), images.get(i)));
        }

        // The token goes as its own argument, not inside the part map.
        shopApis.uploadMultiPic(userBean.getToken(), bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<FileBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<FileBean> result) {
                        if (result.getCode() == 200) {
                            view.showUploadResult(result);
                        } else if (result.getCode() == 403) {//403
                            CodeUtils.forceExit(context);
                        } else {
                            view.showErrorMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError");
                        ThrowableExtension.printStackTrace(e);
                        // A failed upload reaches the view as a fixed message. No dialog needs
                        // dismissing.
                        view.showErrorMessage("服务器异常，图片上传失败");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Empty. Nothing here disposes the subscriptions added through addDisposable.
     */
    @Override
    public void release() {
    }
}
