/*
 * Runs an ITask on the Android main thread or on a fresh thread by emitting it through a one-item
 * Observable and calling run() in the subscriber. Both calls return before the task runs, because
 * observeOn schedules delivery.
 */
package com.fenvoro.provider.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 多线程切换
 */

public class RxJavaUtil {

    public static void runOnUiThread(final ITask task){
        // With no error consumer, an exception from run() is reported through
        // RxJavaPlugins.onError.
        Observable.just(task).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ITask>() {
            @Override
            public void accept(ITask value) throws Exception {
                value.run();
            }
        });
    }

    public static void runInBackground(final ITask task){
        // Same as runOnUiThread, but the task is delivered on the scheduler returned by
        // Schedulers.newThread().
        Observable.just(task).observeOn(Schedulers.newThread()).subscribe(new Consumer<ITask>() {
            @Override
            public void accept(ITask value) throws Exception {
                value.run();
            }
        });
    }
}
