/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields to views found by id under a
 * source view using ButterKnife, and clears them again in unbind. A binding can be cleared only
 * once, because unbind nulls its own target reference.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ShopProductFragment_ViewBinding implements Unbinder {
  private ShopProductFragment target;

  @UiThread
  public ShopProductFragment_ViewBinding(ShopProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has the wrong type. The quoted field
    // description is used in that failure message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopProductFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
