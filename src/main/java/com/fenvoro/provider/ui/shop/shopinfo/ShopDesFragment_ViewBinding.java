/*
 * Butter Knife binding: the constructor finds the required RecyclerView with id recyclerView in
 * the source view and assigns it to the fragment's field; unbind sets that field back to null.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ShopDesFragment_ViewBinding implements Unbinder {
  private ShopDesFragment target;

  @UiThread
  public ShopDesFragment_ViewBinding(ShopDesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDesFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
