/*
 * Finds RegisterActivity's ten views by id, stores them in the activity's fields, and sends taps
 * on six of them to RegisterActivity.click. The constructor throws IllegalStateException on the
 * first view that is missing or of the wrong type. The six clickable views are also kept here so
 * that unbind can remove their listeners after clearing the activity's fields, and unbind throws
 * if it is called a second time.
 */
package com.fenvoro.provider.ui.login;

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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View topLeftButtonView;

  private View topRightTextView;

  private View showdesView;

  private View sendSmsView;

  private View callTxtView;

  private View loginBtnView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the window's decor view, so the layout must already be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up, cast and saved separately so that unbind can still reach them
    // after the activity fields are nulled.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // Debounced, so a rapid second tap does not call click again before the first tap has been
    // dispatched.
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
    view = Utils.findRequiredView(source, R.id.showdes, "field 'showdes' and method 'click'");
    target.showdes = Utils.castView(view, R.id.showdes, "field 'showdes'", TextView.class);
    showdesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.smsEdit = Utils.findRequiredViewAsType(source, R.id.sms_edit, "field 'smsEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_sms, "field 'sendSms' and method 'click'");
    target.sendSms = Utils.castView(view, R.id.send_sms, "field 'sendSms'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_txt, "field 'callTxt' and method 'click'");
    target.callTxt = Utils.castView(view, R.id.call_txt, "field 'callTxt'", TextView.class);
    callTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.phonePwd = Utils.findRequiredViewAsType(source, R.id.phone_pwd, "field 'phonePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'click'");
    // loginBtn is cast to LinearLayout, matching the field type in RegisterActivity. A layout with
    // another view class at this id makes castView throw.
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", LinearLayout.class);
    loginBtnView = view;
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
    RegisterActivity target = this.target;
    // Clearing target before anything else makes a repeat call fail here instead of running the
    // nulling and detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, RegisterActivity code sees null in these fields. The timer callbacks check
    // sendSms for exactly that.
    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.showdes = null;
    target.phoneEdit = null;
    target.smsEdit = null;
    target.sendSms = null;
    target.callTxt = null;
    target.phonePwd = null;
    target.loginBtn = null;

    // Each of the six saved views loses its listener, so later taps no longer reach the activity.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
    showdesView.setOnClickListener(null);
    showdesView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    callTxtView.setOnClickListener(null);
    callTxtView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
