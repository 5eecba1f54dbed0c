/*
 * Presenter for the main screen. It fetches the protocol and about info through MainApi and hands
 * the whole response to EventBus subscribers rather than to its view. fetchAboutInfo shows a
 * loading dialog, runs the request, and dismisses the dialog on either a result or an error. The
 * subscription is passed to addDisposable when it starts.
 */
package com.fenvoro.provider.ui.main;

import android.content.Context;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.MainApi;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ProtocolBean;
import com.fenvoro.provider.util.CodeUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends AbsBasePresenter<MainContract.View> implements MainContract.Presenter{
    /**
     * Supplied through the injected constructor; it is the presenter's only dependency.
     */
    private MainApi api;

    @Inject
    public MainPresenter(MainApi api) {
        this.api = api;
    }


    @Override
    public void start() {

    }

    @Override
    public void release() {

    }
    /****************获取协议地址等信息******STAR*****************************/
    public void fetchAboutInfo(Context context) {

        Map<String, Object> params = new HashMap<>();
        // Service name for the request; no other parameter is sent.
        params.put("service", "Dxs.System.About");

        Logger.d("获取协议地址等信息params: " + App.toJson2(params));
        DialogUtil.showLoading(context);
        // The request runs on Schedulers.io(), and results arrive on the main thread, where the
        // dialog and EventBus calls are made.
        api.getProtocol(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Observer<DataObjectResponse<ProtocolBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ProtocolBean> dataObjectResponse) {
                        Logger.d("获取协议地址等信息result: " + App.toJson2(dataObjectResponse));
                        // The dialog is dismissed before any code check, so it closes on both
                        // success and failure responses.
                        DialogUtil.dismissLoading(context);

                        // Every response is posted whatever its code, so subscribers must check
                        // the code themselves.
                        EventBus.getDefault().post(dataObjectResponse);
                        // Code 200 takes no further action here, and 403 forces the user out
                        // through CodeUtils.forceExit. Other codes reach only the subscribers of
                        // the post above.
                        if (dataObjectResponse.getCode() == 200) {

                        } else if (dataObjectResponse.getCode() == 403) {//强制下线
                            CodeUtils.forceExit(context);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the dialog and logs; nothing is posted, so
                        // subscribers get no event for a failed request.
                        DialogUtil.dismissLoading(context);

                        e.printStackTrace();
                        Logger.d("获取协议地址等信息onError: " + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /****************获取协议地址等信息******END*****************************/

}
