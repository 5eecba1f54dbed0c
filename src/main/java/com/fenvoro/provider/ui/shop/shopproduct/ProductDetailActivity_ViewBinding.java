/*
 * Connects ProductDetailActivity to its layout: the constructor looks up each required view under
 * a root view, stores typed references in the activity's fields and attaches click listeners. All
 * of those listeners forward to the activity's single onViewClicked(View) handler. The four
 * clickable views are also kept in this object's own fields so that unbind() can detach their
 * listeners later. unbind() may run only once after binding; it nulls the activity's view fields,
 * removes the listeners and drops the activity reference.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); a null value marks the bindings as released and makes a second unbind()
   * throw.
   */
  private ProductDetailActivity target;

  private View ivBackView;

  private View tvRightButtonView;

  private View tvLeftButtonView;

  private View ivShareView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    // One lookup serves both the field and the click handler, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Every listener passes the clicked view along, so onViewClicked must tell the buttons apart
    // by view id; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'mTvRightButton' and method 'onViewClicked'");
    target.mTvRightButton = Utils.castView(view, R.id.tv_right_button, "field 'mTvRightButton'", TextView.class);
    tvRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_button, "field 'mTvLeftButton' and method 'onViewClicked'");
    target.mTvLeftButton = Utils.castView(view, R.id.tv_left_button, "field 'mTvLeftButton'", TextView.class);
    tvLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The share icon is bound only for its click handler and the activity has no field for it, so
    // only its listener is set here and later removed.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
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
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBottom = null;
    target.mIvStatusBar = null;
    target.mIvBack = null;
    target.mTvRightButton = null;
    target.mTvLeftButton = null;
    target.mRecyclerView = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // callbacks into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightButtonView.setOnClickListener(null);
    tvRightButtonView = null;
    tvLeftButtonView.setOnClickListener(null);
    tvLeftButtonView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
