/*
 * Binds ShowCodeActivity's views and clicks. The constructor finds the back button, title text and
 * image by id under the source view and stores them in the activity's fields. It routes taps on
 * the back button and the save button to the activity's click method through debouncing listeners,
 * and keeps both views so their listeners can be detached later. unbind clears those fields and
 * listeners, and it throws if the bindings were already cleared.
 */
package com.fenvoro.provider.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ShowCodeActivity_ViewBinding implements Unbinder {
    private ShowCodeActivity target;

    /**
     * Held only so unbind can remove the click listener; the save button has no matching activity
     * field.
     */
    private View viewTopLeftButton;
    private View viewSaveBtn;

    @UiThread
    public ShowCodeActivity_ViewBinding(ShowCodeActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowCodeActivity_ViewBinding(final ShowCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view has this id, and the description string is used in
        // that error message.
        view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
        target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        viewTopLeftButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        target.showImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'showImg'", ImageView.class);
        // Only the listener is bound here, because the activity has no field for the save button.
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'click'");
        viewSaveBtn = view;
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
        ShowCodeActivity target = this.target;
        // The target is cleared before the fields, so a second unbind fails on this check instead
        // of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.showImg = null;

        viewTopLeftButton.setOnClickListener(null);
        viewTopLeftButton = null;
        viewSaveBtn.setOnClickListener(null);
        viewSaveBtn = null;
    }
}
