/*
 * Binds the activity's four view fields and the submit button's click to
 * CompleteInfoStep2Activity, and undoes that in unbind. Construction must come after the layout is
 * in place, since every lookup requires its view to exist; unbind clears the fields and the
 * listener and may run only once.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CompleteInfoStep2Activity_ViewBinding implements Unbinder {
    private CompleteInfoStep2Activity target;

    /**
     * Kept so unbind can remove the click listener attached in the constructor.
     */
    private View viewSubmitBtn;

    @UiThread
    public CompleteInfoStep2Activity_ViewBinding(CompleteInfoStep2Activity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteInfoStep2Activity_ViewBinding(final CompleteInfoStep2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.topLeftButton = Utils.findRequiredViewAsType(source, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        target.mIndustryFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout2, "field 'mIndustryFlowLayout'", TagFlowLayout.class);
        target.mProcessTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mProcessTagFlowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'click'");
        viewSubmitBtn = view;
        // Debounced, so rapid repeated taps on submit are dropped instead of each calling click
        // and sending the save again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteInfoStep2Activity target = this.target;
        // Nulling target first makes a second unbind fail here instead of clearing the views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.mIndustryFlowLayout = null;
        target.mProcessTagFlowLayout = null;

        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
    }
}
