/*
 * Binds the four views of the rules screen into its activity and connects the back button to
 * click; unbind clears all of them. The one-argument constructor looks the views up under the
 * window's decor view, so it must run after the activity's layout is set. Missing ids or wrong
 * view types throw during the lookup, and unbind throws IllegalStateException if it is called
 * twice.
 */
package com.fenvoro.provider.ui.shop.sendcase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class SendCaseRuleActivity_ViewBinding implements Unbinder {
    private SendCaseRuleActivity target;
    /**
     * This is the only view with a listener, kept so unbind can remove that listener after the
     * activity's field has been cleared.
     */
    private View topLeftButtonView;

    @UiThread
    public SendCaseRuleActivity_ViewBinding(SendCaseRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendCaseRuleActivity_ViewBinding(final SendCaseRuleActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
        target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        topLeftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        target.des1Txt = Utils.findRequiredViewAsType(source, R.id.des1_txt, "field 'des1Txt'", TextView.class);
        target.des2Txt = Utils.findRequiredViewAsType(source, R.id.des2_txt, "field 'des2Txt'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SendCaseRuleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind fail at the check above instead of touching
        // views that are already cleared.
        this.target = null;

        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.des1Txt = null;
        target.des2Txt = null;

        topLeftButtonView.setOnClickListener(null);
        topLeftButtonView = null;
    }
}
