/*
 * Connects DepositRefundDesActivity's title, back button, text box and submit button to its fields
 * and its click(View) method. The two clickable views are kept so unbind() can detach their
 * listeners. unbind() clears everything and may run only once.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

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

public class DepositRefundDesActivity_ViewBinding implements Unbinder {
  private DepositRefundDesActivity target;

  private View topLeftButtonView;

  private View submitBtnView;

  @UiThread
  public DepositRefundDesActivity_ViewBinding(DepositRefundDesActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositRefundDesActivity_ViewBinding(final DepositRefundDesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables clicks, which
    // keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    // submit_btn has no field in the activity. It is kept only so its listener can be detached.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'click'");
    submitBtnView = view;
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
    // Nulling this.target after copying it makes any later unbind() throw IllegalStateException.
    DepositRefundDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.inputEdit = null;

    // Detaching the listeners removes the views' references back to the activity.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
