/*
 * Wires the views of the case-title editing screen into fields of its activity, connects two
 * clickable views to the activity's click method, and undoes all of this in unbind. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set; the two-argument one takes any root view. Each required lookup throws if the id is
 * missing or the view has the wrong type, so the layout must contain all five ids.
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

public class EditCaseTitleActivity_ViewBinding implements Unbinder {
  private EditCaseTitleActivity target;
  /**
   * Kept so unbind can detach the listener, because the activity's own field is nulled before that
   * happens.
   */
  private View topLeftButtonView;
  private View topRightTextView;

  @UiThread
  public EditCaseTitleActivity_ViewBinding(EditCaseTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCaseTitleActivity_ViewBinding(final EditCaseTitleActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
    target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
    topRightTextView = view;
    // This uses the same handler as the top-left button, so click has to tell the two apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    target.sumTxt = Utils.findRequiredViewAsType(source, R.id.sum_txt, "field 'sumTxt'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EditCaseTitleActivity target = this.target;
    // A second call finds target null and fails here rather than clearing fields and listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.inputEdit = null;
    target.sumTxt = null;

    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
  }
}
