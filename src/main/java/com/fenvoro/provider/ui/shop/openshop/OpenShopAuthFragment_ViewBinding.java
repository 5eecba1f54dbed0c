/*
 * Binds the shop-authentication fragment's views from a root view into the fragment's fields, and
 * sends taps on four of them to the fragment's click(View). The constructor does all the binding
 * at once; Utils throws if a required id is missing or a view has the wrong type, and its message
 * names the field. The four clickable views are also kept in private fields, so unbind can detach
 * their listeners after it has nulled the fragment's own references. Each binding can be unbound
 * once; a second unbind throws.
 */
package com.fenvoro.provider.ui.shop.openshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class OpenShopAuthFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private OpenShopAuthFragment target;

  /**
   * Held apart from target.upImg so the listener can still be removed after unbind has cleared the
   * fragment field.
   */
  private View upImgView;

  private View submitBtnView;

  private View persionUpImgView;

  private View persionDownImgView;

  @UiThread
  public OpenShopAuthFragment_ViewBinding(final OpenShopAuthFragment target, View source) {
    this.target = target;

    View view;
    // Views that are only fields use findRequiredViewAsType, which finds and casts in one call.
    target.typeRGroup = Utils.findRequiredViewAsType(source, R.id.typeRGroup, "field 'typeRGroup'", RadioGroup.class);
    target.enterpriseView = Utils.findRequiredViewAsType(source, R.id.enterpriseView, "field 'enterpriseView'", LinearLayout.class);
    target.individualView = Utils.findRequiredViewAsType(source, R.id.individualView, "field 'individualView'", LinearLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.companyCard = Utils.findRequiredViewAsType(source, R.id.company_card, "field 'companyCard'", EditText.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // given the listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.up_img, "field 'upImg' and method 'click'");
    target.upImg = Utils.castView(view, R.id.up_img, "field 'upImg'", ImageView.class);
    upImgView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive in quick
    // succession, so a fast double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'click'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.cardEdit = Utils.findRequiredViewAsType(source, R.id.cadr_edit, "field 'cardEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.persion_up_img, "field 'persionUpImg' and method 'click'");
    target.persionUpImg = Utils.castView(view, R.id.persion_up_img, "field 'persionUpImg'", ImageView.class);
    persionUpImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.persion_down_img, "field 'persionDownImg' and method 'click'");
    target.persionDownImg = Utils.castView(view, R.id.persion_down_img, "field 'persionDownImg'", ImageView.class);
    persionDownImgView = view;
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
    OpenShopAuthFragment target = this.target;
    // Reads target into a local first so that the check and the clearing below act on the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeRGroup = null;
    target.enterpriseView = null;
    target.individualView = null;
    target.companyName = null;
    target.companyCard = null;
    target.upImg = null;
    target.submitBtn = null;
    target.nameEdit = null;
    target.cardEdit = null;
    target.persionUpImg = null;
    target.persionDownImg = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // fragment reachable.
    upImgView.setOnClickListener(null);
    upImgView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    persionUpImgView.setOnClickListener(null);
    persionUpImgView = null;
    persionDownImgView.setOnClickListener(null);
    persionDownImgView = null;
  }
}
