/*
 * Presenter for the trade-record list. loadTrades sends the stored user's token and the requested
 * page to MineApis.fetchTrade on an IO thread and handles the reply on the main thread. A 200
 * reply goes to view.showTrades and 403 calls CodeUtils.forceExit. Both any other code and a
 * failed request reach the view through showError, so the activity can stop its refresh and
 * load-more states.
 */
package com.fenvoro.provider.ui.mine.account.trade;

import android.content.Context;
import android.util.Log;

import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.TradeBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.util.CodeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TradePresenter extends AbsBasePresenter<TradeContract.View> implements MainContract.Presenter {

    private static final String TAG = TradePresenter.class.getSimpleName();

    private MineApis mineApis;

    @Inject
    public TradePresenter(MineApis api) {
        mineApis = api;
    }

    /**
     * pageIndex is sent unchanged under "page". The activity keeps the count and advances it.
     */
    public void loadTrades(final Context context, int pageIndex) {
        UserBean model = App.loadUser(context);

        Map<String, Object> map = new HashMap<>();
        map.put("token", model.getToken());
        map.put("page", pageIndex);

        mineApis.fetchTrade(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onNext(Object value) {
                        // The raw Observer delivers Object, so this cast relies on fetchTrade
                        // emitting a DataObjectResponse of TradeBean.
                        handleTrades((DataObjectResponse<TradeBean>) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept by the base presenter alongside its other
                        // requests.
                        addDisposable(d);
                    }

                    // For example, a 500 reply reaches showError with its msg text and leaves the
                    // activity's pageIndex unchanged.
                    public void handleTrades(DataObjectResponse<TradeBean> result) {
                        if (result.getCode() == 200) {
                            view.showTrades(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(result.getMsg());
                        }
                    }

                    // Errors are logged and passed to the view so it can show them and end its
                    // refresh state.
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError");
                        e.printStackTrace();
                        // getMessage can be null for some exceptions, and that null is passed on
                        // to showError as it is.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Both lifecycle hooks are empty. Requests start only when the activity calls loadTrades.
     */
    @Override
    public void start() {

    }

    @Override
    public void release() {

    }
}
