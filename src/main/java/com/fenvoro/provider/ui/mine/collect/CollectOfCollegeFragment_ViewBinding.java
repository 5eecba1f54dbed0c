/*
 * Connects CollectOfCollegeFragment's two views to its fields. The constructor looks up
 * recyclerView and swipeLayout in the source view and fails if either is missing or of the wrong
 * type. unbind clears both fields and the target.
 */
package com.fenvoro.provider.ui.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class CollectOfCollegeFragment_ViewBinding implements Unbinder {
    private CollectOfCollegeFragment target;

    @UiThread
    public CollectOfCollegeFragment_ViewBinding(CollectOfCollegeFragment target, View source) {
        this.target = target;

        // The description string is used in the error raised when the view is missing or has the
        // wrong class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectOfCollegeFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.swipeLayout = null;
    }
}
