/*
 * Connects ShopCouponActivity's title bar, list, refresh layout and tip views to the activity's
 * fields. Only the back button gets a listener, which routes its clicks to the activity's
 * click(View). Each lookup throws if the id is absent or the view has the wrong type, so a layout
 * that lacks any of these views fails during binding rather than later. unbind clears all seven
 * fields, removes the back button's listener, and may be called only once, since the target
 * reference it relies on is set to null.
 */
package com.fenvoro.provider.ui.shop.openshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ShopCouponActivity_ViewBinding implements Unbinder {
  private ShopCouponActivity target;

  private View viewTopLeftButton;

  @UiThread
  public ShopCouponActivity_ViewBinding(ShopCouponActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCouponActivity_ViewBinding(final ShopCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    viewTopLeftButton = view;
    // The debouncing listener ignores a second tap while an earlier debounced click is pending, so
    // a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The remaining fields need no listeners and are found and type-checked in one call each.
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.des_txt, "field 'desTxt'", TextView.class);
    target.desLay = Utils.findRequiredViewAsType(source, R.id.des_lay, "field 'desLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topView = null;
    target.mRecyclerview = null;
    target.swipeLayout = null;
    target.desTxt = null;
    target.desLay = null;

    // The stored reference is needed because target.topLeftButton was set to null above.
    viewTopLeftButton.setOnClickListener(null);
    viewTopLeftButton = null;
  }
}
