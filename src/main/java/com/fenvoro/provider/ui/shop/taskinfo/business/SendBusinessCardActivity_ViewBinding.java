/*
 * Connects a SendBusinessCardActivity to the widgets of its business-card form, and later
 * disconnects them. The constructor looks up each required view under a root view and stores it,
 * cast to the right type, in the activity's fields. Taps on the top-left button, the address
 * selector, the show button and the send button all go to the activity's single click(View)
 * method. Those four clickable views are also kept here, so unbind() can remove their listeners.
 * unbind() may run only once after binding, and it leaves every bound field of the activity null.
 */
package com.fenvoro.provider.ui.shop.taskinfo.business;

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
import com.zhouwei.mzbanner.MZBannerView;

public class SendBusinessCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). Once it is null, the bindings count as
   * released, and a second unbind() throws.
   */
  private SendBusinessCardActivity target;

  private View topLeftButtonView;

  private View selAddressView;

  private View showBtnView;

  private View sendBtnView;

  @UiThread
  public SendBusinessCardActivity_ViewBinding(SendBusinessCardActivity target) {
    // The lookup root is the window's decor view, so the activity's content view must already be
    // set. Otherwise the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendBusinessCardActivity_ViewBinding(final SendBusinessCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and the method, when the id is not
    // under source. castView then checks that the view really is a Button.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // The debouncing listener drops repeat taps that arrive before the main thread re-enables
    // clicks, so a quick double tap calls click() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // sel_address is bound as an EditText but is also a tap target, and its clicks reach the same
    // click() switch.
    view = Utils.findRequiredView(source, R.id.sel_address, "field 'selAddress' and method 'click'");
    target.selAddress = Utils.castView(view, R.id.sel_address, "field 'selAddress'", EditText.class);
    selAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.editCampanyName = Utils.findRequiredViewAsType(source, R.id.edit_campany_name, "field 'editCampanyName'", EditText.class);
    target.editExpert = Utils.findRequiredViewAsType(source, R.id.edit_expert, "field 'editExpert'", EditText.class);
    target.editPost = Utils.findRequiredViewAsType(source, R.id.edit_post, "field 'editPost'", EditText.class);
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", LinearLayout.class);
    target.mMZBannerView = Utils.findRequiredViewAsType(source, R.id.mz_view_pager, "field 'mMZBannerView'", MZBannerView.class);
    // show_btn and send_btn have no field in the activity. They are looked up only to attach the
    // click route, and they are kept here so unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.show_btn, "method 'click'");
    showBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'click'");
    sendBtnView = view;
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
    // The target is copied to a local before the null check. After this.target is set to null, a
    // repeated call fails fast instead of clearing the fields twice.
    SendBusinessCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.editName = null;
    target.editPhone = null;
    target.selAddress = null;
    target.editAddress = null;
    target.editCampanyName = null;
    target.editExpert = null;
    target.editPost = null;
    target.baseView = null;
    target.mMZBannerView = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // the anonymous click handlers.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    selAddressView.setOnClickListener(null);
    selAddressView = null;
    showBtnView.setOnClickListener(null);
    showBtnView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
