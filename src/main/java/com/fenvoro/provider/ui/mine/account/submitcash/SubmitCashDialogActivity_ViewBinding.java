/*
 * Connects SubmitCashDialogActivity's view fields to views found under a root view, and sends
 * clicks on sendcode_btn and close_img to the activity's click method. Each id is looked up as
 * required, so if the layout lacks any of them, binding fails at once. unbind clears the same
 * fields and removes both click listeners, and it may run only once per binding.
 */
package com.fenvoro.provider.ui.mine.account.submitcash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.util.PwdKeyboardView;
import com.tuo.customview.VerificationCodeView;

public class SubmitCashDialogActivity_ViewBinding implements Unbinder {
  private SubmitCashDialogActivity target;

  /**
   * Kept so that unbind can remove the send-button listener; view2131756497 does the same for the
   * close image.
   */
  private View view2131755843;

  private View view2131756497;

  @UiThread
  public SubmitCashDialogActivity_ViewBinding(SubmitCashDialogActivity target) {
    // With no root given, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCashDialogActivity_ViewBinding(final SubmitCashDialogActivity target, View source) {
    this.target = target;

    View view;
    target.sendcodeTxt = Utils.findRequiredViewAsType(source, R.id.sendcode_txt, "field 'sendcodeTxt'", TextView.class);
    // One lookup serves as both the sendcodeBtn field (cast to LinearLayout) and the click source.
    view = Utils.findRequiredView(source, R.id.sendcode_btn, "field 'sendcodeBtn' and method 'click'");
    target.sendcodeBtn = Utils.castView(view, R.id.sendcode_btn, "field 'sendcodeBtn'", LinearLayout.class);
    view2131755843 = view;
    // The debouncing listener drops rapid repeat taps before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.keyBoard = Utils.findRequiredViewAsType(source, R.id.key_board, "field 'keyBoard'", PwdKeyboardView.class);
    target.icv = Utils.findRequiredViewAsType(source, R.id.icv, "field 'icv'", VerificationCodeView.class);
    target.keyboardLay = Utils.findRequiredViewAsType(source, R.id.keyboard_lay, "field 'keyboardLay'", LinearLayout.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    target.desplayLay = Utils.findRequiredViewAsType(source, R.id.desplay_lay, "field 'desplayLay'", LinearLayout.class);
    // close_img has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.close_img, "method 'click'");
    view2131756497 = view;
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
    SubmitCashDialogActivity target = this.target;
    // target is cleared below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's timer callbacks see sendcodeBtn as null and skip their view
    // updates.
    target.sendcodeTxt = null;
    target.sendcodeBtn = null;
    target.keyBoard = null;
    target.icv = null;
    target.keyboardLay = null;
    target.phoneNum = null;
    target.desplayLay = null;

    view2131755843.setOnClickListener(null);
    view2131755843 = null;
    view2131756497.setOnClickListener(null);
    view2131756497 = null;
  }
}
