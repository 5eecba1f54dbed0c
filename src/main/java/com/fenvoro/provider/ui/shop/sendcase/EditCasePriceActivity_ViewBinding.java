/*
 * Connects EditCasePriceActivity's four annotated view fields to its layout and sends clicks on
 * the back button and the Save text to the activity's click method. Views are found under a root
 * view, which is the decor view by default. unbind clears the fields and both click listeners and
 * throws if it is called a second time.
 */
package com.fenvoro.provider.ui.shop.sendcase;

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

public class EditCasePriceActivity_ViewBinding implements Unbinder {
  private EditCasePriceActivity target;

  private View topLeftButtonView;

  private View topRightTextView;

  @UiThread
  public EditCasePriceActivity_ViewBinding(EditCasePriceActivity target) {
    // The decor view is the lookup root, so the layout must already be set on the window when this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCasePriceActivity_ViewBinding(final EditCasePriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout, so a broken layout fails here at bind time.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    // Held separately so unbind can detach the listener even after target.topLeftButton has been
    // set to null.
    topLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
    target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
    topRightTextView = view;
    // The debounced listener ignores repeat clicks until its posted re-enable runs, which keeps a
    // fast double tap on Save from calling click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCasePriceActivity target = this.target;
    // The first unbind cleared target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.inputEdit = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // classes.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
  }
}
