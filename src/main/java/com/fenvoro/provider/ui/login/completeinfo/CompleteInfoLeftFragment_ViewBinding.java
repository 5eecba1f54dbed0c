/*
 * Connects CompleteInfoLeftFragment to its inflated layout. The constructor looks up each view by
 * id and fails when a view is missing or has the wrong type. It also gives the address, send and
 * submit views debouncing listeners that all forward to click. unbind undoes this by nulling the
 * fragment's view fields and removing the listeners. The timer and picker code check sendSms for
 * null because these fields can be cleared while they still run.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class CompleteInfoLeftFragment_ViewBinding implements Unbinder {
  private CompleteInfoLeftFragment target;

  private View addressTxtView;

  private View sendSmsView;

  private View submitBtnView;

  @UiThread
  public CompleteInfoLeftFragment_ViewBinding(final CompleteInfoLeftFragment target, View source) {
    this.target = target;

    View view;
    // Views are required: a missing id or wrong class raises an exception naming the field.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_txt, "field 'addressTxt' and method 'click'");
    target.addressTxt = Utils.castView(view, R.id.address_txt, "field 'addressTxt'", TextView.class);
    addressTxtView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", RelativeLayout.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", EditText.class);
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
    target.llWechatLogin = Utils.findRequiredViewAsType(source, R.id.ll_wechat_login, "field 'llWechatLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'click'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * A second call finds target null and throws IllegalStateException. The three stored views are
   * kept only so their listeners can be removed here.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompleteInfoLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.addressTxt = null;
    target.companyName = null;
    target.baseView = null;
    target.userPhone = null;
    target.smsEdit = null;
    target.sendSms = null;
    target.llWechatLogin = null;
    target.submitBtn = null;

    addressTxtView.setOnClickListener(null);
    addressTxtView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
