/*
 * Connects DepositRefundInfoActivity to its layout. The constructor looks up each view by id,
 * casts it to the field's type and stores it in the activity. It also gives the four clickable
 * views listeners that call the activity's click method, and keeps references to those views so
 * unbind can detach their listeners. unbind clears every field it set and can run only once per
 * binding.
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

public class DepositRefundInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private DepositRefundInfoActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; the other three view fields serve
   * the same purpose.
   */
  private View submitButtonView;

  private View leftButtonView;

  private View leftBtnView;

  private View rightBtnView;

  @UiThread
  public DepositRefundInfoActivity_ViewBinding(DepositRefundInfoActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositRefundInfoActivity_ViewBinding(final DepositRefundInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted field name appears in the message.
    target.ATime = Utils.findRequiredViewAsType(source, R.id.A_time, "field 'ATime'", TextView.class);
    target.AReasion = Utils.findRequiredViewAsType(source, R.id.A_reasion, "field 'AReasion'", TextView.class);
    target.AReasionDes = Utils.findRequiredViewAsType(source, R.id.A_reasion_des, "field 'AReasionDes'", TextView.class);
    target.BTime = Utils.findRequiredViewAsType(source, R.id.B_time, "field 'BTime'", TextView.class);
    target.BReasionDes = Utils.findRequiredViewAsType(source, R.id.B_reasion_des, "field 'BReasionDes'", TextView.class);
    // Views with a click handler are first found as plain View and then cast, so the same
    // reference serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'click'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", LinearLayout.class);
    submitButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after the last one, so a fast
    // double tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.BReasion = Utils.findRequiredViewAsType(source, R.id.B_reasion, "field 'BReasion'", TextView.class);
    target.applyMonery = Utils.findRequiredViewAsType(source, R.id.apply_monery, "field 'applyMonery'", EditText.class);
    target.submitTxt = Utils.findRequiredViewAsType(source, R.id.submit_txt, "field 'submitTxt'", TextView.class);
    target.applyPrice = Utils.findRequiredViewAsType(source, R.id.apply_price, "field 'applyPrice'", TextView.class);
    target.topLay = Utils.findRequiredViewAsType(source, R.id.top_lay, "field 'topLay'", LinearLayout.class);
    target.bottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'bottomLay'", LinearLayout.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.payMonery = Utils.findRequiredViewAsType(source, R.id.pay_monery, "field 'payMonery'", TextView.class);
    target.hitTxt = Utils.findRequiredViewAsType(source, R.id.hit_txt, "field 'hitTxt'", TextView.class);
    target.finishDes = Utils.findRequiredViewAsType(source, R.id.finish_des, "field 'finishDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'click'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", Button.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.appTxt = Utils.findRequiredViewAsType(source, R.id.app_txt, "field 'appTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'click'");
    target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", LinearLayout.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'click'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", LinearLayout.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.btnLay = Utils.findRequiredViewAsType(source, R.id.btn_lay, "field 'btnLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositRefundInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that the check above fails on any later call.
    this.target = null;

    // Nulling the fields lets the activity release its views; any use of a field after this throws
    // NullPointerException.
    target.ATime = null;
    target.AReasion = null;
    target.AReasionDes = null;
    target.BTime = null;
    target.BReasionDes = null;
    target.submitBtn = null;
    target.BReasion = null;
    target.applyMonery = null;
    target.submitTxt = null;
    target.applyPrice = null;
    target.topLay = null;
    target.bottomLay = null;
    target.payPrice = null;
    target.payMonery = null;
    target.hitTxt = null;
    target.finishDes = null;
    target.leftButton = null;
    target.titleText = null;
    target.appTxt = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.btnLay = null;

    // Listeners are removed as well, because each one holds the target activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
