/*
 * Binds the fragment's myRecle2 list and the submit button from a root view, routes submit clicks
 * to the fragment's click method, and lets unbind clear both references when the fragment's view
 * goes away.
 */
package com.fenvoro.provider.ui.login.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class SpecialRightFragment_ViewBinding implements Unbinder {
    private SpecialRightFragment target;
    private View viewSubmitBtn;

    @UiThread
    public SpecialRightFragment_ViewBinding(final SpecialRightFragment target, View source) {
        this.target = target;

        View view;
        target.myRecle2 = Utils.findRequiredViewAsType(source, R.id.myRecle2, "field 'myRecle2'", RecyclerView.class);
        // The button is kept in viewSubmitBtn only so unbind can remove its listener; the fragment
        // has no field for it.
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'click'");
        viewSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialRightFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myRecle2 = null;

        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
    }
}
