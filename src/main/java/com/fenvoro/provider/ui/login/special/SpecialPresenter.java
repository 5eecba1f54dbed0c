/*
 * Sends this flow's profile requests and routes each result to SpecialContract.View. Each method
 * builds a parameter map with the stored user's token, runs the LoginApis call on the io
 * scheduler, delivers results on the main thread and registers the subscription with
 * addDisposable. Responses branch on code: 200 goes to a success callback, 403 calls
 * CodeUtils.forceExit, and any other code shows the server message. Network errors only print the
 * stack trace, and for the two submit calls they also dismiss the loading dialog, but the view is
 * not told.
 */
package com.fenvoro.provider.ui.login.special;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.LoginApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.CareTagBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.HanYeBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SpecialPresenter extends AbsBasePresenter<SpecialContract.View> {

    /**
     * Used only for the onComplete log lines.
     */
    private static final String TAG = SpecialPresenter.class.getSimpleName();
    private LoginApis loginApis;

    @Inject
    public SpecialPresenter(LoginApis loginApis) {
        this.loginApis = loginApis;
    }

    @Override
    public void release() {

    }

    /**
     * Copy of the params without the token, for logging.
     */
    private static Map<String, Object> withoutToken(Map<String, Object> params) {
        // Copying leaves the caller's map intact, so the token is still sent with the request.
        // Example: {token, truename} is logged as {truename}.
        Map<String, Object> copy = new HashMap<>(params);
        copy.remove("token");
        return copy;
    }

    /**
     * 完善用户信息--注册
     */
    public void submitUserInfo(Context context, Map<String, Object> params) {
        // Unlike setUserTopic, this method does not show the loading dialog, yet both result paths
        // dismiss it.
        Logger.d("完善用户信息(注册)params: " + App.getGson().toJson(withoutToken(params)));
        loginApis.completeUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> result) {
                        Logger.d("完善用户信息(注册)result: " + App.getGson().toJson(result));
                        DialogUtil.dismissLoading(context);
                        // Code 200 reports success, 403 ends the session through forceExit, and
                        // every other code shows the server message.
                        if (result.getCode() == 200) {
                            view.onSubmitSuccess(result.getMsg());
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the loading dialog is closed; the view gets no error callback.
                        DialogUtil.dismissLoading(context);
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * 设置供用户所属专题
     */
    public void setUserTopic(Context context, String topCateId) {
        // Shown before the request is built and dismissed in onNext or onError.
        DialogUtil.showLoading(context);
        UserBean user = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());
        // catid carries whatever comma-joined id string the caller passes.
        params.put("catid", topCateId);
        Logger.d("设置供用户所属专题params: " + App.getGson().toJson(withoutToken(params)));
        loginApis.setUserTopic(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> result) {
                        Logger.d("设置供用户所属专题result: " + App.getGson().toJson(result));
                        DialogUtil.dismissLoading(context);
                        if (result.getCode() == 200) {
                            // Success is reported through onSubmitSuccess, the same callback as
                            // the profile submit.
                            view.onSubmitSuccess(result.getMsg());
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtil.dismissLoading(context);
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * 获取该供用户的兴趣标签
     */
    public void getCareTags(final Context context) {
        Map<String, Object> params = new HashMap<>();
        UserBean user = App.loadUser(context);
        params.put("token", user.getToken());
        // Read from the static SpecialCenterFragment.topCateId, which must be set before this
        // call.
        params.put("catid", SpecialCenterFragment.topCateId);
        Logger.d("获取供用户选择的所属标签params: " + App.getGson().toJson(withoutToken(params)));
        // Unlike the other calls, this one passes the parameters serialized to a JSON string.
        loginApis.getCareTags(App.getGson().toJson(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<List<CareTagBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<List<CareTagBean>> result) {
                        Logger.d("获取供用户选择的所属标签result: " + App.getGson().toJson(result));
                        // Code 200 reaches showCareTags even with null or empty data; the view
                        // decides what to do with it.
                        if (result.getCode() == 200) {
                            view.showCareTags(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This call shows no loading dialog, so none is dismissed.
                        t.printStackTrace();
                        Logger.d("获取供用户选择的所属标签" + "onError");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取供用户所选择的所属专题id
     */
    public void getUserTopics(final Context context) {
        UserBean user = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());
        // Only the token is sent, and only the result is logged.
        loginApis.getUserTopics(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<HanYeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<HanYeBean> result) {
                        Logger.d("获取供用户选择的所属专题result: " + App.getGson().toJson(result));
                        if (result.getCode() == 200) {
                            view.showIndustries(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        Logger.d("获取供用户选择的所属专题" + "onError");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
