/*
 * Connects BasicInfoActivity's layout views to its fields and sends clicks from seven views to its
 * one click(View) method; unbind undoes all of it. The two-argument constructor looks up each id
 * under the given root view and throws if a required id is absent. It keeps its own reference to
 * every clickable view, so unbind can still remove the listeners after it has cleared the
 * activity's fields. Build it once, on the UI thread, after the layout is set; unbind may run only
 * once.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class BasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind call is detected.
   */
  private BasicInfoActivity target;

  /**
   * These View fields exist only so unbind can detach listeners; rl_business_type and clcik_photo
   * have no activity field at all, so their references live only here.
   */
  private View topLeftButtonView;

  private View shopNameView;

  private View addressTxtView;

  private View shopLabelView;

  private View submitBtnView;

  private View businessTypeView;

  private View clickPhotoView;

  @UiThread
  public BasicInfoActivity_ViewBinding(BasicInfoActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicInfoActivity_ViewBinding(final BasicInfoActivity target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View so the same instance can be cast into the field and also given a
    // listener; the description string only feeds the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // Every bound view forwards to the same target.click(v), which must tell the views apart by
    // id; the debouncing base class swallows rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.showImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'showImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shope_name, "field 'mShopName' and method 'click'");
    target.mShopName = Utils.castView(view, R.id.shope_name, "field 'mShopName'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mEtLinkName = Utils.findRequiredViewAsType(source, R.id.et_link_name, "field 'mEtLinkName'", EditText.class);
    target.linkePhone = Utils.findRequiredViewAsType(source, R.id.linke_phone, "field 'linkePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_txt, "field 'addressTxt' and method 'click'");
    target.addressTxt = Utils.castView(view, R.id.address_txt, "field 'addressTxt'", TextView.class);
    addressTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_label, "field 'shopLabel' and method 'click'");
    target.shopLabel = Utils.castView(view, R.id.shop_label, "field 'shopLabel'", TextView.class);
    shopLabelView = view;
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
    target.logoTxt = Utils.findRequiredViewAsType(source, R.id.logo_txt, "field 'logoTxt'", TextView.class);
    target.mTvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'mTvBusinessType'", TextView.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    target.sumTxt = Utils.findRequiredViewAsType(source, R.id.sum_txt, "field 'sumTxt'", TextView.class);
    // Click-only binding: no field receives this view, hence the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_business_type, "method 'click'");
    businessTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Like rl_business_type, this view is bound for clicks only.
    view = Utils.findRequiredView(source, R.id.clcik_photo, "method 'click'");
    clickPhotoView = view;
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
    BasicInfoActivity target = this.target;
    // A second unbind fails loudly because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.showImg = null;
    target.mShopName = null;
    target.mEtLinkName = null;
    target.linkePhone = null;
    target.addressTxt = null;
    target.shopLabel = null;
    target.submitBtn = null;
    target.logoTxt = null;
    target.mTvBusinessType = null;
    target.inputEdit = null;
    target.sumTxt = null;

    // Detaching the listeners matters because each anonymous listener captures the activity, and
    // the views would otherwise keep it reachable.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    addressTxtView.setOnClickListener(null);
    addressTxtView = null;
    shopLabelView.setOnClickListener(null);
    shopLabelView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    businessTypeView.setOnClickListener(null);
    businessTypeView = null;
    clickPhotoView.setOnClickListener(null);
    clickPhotoView = null;
  }
}
