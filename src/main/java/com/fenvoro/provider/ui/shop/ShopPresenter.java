/*
 * Fetches the data for the shop screen through ShopApis and hands each result to the view on the
 * main thread. That data is the ad banner, the shop's base info, the user's company-auth and
 * shop-open status, the site about info, the equity list and four history logs. Every response is
 * routed the same way: code 200 goes to the matching view callback, and 403 calls
 * CodeUtils.forceExit(context). Other codes are mostly dropped without a view call; the exceptions
 * are loadShopInfo, which also delivers 400, and loadUserInfo, which shows the server message.
 * Transport errors are only printed, and some error paths also dismiss a loading dialog through
 * DialogUtil.
 */
package com.fenvoro.provider.ui.shop;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.AdBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EquityListBean;
import com.fenvoro.provider.bean.History4CaseRecommendLogBean;
import com.fenvoro.provider.bean.History4DispatchLogBean;
import com.fenvoro.provider.bean.History4FreeJoinLogBean;
import com.fenvoro.provider.bean.History4StoreInquiryLogBean;
import com.fenvoro.provider.bean.ProtocolBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Each load method sends one request through ShopApis, subscribes on Schedulers.io(), observes on
 * the main thread and passes each subscription to addDisposable.
 */
public class ShopPresenter extends AbsBasePresenter<ShopContract.View> {

    /**
     * Used only by loadProtocol's onComplete log.
     */
    private static final String TAG = ShopPresenter.class.getSimpleName();
    /**
     * Injected through the constructor; all nine loaders issue their requests through it.
     */
    private ShopApis shopApis;

    @Inject
    public ShopPresenter(ShopApis shopApis) {
        this.shopApis = shopApis;
    }

    /**
     * Intentionally empty; the presenter keeps no state of its own beyond the subscriptions it
     * hands to addDisposable.
     */
    @Override
    public void start() {

    }

    /**
     * Intentionally empty as well; this class does not dispose anything here itself.
     */
    @Override
    public void release() {

    }


    /**
     * 广告轮播图
     */
    public void loadAds(final Context context, HashMap<String, Object> map) {
        // The caller builds the whole parameter map, and it is logged in full; unlike
        // loadShopInfo, nothing is stripped before logging.
        Logger.d( "广告轮播图params: " + App.getGson().toJson(map));
        shopApis.fetchAd(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<AdBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with AbsBasePresenter's addDisposable lets
                        // the base class cancel the request if the view goes away.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<AdBean> result) {
                        Logger.d( "广告轮播图result: " + App.getGson().toJson(result));
                        // Only 200 reaches the view; 403 forces an exit, and any other code is
                        // ignored, so the view gets no callback at all in that case.
                        if (result.getCode() == 200) {
                            view.onAdLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Closes a loading dialog the caller may have opened, since onAdLoaded
                        // will not arrive after an error.
                        DialogUtil.dismissLoading(context);
                        Logger.d( "自己店铺的信息 onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    /**
     * 自己店铺的基本信息
     */
    public void loadShopInfo(final Context context) {
        // Unlike loadAds, this method builds its own request from the stored user's token, so a
        // logged-in user must already be saved for this context.
        UserBean user = App.loadUser(context);
        Map<String, Object> map = new HashMap<>();
        // The service value selects the backend method; the same fetch path is used with different
        // service strings elsewhere in this class.
        map.put("service", "DxsV2.Store.GetShopBase");
        map.put("sessionid", user.getToken());
        // 日志中不输出 sessionid
        Map<String, Object> logParams = new HashMap<>(map);
        logParams.remove("sessionid");
        Logger.d( "自己店铺的信息params: " + App.getGson().toJson(logParams));
        shopApis.fetchShop(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ShopBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ShopBean> result) {
                        Logger.d( "自己店铺的信息result: " + App.getGson().toJson(result));
                        if (result.getCode() == 200) {
                            view.onShopLoaded(result);
                        } else if (result.getCode() == 400) {
                            view.onShopLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        DialogUtil.dismissLoading(context);
                        Logger.d( "自己店铺的信息 onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    /**
     * 获取用户信息(获取企业认证状态和开店状态)
     */
    public void loadUserInfo(final Context context, HashMap<String, Object> params) {
        // The caller supplies params; logging uses App.toJson2 here rather than getGson.
        Logger.d( "获取用户信息(获取企业认证状态和开店状态)params: " + App.toJson2(params));
        shopApis.fetchShopUser(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<UserBean> result) {
                        Logger.d( "获取用户信息(获取企业认证状态和开店状态)result: " + App.toJson2(result));
                        if (result.getCode() == 200) {
                            // On success the view receives the user record that carries the
                            // company-auth and shop-open status.
                            view.onUserLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No log line on error here, only the dialog dismissal and the stack
                        // trace.
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * 获取站点相关信息
     */
    public void loadProtocol(final Context context) {
        // The request carries only the service name and no sessionid.
        Map<String, Object> map = new HashMap<>();
        map.put("service", "Dxs.System.About");
        shopApis.fetchProtocol(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ProtocolBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ProtocolBean> result) {
                        if (result.getCode() == 200) {
                            // The result is logged only when the code is 200, unlike loadShopInfo,
                            // which logs every response.
                            Logger.d( "站点相关信息result: " + App.toJson2(result));
                            view.onProtocolLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are printed only; the view is not told and no dialog is
                        // dismissed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // This is the only onComplete in the class that does anything, and it only
                        // writes a debug log.
                        Log.d(TAG, "onComplete");
                    }

                });
    }

    /**
     * 获取会员权益列表
     */
    public void loadEquityList(final Context context, Map<String, Object> map) {
        // The caller builds the map; params are logged before sending.
        Logger.d( "获取会员权益列表params: " + App.toJson2(map));
        shopApis.fetchEquityList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<EquityListBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<EquityListBean> result) {
                        if (result.getCode() == 200) {
                            Logger.d( "获取会员权益列表result: " + App.toJson2(result));
                            // Successful equity data goes to the view; with any code other than
                            // 200 or 403, the view hears nothing.
                            view.onEquityListLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 项目优先推荐
     */
    public void loadDispatchLog(final Context context, Map<String, Object> map) {
        // The caller builds the map, and params are not logged; the response handling matches the
        // other log loaders: 200 goes to the view and 403 exits.
        shopApis.fetchDispatchLog(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<History4DispatchLogBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<History4DispatchLogBean> result) {
                        if (result.getCode() == 200) {
                            Logger.d( "项目优先推荐result: " + App.toJson2(result));
                            view.onDispatchLogLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 类似案例项目独享记录
     */
    public void loadCaseRecommendLog(final Context context, Map<String, Object> map) {
        // Same flow as loadDispatchLog, but it fetches the case-recommend log and reports through
        // onCaseRecommendLogLoaded.
        shopApis.fetchCaseRecommendLog(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<History4CaseRecommendLogBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<History4CaseRecommendLogBean> result) {
                        if (result.getCode() == 200) {
                            Logger.d( "类似案例项目独享记录result: " + App.toJson2(result));
                            view.onCaseRecommendLogLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 项目查看记录
     */

    public void loadFreeJoinLog(final Context context, Map<String, Object> map) {
        // Fetches through fetchFreeJoinHistory and reports through onFreeJoinLogLoaded, with the
        // same 200 and 403 handling.
        shopApis.fetchFreeJoinHistory(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<History4FreeJoinLogBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<History4FreeJoinLogBean> result) {
                        if (result.getCode() == 200) {
                            Logger.d( "项目查看记录result: " + App.toJson2(result));
                            view.onFreeJoinLogLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 项店铺询盘记录
     */
    public void loadStoreInquiryLog(final Context context, Map<String, Object> map) {
        // Fetches the store inquiry log. As with the other log loaders, an error only prints a
        // stack trace.
        shopApis.fetchStoreInquiryLog(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<History4StoreInquiryLogBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<History4StoreInquiryLogBean> result) {
                        if (result.getCode() == 200) {
                            Logger.d( "项店铺询盘记录result: " + App.toJson2(result));
                            view.onStoreInquiryLogLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
