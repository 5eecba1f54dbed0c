/*
 * RecyclerView that scrolls itself 2 pixels right and 2 pixels down every 50 ms once startPolling
 * is called. A posted AutoPollTask scrolls the view and posts itself again while both the static
 * polling flag and this view's started flag are set. stopPolling clears the flag and removes the
 * pending task.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    AutoPollTask pollTask;
    private static final long pollDelay = 50;

    /**
     * Shared by every instance, so stopPolling on one view also halts any other view's loop at its
     * next run.
     */
    public static boolean polling;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pollTask = new AutoPollTask(this);
    }

    private boolean started;

    public void startPolling() {
        if (polling) {
            // Restarting first removes this view's pending task, so only one copy of its loop is
            // queued.
            stopPolling();
        }
        started = true;
        polling = true;
        postDelayed(pollTask, pollDelay);
    }

    public void stopPolling() {
        polling = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

    static class AutoPollTask implements Runnable {
        /**
         * Held weakly so a queued task does not keep the view reachable.
         */
        private final WeakReference<AutoPollRecyclerView> viewRef;

        public AutoPollTask(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            if (view != null && polling && view.started) {
                view.scrollBy(2, 2);
                view.postDelayed(view.pollTask, pollDelay);
            }
        }
    }


}
