/*
 * Sends the account requests of the "mine" screen through MineApis and reports each outcome to the
 * attached view. Every method builds an RxJava chain that runs the request on the IO scheduler and
 * delivers its callbacks on the Android main thread, where view and dialog calls belong. Each
 * subscription is handed to the base presenter's addDisposable. Replies are sorted by code: 200
 * goes to a view success callback, 403 ends the session through CodeUtils.forceExit, and any other
 * code shows the server's message. fetchStsToken has no 403 branch. The methods that show a
 * blocking dialog close it in both onNext and onError.
 */
package com.fenvoro.provider.ui.mine;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.CodeBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.JustCodeBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class MinePresenter extends AbsBasePresenter<MineContract.View> {

    /**
     * Tag used only by the android.util.Log calls in the onComplete handlers.
     */
    private static final String logTag = MinePresenter.class.getSimpleName();
    /**
     * The request interface, supplied through the injected constructor. Every request method below
     * calls it.
     */
    private MineApis api;

    @Inject
    public MinePresenter(MineApis api) {
        super();
        this.api = api;
    }

    @Override
    public void start() {

    }

    @Override
    public void release() {

    }

    /**
     * Sends params through fetchUser. On code 200 it passes the returned user to onUserResult, the
     * same callback loadUserInfo uses, so both replies reach the view the same way. No dialog is
     * shown here, and context is used only for forceExit.
     */
    public void setReceiveOrder(final Context context, HashMap<String, Object> params) {
        // Logs params as JSON before the request is sent.
        Logger.d((Object)("接单设置params: " + App.toJson2(params)));
        // subscribeOn moves the network call to the IO scheduler. observeOn brings every callback
        // below back to the main thread, which the view calls need.
        api.fetchUser(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onNext(DataObjectResponse<UserBean> result) {
                        Logger.d((Object)("接单设置result: " + App.toJson2(result)));
                        // Codes are checked in this order: 200 is success, 403 forces logout, and
                        // anything else becomes a message. For example, a reply with code 500
                        // reaches view.onMessage with the server's msg text.
                        if (result.getCode() == 200) {
                            view.onUserResult(result);
                        } else if (result.getCode() == 403) {
                            //登录验证失败
                            CodeUtils.forceExit(context);
                        } else {
                            view.onMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the subscription to the base presenter's addDisposable before any
                        // result arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure is only printed here. The view is not told, and
                        // there is no dialog to close.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(logTag, "onComplete");
                    }

                });

    }


    /**
     * Reports logout to the server through fetchJustCode. The dialog is shown before subscribing,
     * so it covers the screen until onNext or onError dismisses it.
     */
    public void logout(final Context context, HashMap<String, Object> params) {
        DialogUtil.showDialog(context);
        Logger.d((Object)("退出登录params: " + App.toJson2(params)));
        api.fetchJustCode(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(new Observer<JustCodeBean>() {
                    @Override
                    public void onNext(JustCodeBean result) {
                        Logger.d((Object)("退出登录result: " + App.toJson2(result)));
                        // Dismissed before the code check, so the dialog closes for every code,
                        // 403 included.
                        DialogUtil.dismissDialog(context);
                        if (result.getCode() == 200) {
                            view.onJustCodeResult(result);
                        } else if (result.getCode() == 403) {
                            //登录验证失败
                            CodeUtils.forceExit(context);
                        } else {
                            view.onMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog has to close on failure too; otherwise nothing else would
                        // dismiss it.
                        DialogUtil.dismissDialog(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(logTag, "onComplete");
                    }

                });

    }

    /**
     * No dialog is shown here, so this load runs without blocking the screen. Errors are printed
     * and passed to onMessage.
     */
    public void loadUserInfo(final Context context, HashMap<String, Object> params) {
        Logger.d((Object)("获取用户信息params: " + App.toJson2(params)));
        // Uses the same fetchUser call as setReceiveOrder. The two differ only in the params the
        // caller builds.
        api.fetchUser(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onNext(DataObjectResponse<UserBean> result) {
                        Logger.d((Object)("获取用户信息result: " + App.toJson2(result)));
                        if (result.getCode() == 200) {
                            view.onUserResult(result);
                        } else if (result.getCode() == 403) {
                            //登录验证失败
                            CodeUtils.forceExit(context);
                        } else {
                            view.onMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onMessage("网络故障,请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(logTag, "onComplete");
                    }

                });

    }

    //获取临时阿里token
    public void fetchStsToken(final Context context) {
        // Shows the dialog, then asks for temporary credentials. The caller passes no params,
        // because the map is built here.
        DialogUtil.showDialog(context);
        HashMap<String, Object> params = new HashMap<>();
        // The service key selects the server action, and it is the only entry in the map.
        params.put("service", "Common.System.GetSts");
        api.fetchAliToken(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(new Observer<AliTokenBean>() {
                    @Override
                    public void onNext(AliTokenBean result) {
                        // Logs only that a reply arrived, not the credential values it carries.
                        Logger.d((Object)"获取到了临时阿里token: ");
                        DialogUtil.dismissDialog(context);
                        // Unlike the other requests, code 403 is not handled on its own here. It
                        // goes to onMessage along with every other code except 200.
                        if (result.getCode() == 200) {
                            view.onAliTokenResult(result);
                        } else {
                            view.onMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissDialog(context);
                        e.printStackTrace();
                        view.onMessage("网络故障,请稍后再试");
                        Logger.d((Object) ("获取临时阿里token onError: " + e.getMessage()));
                    }

                    // Nothing to do on completion, because onNext has already closed the dialog.
                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Sends the avatar update in params through fetchCode and reports code 200 to onCodeResult.
     * Context is used both for the dialog and for forceExit.
     */
    public void updateAvatar(final Context context, HashMap<String, Object> params) {
        DialogUtil.showDialog(context);
        Logger.d((Object)("更新头像params: " + App.toJson2(params)));
        api.fetchCode(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(new Observer<CodeBean>() {
                    @Override
                    public void onNext(CodeBean result) {
                        Logger.d((Object)("更新头像result: " + App.toJson2(result)));
                        DialogUtil.dismissDialog(context);
                        if (result.getCode() == 200) {
                            view.onCodeResult(result);
                        } else if (result.getCode() == 403) {
                            //登录验证失败
                            CodeUtils.forceExit(context);
                        } else {
                            view.onMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissDialog(context);
                        // Failures are logged and printed but not shown to the user, unlike in
                        // fetchStsToken and loadUserInfo.
                        e.printStackTrace();
                        Logger.d((Object) ("更新头像onError: " + e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    /**
     * Sends the cancellation params through fetchUserInfo and, on code 200, passes the returned
     * user to onUserUpdated.
     */
    public void cancelAccount(final Context context, HashMap<String,Object> params){
        DialogUtil.showDialog(context);
        Logger.d((Object) ("注销账号params: " + App.toJson2(params)));
        api.fetchUserInfo(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onNext(DataObjectResponse<UserBean> result) {
                        DialogUtil.dismissDialog(context);
                        Logger.d((Object) ("注销账号result: " + App.toJson2(result)));
                        if(result.getCode() == 200){
                            view.onUserUpdated(result);
                        }else if(result.getCode() == 403){
                            // 登录验证失败
                            CodeUtils.forceExit(context);
                        }else{
                            view.onMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissDialog(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(logTag,"onComplete");
                    }
                });
    }

    /**
     * Uses the same fetchUserInfo call as cancelAccount. The two differ only in the params the
     * caller supplies and in the success callback: this one calls onUserResult, not onUserUpdated.
     */
    public void submitFeedback(final Context context, HashMap<String,Object> params){
        DialogUtil.showDialog(context);
        Logger.d((Object) ("投诉建议params: " + App.toJson2(params)));
        api.fetchUserInfo(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onNext(DataObjectResponse<UserBean> result) {
                        DialogUtil.dismissDialog(context);
                        Logger.d((Object) ("投诉建议result: " + App.toJson2(result)));
                        if(result.getCode() == 200){
                            view.onUserResult(result);
                        }else if(result.getCode() == 403){
                            // 登录验证失败
                            CodeUtils.forceExit(context);
                        }else{
                            view.onMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissDialog(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(logTag,"onComplete");
                    }
                });
    }

}
