/*
 * Runs the network requests of the case-sending screens and routes each reply to the bound view.
 * Each public request method builds its request, subscribes on the io scheduler, observes on the
 * main thread and registers the subscription with the base presenter through addDisposable.
 * Replies follow one rule: code 200 goes to the matching view method, 403 goes to CodeUtils, and
 * any other code shows the server's message, except in loadCaseInfo, where other codes lead to no
 * call at all. A loading dialog is shown before each request except uploadFiles, and it is closed
 * when a reply or an error arrives.
 */
package com.fenvoro.provider.ui.shop.sendcase;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;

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

public class SendCasePresenter extends AbsBasePresenter<SendCaseContract.View> {
    private static final String TAG;
    /**
     * Injected through the constructor; every request below goes through it.
     */
    private ShopApis shopApis;

    static {
        TAG = SendCasePresenter.class.getSimpleName();
    }

    @Inject
    public SendCasePresenter(ShopApis shopApis) {
        this.shopApis = shopApis;
    }

    @Override
    public void start() {

    }

    @Override
    public void release() {

    }

    public void submitCase(final Context context, HashMap<String, Object> params) {
        // The dialog is closed in handleResponse or onError, not in onComplete, so it goes away on
        // the first reply or on failure.
        DialogUtil.showLoading(context);
        // Parameters travel as a urlencoded form body here, while the two fetch methods below pass
        // their map straight to ShopApis.
        RequestBody formBody = buildFormBody(params);
        shopApis.submitShopRequestBody(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> dataObjectResponse) {
                        handleResponse(dataObjectResponse);
                    }

                    // A transport failure only closes the dialog and prints the trace; the view
                    // receives no call from this path.
                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                    public void handleResponse(DataObjectResponse<BaseBean> response) {
                        DialogUtil.dismissLoading(context);
                        // For 403 the view is not called; CodeUtils receives the context and the
                        // code instead.
                        if (response.getCode() == 200) {
                            view.showBaseResult(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.onResponseCode(context, 403);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Turns the map into key=value pairs joined by '&', passing both sides through String.valueOf
     * and then Uri.encode. For example {name: "a b", count: 3} gives "name=a%20b&count=3" or the
     * reverse order, since HashMap iteration order is unspecified. A null value is sent as the
     * text null, and a null or empty map yields an empty body.
     */
    public RequestBody buildFormBody(HashMap<String, Object> params) {
        StringBuffer stringBuilder = new StringBuffer();
        if (null != params && params.size() > 0) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                stringBuilder.append(Uri.encode(String.valueOf(key)))
                        .append("=")
                        .append(Uri.encode(String.valueOf(value)))
                        .append("&");
            }
        }
        // Drop the trailing '&', if any pair was appended
        String content = stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "";
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), content);
    }

    /**
     * The params map is handed to fetchCaseInfo unchanged, so callers must supply everything the
     * request needs, including any token.
     */
    public void loadCaseInfo(final Context context, Map<String, Object> params) {
        DialogUtil.showLoading(context);
        shopApis.fetchCaseInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<CaseInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<CaseInfoBean> dataObjectResponse) {
                        handleResponse(dataObjectResponse);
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

                    public void handleResponse(DataObjectResponse<CaseInfoBean> response) {
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.showCaseInfo(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.onResponseCode(context, 403);
                        }
                    }
                });
    }

    public void loadAvailableTasks(final Context context) {
        DialogUtil.showLoading(context);
        // The token is read from the stored user at call time, and getToken is called directly on
        // what App.loadUser returns.
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        // The request map carries only this one entry.
        params.put("token", userBean.getToken());
        shopApis.fetchAvailableTasks(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<AvailableTaskBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<AvailableTaskBean> availableTaskBeanDataObjectResponse) {
                        handleResponse(availableTaskBeanDataObjectResponse);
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

                    public void handleResponse(DataObjectResponse<AvailableTaskBean> response) {
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.showAvailableTasks(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.onResponseCode(context, 403);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the token, the fixed type value contract_attach and each file as separate multipart
     * parts. File parts are keyed file0, file1 and so on in list order, and each is labelled
     * image/png whatever the file's real type. An empty list still sends the token and type parts.
     */
    public void uploadFiles(final Context context, List<File> files) {
        UserBean userBean = App.loadUser(context);
        // Text parts are built from plain strings, with the multipart/form-data media type set on
        // each.
        RequestBody tokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), userBean.getToken());
        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), "contract_attach");
        Map<String, RequestBody> fileBodies = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            // The key smuggles the file name into the part's Content-Disposition header
            fileBodies.put("file" + i + "\";filename=\"" + files.get(i).getName(), RequestBody.create(MediaType.parse("image/png"), files.get(i)));
        }
        shopApis.uploadMultiPicWithType(tokenBody, typeBody, fileBodies)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<FileBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<FileBean> fileBeanDataObjectResponse) {
                        handleResponse(fileBeanDataObjectResponse);
                    }

                    // Here a transport failure also reaches the view, as a fixed error message,
                    // whereas submitCase and loadCaseInfo only close their dialog.
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError");
                        e.printStackTrace();
                        view.showError("服务器异常，图片上传失败");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                    public void handleResponse(DataObjectResponse<FileBean> response) {
                        if (response.getCode() == 200) {
                            view.showUploadResult(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.onResponseCode(context, 403);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }
                });
    }
}
