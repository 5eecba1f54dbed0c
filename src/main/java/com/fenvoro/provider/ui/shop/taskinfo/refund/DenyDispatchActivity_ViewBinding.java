/*
 * Connects DenyDispatchActivity's fields to the views in its layout. The top-left button, the
 * reason field and the submit button all route taps to the activity's click(View), which switches
 * on the view id. The three clickable views are kept here so unbind() can detach their listeners,
 * and unbind() may run only once.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class DenyDispatchActivity_ViewBinding implements Unbinder {
  private DenyDispatchActivity target;

  private View topLeftButtonView;

  private View selectTxtView;

  private View submitBtnView;

  @UiThread
  public DenyDispatchActivity_ViewBinding(DenyDispatchActivity target) {
    // The lookup root is the decor view, so the activity's content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DenyDispatchActivity_ViewBinding(final DenyDispatchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw. A view of the wrong class makes castView throw,
    // naming the field in the message.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables clicks, so
    // click() runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.sum_txt, "field 'totalNum'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.des_txt, "field 'desTxt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_txt, "field 'selectTxt' and method 'click'");
    // select_txt is cast to EditText but acts as a tap target. Its clicks open the reason picker
    // through click().
    target.selectTxt = Utils.castView(view, R.id.select_txt, "field 'selectTxt'", EditText.class);
    selectTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // submit_btn has no activity field. It is kept here only so unbind() can remove its listener.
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
    // Copying the target to a local and then nulling this.target makes a second unbind() throw
    // instead of touching already-cleared fields.
    DenyDispatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.inputEdit = null;
    target.totalNum = null;
    target.tvStart = null;
    target.desTxt = null;
    target.selectTxt = null;

    // Detaching the listeners breaks the link from these views back to the activity.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    selectTxtView.setOnClickListener(null);
    selectTxtView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
