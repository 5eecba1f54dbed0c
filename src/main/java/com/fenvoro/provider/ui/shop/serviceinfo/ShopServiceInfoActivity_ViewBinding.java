/*
 * Binds the activity's views into its fields and routes the top-left button's clicks to the
 * activity's click method, then undoes both in unbind. The one-argument constructor searches under
 * the window's decor view, and the two-argument constructor does the lookups. Each lookup is
 * required, so a missing id or a wrong view type throws with a message that names the field. The
 * button is also kept in topLeftView so that unbind can remove its listener after the activity's
 * fields are nulled. unbind may run only once.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.flyco.tablayout.CommonTabLayout;

public class ShopServiceInfoActivity_ViewBinding implements Unbinder {
  private ShopServiceInfoActivity target;

  /**
   * Held apart from target.topLeftButton because unbind nulls the activity's fields first and
   * still needs this view to remove its click listener.
   */
  private View topLeftView;

  @UiThread
  public ShopServiceInfoActivity_ViewBinding(ShopServiceInfoActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopServiceInfoActivity_ViewBinding(final ShopServiceInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftView = view;
    // A debouncing listener, so a quick double tap reaches target.click once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", TextView.class);
    target.locationTxt = Utils.findRequiredViewAsType(source, R.id.location_txt, "field 'locationTxt'", TextView.class);
    target.viewcountTxt = Utils.findRequiredViewAsType(source, R.id.viewcount_txt, "field 'viewcountTxt'", TextView.class);
    target.sucessTxt = Utils.findRequiredViewAsType(source, R.id.sucess_txt, "field 'sucessTxt'", TextView.class);
    target.tableLay = Utils.findRequiredViewAsType(source, R.id.table_lay, "field 'tableLay'", CommonTabLayout.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopServiceInfoActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.titleTxt = null;
    target.priceTxt = null;
    target.locationTxt = null;
    target.viewcountTxt = null;
    target.sucessTxt = null;
    target.tableLay = null;
    target.bgImg = null;
    target.swipeLayout = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
