/*
 * Runs the message-list and mark-as-read requests through MsgApis and passes the results to the
 * MessageContract view. Each request is subscribed on the io scheduler and delivered on the
 * Android main thread, and its Disposable is registered with addDisposable from the base
 * presenter. A 403 code in either reply calls CodeUtils.forceExit with the caller's context. A
 * network error on the list call reaches the view as onMessagesFailed, while an error on
 * mark-as-read is only printed.
 */
package com.fenvoro.provider.ui.msg;

import android.content.Context;
import android.util.Log;

import com.fenvoro.provider.api.MsgApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.MessageBean;
import com.fenvoro.provider.util.CodeUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class MessagePresenter extends AbsBasePresenter<MessageContract.View> {

    /**
     * Set once through injection and used by both request methods.
     */
    private MsgApis msgApis;
    private static final String TAG = MessagePresenter.class.getSimpleName();

    @Inject
    public MessagePresenter(MsgApis msgApis) {
        this.msgApis = msgApis;
    }

    /**
     * Both lifecycle hooks are empty; subscriptions go through addDisposable instead.
     */
    @Override
    public void start() {

    }

    @Override
    public void release() {

    }

    /**
     * The caller builds params, including the page; the reply arrives on the main thread, so the
     * view can update widgets directly.
     */
    public void fetchMessages(Context context, HashMap<String, Object> params) {
        Logger.d("获取消息列表params: " + App.toJson2(params));
        msgApis.fetchMessageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<MessageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<MessageBean> response) {
                        handleMessages(response);
                    }

                    private void handleMessages(DataObjectResponse<MessageBean> response) {
                        Logger.d("获取消息列表result: " + App.toJson2(response));
                        // Only code 200 reaches the view, and 403 forces an exit. Any other code
                        // leaves the view untouched, so its refresh indicator is not cleared.
                        if (response.getCode() == 200) {
                            view.onMessagesLoaded(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The view gets a fixed network-failure text, not the exception's message.
                        view.onMessagesFailed("网络故障,请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Sends the mark-read params through fetchMessageDetail; only a 200 reply calls onMessageRead.
     */
    public void markAsRead(Context context, HashMap<String, Object> params) {
        Logger.d("消息已阅读params: " + App.toJson2(params));
        msgApis.fetchMessageDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<MessageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<MessageBean> response) {
                        handleMarkRead(response);
                    }

                    private void handleMarkRead(DataObjectResponse<MessageBean> response) {
                        Logger.d("消息已阅读result: " + App.toJson2(response));
                        // Codes other than 200 and 403 are logged and otherwise ignored.
                        if (response.getCode() == 200) {
                            view.onMessageRead(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, and no view callback runs.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }
}
