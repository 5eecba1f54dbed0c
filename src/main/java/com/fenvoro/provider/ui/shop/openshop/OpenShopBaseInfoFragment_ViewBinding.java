/*
 * Binds the base-info fragment's seven view fields from a root view and routes taps on three views
 * to the fragment's click(View): the address text, the tag area and the submit button. Views that
 * are both fields and click targets are found once, then cast and given a debouncing listener.
 * unbind nulls the fields, then detaches the listeners, and throws if the binding was already
 * cleared.
 */
package com.fenvoro.provider.ui.shop.openshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.util.LinearLayout4Tag;

public class OpenShopBaseInfoFragment_ViewBinding implements Unbinder {
  private OpenShopBaseInfoFragment target;

  private View caseTagContentView;

  private View addressTxtView;

  private View submitBtnView;

  @UiThread
  public OpenShopBaseInfoFragment_ViewBinding(final OpenShopBaseInfoFragment target, View source) {
    this.target = target;

    View view;
    // shopeName and linkeName are bound as TextView, which is the type the fragment declares for
    // them.
    target.shopeName = Utils.findRequiredViewAsType(source, R.id.shope_name, "field 'shopeName'", TextView.class);
    target.linkeName = Utils.findRequiredViewAsType(source, R.id.linke_name, "field 'linkeName'", TextView.class);
    target.linkePhone = Utils.findRequiredViewAsType(source, R.id.linke_phone, "field 'linkePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_txt, "field 'addressTxt' and method 'click'");
    target.addressTxt = Utils.castView(view, R.id.address_txt, "field 'addressTxt'", TextView.class);
    addressTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.shopeDes = Utils.findRequiredViewAsType(source, R.id.shope_des, "field 'shopeDes'", EditText.class);
    // The tag container is both a field and a click target, so a tap anywhere on the tag area
    // opens the label screen.
    view = Utils.findRequiredView(source, R.id.ll_case_tag_content, "field 'llCaseTagContent' and method 'click'");
    target.llCaseTagContent = Utils.castView(view, R.id.ll_case_tag_content, "field 'llCaseTagContent'", LinearLayout4Tag.class);
    caseTagContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvCaseTag = Utils.findRequiredViewAsType(source, R.id.tv_case_tag, "field 'tvCaseTag'", TextView.class);
    // submit_btn is bound only for clicks; the fragment keeps no field for it.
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
    OpenShopBaseInfoFragment target = this.target;
    // A cleared target means unbind already ran, and running it again throws here before any view
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopeName = null;
    target.linkeName = null;
    target.linkePhone = null;
    target.addressTxt = null;
    target.shopeDes = null;
    target.llCaseTagContent = null;
    target.tvCaseTag = null;

    // The listeners capture the fragment, so they are removed before the view references are
    // dropped.
    addressTxtView.setOnClickListener(null);
    addressTxtView = null;
    caseTagContentView.setOnClickListener(null);
    caseTagContentView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
