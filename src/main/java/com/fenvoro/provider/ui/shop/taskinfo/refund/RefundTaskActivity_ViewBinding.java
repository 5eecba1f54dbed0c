/*
 * Connects RefundTaskActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields, and routes clicks on the back button, the reason field and the send
 * view to the activity's click method. References to those three clickable views are kept here so
 * unbind can detach their listeners after clearing the activity's fields. unbind may run only
 * once.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class RefundTaskActivity_ViewBinding implements Unbinder {
  private RefundTaskActivity target;

  private View viewTopLeftButton;

  private View viewSelectTxt;

  private View viewTvSend;

  @UiThread
  public RefundTaskActivity_ViewBinding(RefundTaskActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundTaskActivity_ViewBinding(final RefundTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    viewTopLeftButton = view;
    // DebouncingOnClickListener drops further taps on any debounced view until the re-enable it
    // posts has run on the main thread. A quick double tap therefore reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.sum_txt, "field 'totalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_txt, "field 'selectTxt' and method 'click'");
    target.selectTxt = Utils.castView(view, R.id.select_txt, "field 'selectTxt'", EditText.class);
    viewSelectTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mLlInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'mLlInput'", LinearLayout.class);
    // tv_send has no field in the activity, so only its click is wired.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
    viewTvSend = view;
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
    RefundTaskActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.inputEdit = null;
    target.totalNum = null;
    target.selectTxt = null;
    target.mLlInput = null;

    // Removing the listeners stops the views from holding references to this binding and, through
    // it, to the activity.
    viewTopLeftButton.setOnClickListener(null);
    viewTopLeftButton = null;
    viewSelectTxt.setOnClickListener(null);
    viewSelectTxt = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
