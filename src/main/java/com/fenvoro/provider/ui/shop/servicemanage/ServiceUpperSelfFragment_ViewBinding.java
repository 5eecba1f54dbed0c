/*
 * Binds and clears the two view fields of ServiceUpperSelfFragment. The constructor looks up the
 * RecyclerView and SwipeRefreshLayout in the inflated source view, and unbind sets them back to
 * null, allowed once per binding.
 */
package com.fenvoro.provider.ui.shop.servicemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ServiceUpperSelfFragment_ViewBinding implements Unbinder {
    private ServiceUpperSelfFragment target;

    @UiThread
    public ServiceUpperSelfFragment_ViewBinding(ServiceUpperSelfFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted field name goes into that error.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceUpperSelfFragment target = this.target;
        // target doubles as the bound flag: it is nulled below, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerview = null;
        target.swipeLayout = null;
    }
}
