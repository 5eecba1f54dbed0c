/*
 * Binds ShopCaseFragment's view fields to views found by id in the inflated layout and connects
 * the arrow click to onViewClicked. unbind undoes all of this. The constructor needs the layout to
 * exist already, and unbind may run only once.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.donkingliang.labels.LabelsView;

public class ShopCaseFragment_ViewBinding implements Unbinder {
  private ShopCaseFragment target;

  private View arrowView;

  @UiThread
  public ShopCaseFragment_ViewBinding(final ShopCaseFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type raises an exception that names
    // the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mLabelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'mLabelsView'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow' and method 'onViewClicked'");
    target.mIvArrow = Utils.castView(view, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    // The arrow view is kept so unbind can remove its click listener.
    arrowView = view;
    // The debouncing listener drops clicks that follow too closely, so a quick double tap toggles
    // the category list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLlCate = Utils.findRequiredViewAsType(source, R.id.ll_cate, "field 'mLlCate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCaseFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of the destroyed layout.
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.mLabelsView = null;
    target.mIvArrow = null;
    target.mLlCate = null;

    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
