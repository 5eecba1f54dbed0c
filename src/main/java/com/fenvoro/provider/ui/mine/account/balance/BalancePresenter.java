/*
 * Fetches a page of balance records for the logged-in user and routes the result to the balance
 * view. loadBalanceRecords builds a request map from the stored user's token plus the caller's
 * type and page. It runs the MineApis call on the io scheduler and delivers callbacks on the
 * Android main thread. Each subscription's Disposable goes to the base presenter through
 * addDisposable, and start and release do nothing here.
 */
package com.fenvoro.provider.ui.mine.account.balance;

import android.content.Context;
import android.util.Log;

import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.BalanceBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BalancePresenter extends AbsBasePresenter<BalanceContract.View> {
    private static final String logTag = BalancePresenter.class.getSimpleName();

    private MineApis mineApis;

    @Override
    public void start() {

    }

    @Override
    public void release() {
    }

    /**
     * Constructor injection: BalancePresenter_Factory passes the MineApis in here.
     */
    @Inject
    public BalancePresenter(MineApis mineApis) {
        this.mineApis = mineApis;
    }

    /**
     * type and page go to the server unchanged; context is used both to load the stored user and,
     * on a 403, to call CodeUtils.forceExit.
     */
    public void loadBalanceRecords(Context context, int type, int page) {
        UserBean userBean = App.loadUser(context);
        Map<String, Object> map = new HashMap<>();
        map.put("token", userBean.getToken());
        map.put("type", type);
        map.put("page", page);
        mineApis.fetchBalance(
                map
        )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter's addDisposable before any
                        // value arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        // The Observer is raw, so each emitted value arrives as Object and must be
                        // cast to the response type before handling.
                        handleResponse((DataObjectResponse<BalanceBean>) value);
                    }

                    public void handleResponse(DataObjectResponse<BalanceBean> value) {
                        // Code 200 shows the response, and 403 calls forceExit without telling the
                        // view. Any other code, for example 500, shows value.getMsg() as an error.
                        if (value.getCode() == 200) {
                            view.showBalance(value);
                        } else if (value.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures come here rather than to handleResponse,
                        // so the view shows the exception message instead of a server msg.
                        ThrowableExtension.printStackTrace(e);
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(logTag, "onComplete");

                    }
                });
    }


}
