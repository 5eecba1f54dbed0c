/*
 * Fetches one page of the offline list through MineApis on the io scheduler and observes it on the
 * main thread. The outcome goes to the view: code 200 to showOfflineList, 403 to
 * CodeUtils.forceExit, any other code to showError plus hideLoading, and a transport failure only
 * to hideLoading. The subscription is passed to addDisposable from onSubscribe.
 */
package com.fenvoro.provider.ui.mine.offline;

import android.content.Context;
import android.util.Log;

import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.OfflineBean;
import com.fenvoro.provider.util.CodeUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class OffLinePresenter extends AbsBasePresenter<OffLineContract.View> {
    private static final String TAG = OffLinePresenter.class.getSimpleName();

    private MineApis mineApis;

    @Inject
    public OffLinePresenter(MineApis mineApis) {
        this.mineApis = mineApis;
    }

    /**
     * The observer keeps context only to pass it to CodeUtils.forceExit on a 403 response; map is
     * sent unchanged as the request parameters.
     */
    public void loadOfflineList(Context context, HashMap<String, Object> map){
        Logger.d("名企项目列表params: "+App.toJson2(map));

        mineApis.fetchOffline(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<OfflineBean>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<OfflineBean> response) {
                        handleResult(context, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end the loading state so the view stops waiting.
                        ThrowableExtension.printStackTrace(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    private void handleResult(Context context, DataObjectResponse<OfflineBean> response){
        Logger.d("名企项目列表result: " + App.toJson2(response));

        // Codes 200 and 403 are acted on; any other code shows the message and ends the loading
        // state.
        if(response.getCode() == 200){
            // OffLineActivity's showOfflineList stops the refresh spinner itself, so no
            // hideLoading follows here.
            view.showOfflineList(response);

        }else if(response.getCode() == 403){
            // Neither the view's error callback nor its loading callback runs on this path.
            CodeUtils.forceExit(context);
        }else{
            view.showError(response.getMsg());
            view.hideLoading();
        }
    }

    @Override
    public void start() { }

    @Override
    public void release() { }

}
