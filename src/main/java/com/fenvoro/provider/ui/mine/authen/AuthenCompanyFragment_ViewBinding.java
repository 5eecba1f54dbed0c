/*
 * ButterKnife binding for AuthenCompanyFragment. The constructor finds twelve views in the
 * inflated layout, stores them in the fragment's fields and routes clicks on submit_btn and up_img
 * to click(View). unbind nulls every field and detaches both listeners.
 */
package com.fenvoro.provider.ui.mine.authen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class AuthenCompanyFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is how a second unbind is detected.
   */
  private AuthenCompanyFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove the listener after those
   * fields are nulled.
   */
  private View submitBtnView;

  private View upImgView;

  /**
   * Every lookup is required, so a missing id or a view of another type throws at bind time; the
   * layout must hold all twelve ids with the declared types. The auther_ing view is stored in
   * autherPass.
   */
  @UiThread
  public AuthenCompanyFragment_ViewBinding(final AuthenCompanyFragment target, View source) {
    this.target = target;

    View view;
    target.autherNor = Utils.findRequiredViewAsType(source, R.id.auther_nor, "field 'autherNor'", LinearLayout.class);
    target.autherPass = Utils.findRequiredViewAsType(source, R.id.auther_ing, "field 'autherPass'", RelativeLayout.class);
    // submit_btn is a LinearLayout used as a button; it and up_img both call the same click(View),
    // which switches on the id.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'click'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", LinearLayout.class);
    submitBtnView = view;
    // The debouncing listener ignores repeat taps until its posted reset runs, so a double tap
    // doesn't submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.companyCard = Utils.findRequiredViewAsType(source, R.id.company_card, "field 'companyCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.up_img, "field 'upImg' and method 'click'");
    target.upImg = Utils.castView(view, R.id.up_img, "field 'upImg'", ImageView.class);
    upImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.companyTxt = Utils.findRequiredViewAsType(source, R.id.company_txt, "field 'companyTxt'", TextView.class);
    target.cadrTxt = Utils.findRequiredViewAsType(source, R.id.cadr_txt, "field 'cadrTxt'", TextView.class);
    target.showImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'showImg'", ImageView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusTxt'", TextView.class);
    target.showStatusImg = Utils.findRequiredViewAsType(source, R.id.show_status_img, "field 'showStatusImg'", ImageView.class);
    target.submitTxt = Utils.findRequiredViewAsType(source, R.id.submit_txt, "field 'submitTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenCompanyFragment target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autherNor = null;
    target.autherPass = null;
    target.submitBtn = null;
    target.companyName = null;
    target.companyCard = null;
    target.upImg = null;
    target.companyTxt = null;
    target.cadrTxt = null;
    target.showImg = null;
    target.statusTxt = null;
    target.showStatusImg = null;
    target.submitTxt = null;

    // Listeners are removed through the saved view references, because the fragment's fields were
    // nulled above.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    upImgView.setOnClickListener(null);
    upImgView = null;
  }
}
