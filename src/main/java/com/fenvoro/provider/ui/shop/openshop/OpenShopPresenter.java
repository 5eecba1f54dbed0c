/*
 * Fetches one page of a free-join log for the signed-in user and routes the outcome to the
 * open-shop view. loadFreeJoinLog reads the stored user for its token and sends token and page
 * through ShopApis on an IO thread. The response is delivered on the Android main thread. A 200
 * code reaches the view as a result, and 403 is handed to CodeUtils.forceExit. Any other code, or
 * a transport error, becomes a message for the view.
 */
package com.fenvoro.provider.ui.shop.openshop;

import android.content.Context;
import android.util.Log;

import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FreeJoinBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.shop.ShopPresenter;
import com.fenvoro.provider.util.CodeUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OpenShopPresenter extends AbsBasePresenter<OpenShopContract.View> {

    /**
     * Supplied once through the injected constructor and reused for every request.
     */
    private ShopApis shopApis;
    private final static String TAG = ShopPresenter.class.getSimpleName();
    @Inject
    public OpenShopPresenter(ShopApis shopApis) {
        this.shopApis = shopApis;
    }

    public  void loadFreeJoinLog(final Context context,int page){
        // The loaded user is dereferenced for its token with no null check, so a stored user must
        // exist before this is called.
        UserBean user = App.loadUser(context);
        Map<String, Object> map = new HashMap<>();
        map.put("token",user.getToken());
        map.put("page",page);
        // The Observer is raw, so each emitted value arrives as Object and is cast in onNext.
        shopApis.fetchFreeJoinLog(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handing the Disposable to the base class's addDisposable lets it track this
                // subscription.
                addDisposable(d);
            }

            @Override
            public void onNext(Object value) {
                // The cast assumes fetchFreeJoinLog emits DataObjectResponse<FreeJoinBean>; any
                // other type would throw ClassCastException here.
                handleResponse((DataObjectResponse<FreeJoinBean>) value);
            }

            public void handleResponse(DataObjectResponse<FreeJoinBean> dataObjectResponse){

                // Only 200 counts as success. 403 calls forceExit with the captured context, and
                // every other code shows the server's msg.
                if (dataObjectResponse.getCode() == 200){
                    ((OpenShopContract.View) view).onFreeJoinResult(dataObjectResponse);
                } else if (dataObjectResponse.getCode() == 403) {
                    CodeUtils.forceExit(context);
                } else {
                    ((OpenShopContract.View) view).onMessage(dataObjectResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures land here, and the view receives a fixed message
                // rather than the error text.
                ThrowableExtension.printStackTrace(e);
                ((OpenShopContract.View) view).onMessage("服务器异常");

            }

            @Override
            public void onComplete() {
                Log.d(TAG,"onComplete");
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void release() {

    }
}
