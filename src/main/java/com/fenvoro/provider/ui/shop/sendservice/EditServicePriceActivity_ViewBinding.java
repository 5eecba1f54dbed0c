/*
 * Connects EditServicePriceActivity's view fields to views found under a root view and routes taps
 * on the back button, the save text and the unit field to the activity's click method. The
 * constructor looks up each id and keeps the three clickable views so unbind can detach their
 * listeners later. unbind nulls every field and listener and may run only once; a second call
 * throws IllegalStateException. Taps go through DebouncingOnClickListener, which ignores a tap
 * that arrives before the previous one has been handled on the main thread.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class EditServicePriceActivity_ViewBinding implements Unbinder {
    private EditServicePriceActivity target;

    private View topLeftButtonView;
    private View selectTxtView;
    private View topRightTextView;

    @UiThread
    public EditServicePriceActivity_ViewBinding(EditServicePriceActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditServicePriceActivity_ViewBinding(final EditServicePriceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field when the id is not in the
        // layout; castView throws the same when the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
        target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        // Kept only so unbind can remove this listener.
        topLeftButtonView = view;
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
        view = Utils.findRequiredView(source, R.id.select_txt, "field 'selectTxt' and method 'click'");
        // selectTxt is an EditText, yet taps on it still reach click, which opens the unit picker.
        target.selectTxt = Utils.castView(view, R.id.select_txt, "field 'selectTxt'", EditText.class);
        selectTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ckPrice = Utils.findRequiredViewAsType(source, R.id.ck_price, "field 'ckPrice'", CheckBox.class);
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", LinearLayout.class);
        target.inputType = Utils.findRequiredViewAsType(source, R.id.input_type, "field 'inputType'", EditText.class);
        target.inputEditLay = Utils.findRequiredViewAsType(source, R.id.input_edit_lay, "field 'inputEditLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditServicePriceActivity target = this.target;
        // Clearing target first makes any repeat unbind fail at once instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.topRightText = null;
        target.inputEdit = null;
        target.selectTxt = null;
        target.ckPrice = null;
        target.baseView = null;
        target.inputType = null;
        target.inputEditLay = null;

        // Detaching the listeners stops the views from calling back into an activity whose fields
        // are now null.
        topLeftButtonView.setOnClickListener(null);
        topLeftButtonView = null;
        topRightTextView.setOnClickListener(null);
        topRightTextView = null;
        selectTxtView.setOnClickListener(null);
        selectTxtView = null;
    }
}
