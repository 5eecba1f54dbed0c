/*
 * Serves the collection screens. Each public method logs its params, shows a loading dialog, runs
 * a MineApis call on the io scheduler and handles the reply on the main thread. Every subscription
 * goes to addDisposable from AbsBasePresenter. In each reply, code 200 reaches the matching
 * MyCollectContract.View callback, 403 calls CodeUtils.forceExit, and any other code only closes
 * the dialog. The two list loads report stream errors through showLoadError, while an error in
 * cancelCollect only closes the dialog.
 */
package com.fenvoro.provider.ui.mine.collect;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.Collect4CollegeBean;
import com.fenvoro.provider.bean.Collect4TaskBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.util.CodeUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class MyCollectPresenter extends AbsBasePresenter<MyCollectContract.View> {

    private static final String TAG = MyCollectPresenter.class.getSimpleName();
    private MineApis mineApis;

    @Inject
    public MyCollectPresenter(MineApis mineApis) {
        this.mineApis = mineApis;
    }

    /**
     * Loads the task collection through fetchCollectTask. The dialog opened here is closed in
     * onNext or in onError, whichever arrives.
     */
    public void getCollectList(Context mContext, HashMap<String, Object> params) {
        Logger.d("我的收藏列表params: " + App.toJson2(params));
        DialogUtil.showLoading(mContext);

        mineApis
                .fetchCollectTask(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer<DataObjectResponse<Collect4TaskBean>>) new Observer<DataObjectResponse<Collect4TaskBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<Collect4TaskBean> result) {
                        Logger.d("我的收藏列表result: " + App.toJson2(result));
                        DialogUtil.dismissLoading(mContext);
                        // Only 200 and 403 are acted on; with any other code the view stays
                        // unchanged once the dialog closes.
                        if (result.getCode() == 200) {
                            view.showTaskList(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(mContext);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        DialogUtil.dismissLoading(mContext);
                        // Any error in the stream reaches the inherited view as showLoadError.
                        view.showLoadError();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });

    }

    /**
     * Follows the same flow as getCollectList, but calls fetchCollectCollegeList and hands the
     * DataListResponse to showCollegeList.
     */
    public void getCollegeCollectList(Context mContext, HashMap<String, Object> params) {
        Logger.d("我的自动化学院收藏列表params: " + App.toJson2(params));
        DialogUtil.showLoading(mContext);

        mineApis
                .fetchCollectCollegeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer<DataListResponse<Collect4CollegeBean>>) new Observer<DataListResponse<Collect4CollegeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataListResponse<Collect4CollegeBean> result) {
                        Logger.d("我的自动化学院收藏列表result: " + App.toJson2(result));
                        DialogUtil.dismissLoading(mContext);
                        if (result.getCode() == 200) {
                            view.showCollegeList(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(mContext);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        DialogUtil.dismissLoading(mContext);
                        view.showLoadError();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });

    }

    /**
     * MineCollectActivity calls this with the params it built. The params go through
     * fetchCollectTaskDetail, and code 200 calls onCancelCollectSuccess, where the activity resets
     * its selection and reloads the tab.
     */
    public void cancelCollect(Context mContext, HashMap<String, Object> params) {
        Logger.d("取消收藏params: " + App.toJson2(params));
        DialogUtil.showLoading(mContext);

        mineApis
                .fetchCollectTaskDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<DataObjectResponse<Collect4TaskBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(DataObjectResponse<Collect4TaskBean> result) {
                                Logger.d("取消收藏result: " + App.toJson2(result));
                                DialogUtil.dismissLoading(mContext);
                                if (result.getCode() == 200) {
                                    view.onCancelCollectSuccess();
                                } else if (result.getCode() == 403) {
                                    CodeUtils.forceExit(mContext);
                                }
                            }

                            // There is no view callback on error, so the activity keeps its edit
                            // mode and selection as they were.
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                DialogUtil.dismissLoading(mContext);
                            }

                            @Override
                            public void onComplete() {
                            }
                        }
                );


    }

    /**
     * start and release do nothing in this presenter.
     */
    @Override
    public void start() {

    }

    @Override
    public void release() {

    }

}
