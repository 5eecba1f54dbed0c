/*
 * Links BindCardActivity's view fields and click handling to the views of its layout. The
 * constructor looks up the title bar button, title text, phone and code inputs, the send-SMS text
 * and the next button. Clicks on the top-left button, send-SMS and next are all routed to the
 * activity's single click(View) method, which tells them apart by view id. The three clickable
 * views are kept here so unbind can detach their listeners after clearing the activity's fields.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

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

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  private View topLeftButtonView;

  private View sendSmsView;

  private View nextBtnView;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // Binding searches the whole window's decor view, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // The debouncing listener suppresses a rapid second click while the first is being dispatched,
    // so click runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'inputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_sms, "field 'sendSms' and method 'click'");
    target.sendSms = Utils.castView(view, R.id.send_sms, "field 'sendSms'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The next button has no field on the activity; only its click is wired, so the view is kept
    // here just to remove the listener later.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'click'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity target = this.target;
    // target is nulled before any field is cleared, so a second unbind call is detected here and
    // throws instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.inputPhone = null;
    target.inputCode = null;
    target.sendSms = null;

    // Removing each listener drops the anonymous handlers that hold the activity, and the view
    // references are then released.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
