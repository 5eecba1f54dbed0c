/*
 * Binds UnLineLeftFragment's list and swipe-refresh layout from a root view, and nulls them again
 * in unbind. Both IDs are required, so construction fails if either is missing. unbind is
 * single-use: it clears target first and throws if called again.
 */
package com.fenvoro.provider.ui.unline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class UnLineLeftFragment_ViewBinding implements Unbinder {
    private UnLineLeftFragment target;

    @UiThread
    public UnLineLeftFragment_ViewBinding(UnLineLeftFragment target, View source) {
        this.target = target;

        // The lookup fails with the quoted field name if myRecle is missing or is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnLineLeftFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.swipeLayout = null;
    }
}
