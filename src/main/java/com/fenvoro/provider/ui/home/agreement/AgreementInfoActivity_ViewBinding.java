/*
 * Links AgreementInfoActivity's fields to the views of its layout by id and sends taps on the back
 * button and the right title text to its click method. The one-argument constructor searches from
 * the window's decor view; the other takes any root view. unbind may run only once: it nulls each
 * bound field and removes both click listeners. The two clickable views are kept for that purpose
 * alone.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class AgreementInfoActivity_ViewBinding implements Unbinder {
  private AgreementInfoActivity target;

  /**
   * Kept so unbind can remove this view's click listener; topRightTextView serves the same
   * purpose.
   */
  private View topLeftButtonView;

  private View topRightTextView;

  @UiThread
  public AgreementInfoActivity_ViewBinding(AgreementInfoActivity target) {
    // The decor view holds the layout only after the content view is set; before that, the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementInfoActivity_ViewBinding(final AgreementInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its description text when the id is missing, and castView
    // fails when the view has a different type.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // Debounced, so taps that arrive before the previous one has been handled are dropped instead
    // of running click again.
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
    // The remaining views are bound by id and type only, and none of them gets a listener.
    target.sellerName = Utils.findRequiredViewAsType(source, R.id.seller_name, "field 'sellerName'", EditText.class);
    target.sellerCard = Utils.findRequiredViewAsType(source, R.id.seller_card, "field 'sellerCard'", TextView.class);
    target.sellerImg = Utils.findRequiredViewAsType(source, R.id.seller_img, "field 'sellerImg'", ImageView.class);
    target.bugerName = Utils.findRequiredViewAsType(source, R.id.buger_name, "field 'bugerName'", EditText.class);
    target.buyerCard = Utils.findRequiredViewAsType(source, R.id.buyer_card, "field 'buyerCard'", TextView.class);
    target.buyerImg = Utils.findRequiredViewAsType(source, R.id.buyer_img, "field 'buyerImg'", ImageView.class);
    target.sellerCardLay = Utils.findRequiredViewAsType(source, R.id.seller_card_lay, "field 'sellerCardLay'", RelativeLayout.class);
    target.buyerCardLay = Utils.findRequiredViewAsType(source, R.id.buyer_card_lay, "field 'buyerCardLay'", RelativeLayout.class);
    target.title1Txt = Utils.findRequiredViewAsType(source, R.id.title1_txt, "field 'title1Txt'", TextView.class);
    target.title2Txt = Utils.findRequiredViewAsType(source, R.id.title2_txt, "field 'title2Txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementInfoActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.sellerName = null;
    target.sellerCard = null;
    target.sellerImg = null;
    target.bugerName = null;
    target.buyerCard = null;
    target.buyerImg = null;
    target.sellerCardLay = null;
    target.buyerCardLay = null;
    target.title1Txt = null;
    target.title2Txt = null;

    // Detaching the listeners keeps a later tap from reaching click on the released activity,
    // whose view fields are now null.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
  }
}
