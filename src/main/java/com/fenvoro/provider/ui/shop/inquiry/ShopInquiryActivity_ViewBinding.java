/*
 * Butter Knife binding for ShopInquiryActivity. The constructor looks up the status bar image,
 * recycler view and swipe layout by id, and connects the back button to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener, and a second call throws.
 */
package com.fenvoro.provider.ui.shop.inquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ShopInquiryActivity_ViewBinding implements Unbinder {
  private ShopInquiryActivity target;

  private View backButton;

  @UiThread
  public ShopInquiryActivity_ViewBinding(ShopInquiryActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInquiryActivity_ViewBinding(final ShopInquiryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has a different
    // type, rather than leaving a null field.
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Only the back button is wired, matching the single id in the activity's @OnClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInquiryActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatusBar = null;
    target.mRecyclerview = null;
    target.swipeLayout = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
