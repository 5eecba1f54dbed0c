/*
 * Binds UnLineFragment's tab host and content frame from a given root view, and clears them on
 * unbind. Both IDs are required, so construction fails if either is missing. unbind may be called
 * only once, because it nulls target first and throws on a repeat.
 */
package com.fenvoro.provider.ui.unline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.util.MyFragmentTabHost;

public class UnLineFragment_ViewBinding implements Unbinder {
    private UnLineFragment target;

    @UiThread
    public UnLineFragment_ViewBinding(UnLineFragment target, View source) {
        this.target = target;

        // The tab host must be a MyFragmentTabHost, because the lookup checks the type and fails
        // on a mismatch.
        target.mTabHost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'mTabHost'", MyFragmentTabHost.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnLineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabHost = null;
        target.mFlContent = null;
    }
}
