/*
 * Connects EditServiceScreenActivity's four view fields to views found under a root view and sends
 * taps on the back button and the save text to the activity's click method. The clickable views
 * are kept so unbind can remove their listeners. unbind nulls all fields and listeners and may run
 * once; a second call throws IllegalStateException.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class EditServiceScreenActivity_ViewBinding implements Unbinder {
    private EditServiceScreenActivity target;

    private View topLeftButtonView;
    private View topRightTextView;

    @UiThread
    public EditServiceScreenActivity_ViewBinding(EditServiceScreenActivity target) {
        // Looks views up from the decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditServiceScreenActivity_ViewBinding(final EditServiceScreenActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the id is absent; castView throws the
        // same for a wrong view type.
        view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
        target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        topLeftButtonView = view;
        // The debouncing listener ignores a second tap until the first has been handled, so one
        // save cannot finish the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
        target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
        topRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditServiceScreenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw rather than run again.
        this.target = null;

        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.topRightText = null;
        target.inputEdit = null;

        // Removing listeners keeps late taps from reaching an activity whose fields are now null.
        topLeftButtonView.setOnClickListener(null);
        topLeftButtonView = null;
        topRightTextView.setOnClickListener(null);
        topRightTextView = null;
    }
}
