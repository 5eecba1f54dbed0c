/*
 * Connects ReturnedEquityActivity to its layout. The constructor finds each view by id, stores it
 * in the activity's fields, and sends clicks from the back button, the reason row and the send
 * view to onViewClicked. It keeps its own references to those three clickable views so unbind can
 * remove their listeners after nulling the activity's fields. A second unbind throws.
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

public class ReturnedEquityActivity_ViewBinding implements Unbinder {
  private ReturnedEquityActivity target;

  private View viewTopLeftButton;

  private View viewLlReason;

  private View viewTvSend;

  @UiThread
  public ReturnedEquityActivity_ViewBinding(ReturnedEquityActivity target) {
    // Binds against the window decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnedEquityActivity_ViewBinding(final ReturnedEquityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout. The text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'onViewClicked'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    viewTopLeftButton = view;
    // The debouncing listener drops further taps on any debounced view until its posted re-enable
    // runs on the main thread. One quick double tap on send therefore submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    // mLlReason is both stored in a field and clickable, so its listener is tracked separately in
    // viewLlReason.
    view = Utils.findRequiredView(source, R.id.ll_reason, "field 'mLlReason' and method 'onViewClicked'");
    target.mLlReason = Utils.castView(view, R.id.ll_reason, "field 'mLlReason'", LinearLayout.class);
    viewLlReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'mEtDes'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // findRequiredViewAsType and castView throw if the view found is not of the expected class.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnedEquityActivity target = this.target;
    // this.target is nulled before the fields are cleared, so a repeat call reaches the exception
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.mTvReason = null;
    target.mLlReason = null;
    target.mEtDes = null;
    target.mTvCount = null;
    target.tvStart = null;
    target.mTvSend = null;

    // Removing the listeners drops the references from the views to this binding and, through it,
    // to the activity.
    viewTopLeftButton.setOnClickListener(null);
    viewTopLeftButton = null;
    viewLlReason.setOnClickListener(null);
    viewLlReason = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
