/*
 * Finds LoginActivity's views by id in a root view, stores them in the activity's fields, and
 * sends taps on seven of them to LoginActivity.click. The constructor does every lookup at once
 * and throws on the first missing or wrongly typed view. It keeps its own reference to each
 * clickable view so that unbind can remove the listeners after the activity's fields have been
 * nulled. unbind must be called at most once per binding.
 */
package com.fenvoro.provider.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * This and the six View fields below hold the clickable views found in the constructor. They are
   * the binding's only view references, and unbind uses them to detach the listeners.
   */
  private View sendSmsView;

  private View loginBtnView;

  private View wechatView;

  private View pswLoginTitleView;

  private View codeLoginTitleView;

  private View forgetPswView;

  private View jumpUrlView;

  /**
   * Uses the window's decor view as the search root, so every id below must already be in the
   * activity's view tree. Call it after the content view is set, or the required lookups throw.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view. Lookups run in source order and stop at the first failure, which can
   * leave earlier fields assigned and later ones null.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is missing or the view is not of the given class. The strings are used only in those
    // messages.
    target.llSendSms = Utils.findRequiredViewAsType(source, R.id.ll_send_sms, "field 'llSendSms'", LinearLayout.class);
    // For clickable views the lookup and the cast are split so the raw view can be saved in
    // sendSmsView, given a listener, and later detached.
    view = Utils.findRequiredView(source, R.id.send_sms, "field 'sendSms' and method 'click'");
    target.sendSms = Utils.castView(view, R.id.send_sms, "field 'sendSms'", TextView.class);
    sendSmsView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // finished dispatching, so a fast double tap reaches click once. Every listener passes the
    // tapped view, and LoginActivity.click must tell them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.smsEdit = Utils.findRequiredViewAsType(source, R.id.sms_edit, "field 'smsEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'click'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ckPrice = Utils.findRequiredViewAsType(source, R.id.ck_price, "field 'ckPrice'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWeChat' and method 'click'");
    target.ivWeChat = Utils.castView(view, R.id.iv_wechat, "field 'ivWeChat'", ImageView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_psw_login_title, "field 'llPswLoginTitle' and method 'click'");
    target.llPswLoginTitle = Utils.castView(view, R.id.ll_psw_login_title, "field 'llPswLoginTitle'", LinearLayout.class);
    pswLoginTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.ivCodeLine = Utils.findRequiredViewAsType(source, R.id.iv_code_line, "field 'ivCodeLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_code_login_title, "field 'llCodeLoginTitle' and method 'click'");
    target.llCodeLoginTitle = Utils.castView(view, R.id.ll_code_login_title, "field 'llCodeLoginTitle'", LinearLayout.class);
    codeLoginTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.etPswPhone = Utils.findRequiredViewAsType(source, R.id.et_psw_phone, "field 'etPswPhone'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw' and method 'click'");
    target.tvForgetPsw = Utils.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
    forgetPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.llPswLogin = Utils.findRequiredViewAsType(source, R.id.ll_psw_login, "field 'llPswLogin'", LinearLayout.class);
    target.llCodeLogin = Utils.findRequiredViewAsType(source, R.id.ll_code_login, "field 'llCodeLogin'", LinearLayout.class);
    target.topLeftButton = Utils.findRequiredViewAsType(source, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.topRightImg = Utils.findRequiredViewAsType(source, R.id.top_right_img, "field 'topRightImg'", ImageView.class);
    target.titleBottomLine = Utils.findRequiredViewAsType(source, R.id.title_bottom_line, "field 'titleBottomLine'", ImageView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.tvPsw = Utils.findRequiredViewAsType(source, R.id.tv_psw, "field 'tvPsw'", TextView.class);
    target.ivPswLine = Utils.findRequiredViewAsType(source, R.id.iv_psw_line, "field 'ivPswLine'", ImageView.class);
    // jumpUrl is the last of the seven clickable views. Each one set up here has a matching saved
    // field and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.jump_url, "field 'jumpUrl' and method 'click'");
    target.jumpUrl = Utils.castView(view, R.id.jump_url, "field 'jumpUrl'", TextView.class);
    jumpUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target, then clears it before doing anything else, so a repeat call hits the null
    // check and throws instead of running twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any LoginActivity code that reads these fields sees null. Callbacks that may
    // run after unbind have to check for that.
    target.llSendSms = null;
    target.sendSms = null;
    target.phoneEdit = null;
    target.smsEdit = null;
    target.loginBtn = null;
    target.ckPrice = null;
    target.ivWeChat = null;
    target.llPswLoginTitle = null;
    target.tvCode = null;
    target.ivCodeLine = null;
    target.llCodeLoginTitle = null;
    target.etPswPhone = null;
    target.etPsw = null;
    target.tvForgetPsw = null;
    target.llPswLogin = null;
    target.llCodeLogin = null;
    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.topRightImg = null;
    target.titleBottomLine = null;
    target.top = null;
    target.tvPsw = null;
    target.ivPswLine = null;
    target.jumpUrl = null;
    target.baseView = null;

    // Listeners are removed through the saved View references because the activity's fields were
    // already nulled above.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    pswLoginTitleView.setOnClickListener(null);
    pswLoginTitleView = null;
    codeLoginTitleView.setOnClickListener(null);
    codeLoginTitleView = null;
    forgetPswView.setOnClickListener(null);
    forgetPswView = null;
    jumpUrlView.setOnClickListener(null);
    jumpUrlView = null;
  }
}
