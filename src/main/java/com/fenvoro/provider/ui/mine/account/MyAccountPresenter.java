/*
 * Loads the account summary for MyAccountContract's view. loadAccountInfo reads the saved user's
 * token and calls the account API. The result is delivered on the main thread and dispatched by
 * status code to the view or to CodeUtils.forceExit. Each subscription is registered through
 * addDisposable. start and release do nothing.
 */
package com.fenvoro.provider.ui.mine.account;

import android.content.Context;
import android.util.Log;

import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.AccountInfoBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Desction:我的账户
 */

public class MyAccountPresenter extends AbsBasePresenter<MyAccountContract.View> {
    private static final String TAG = MyAccountPresenter.class.getSimpleName();
    private MineApis mineApis;

    @Inject
    public MyAccountPresenter(MineApis mineApis) {
        this.mineApis = mineApis;
    }

    @Override
    public void start() {

    }

    @Override
    public void release() {

    }

    //获取账户信息
    public void loadAccountInfo(Context context) {
        // The token comes from the locally saved user, so this runs only after a login has stored
        // one.
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", userBean.getToken());
        mineApis.fetchAccountInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<AccountInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the base presenter through
                        // addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<AccountInfoBean> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only printed, so the view keeps whatever it showed
                        // before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }

                    public void handleResponse(DataObjectResponse<AccountInfoBean> response) {
                        int status = response.getCode();
                        // 200 shows the data, 403 hands the context to CodeUtils.forceExit, and
                        // any other code shows the server's message.
                        if (status == 200) {
                            view.showAccountInfo(response);
                        } else if (status == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                });
    }

}
