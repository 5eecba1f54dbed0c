/*
 * Looks up the fragment's RecyclerView under the given root view, stores it in mRecyclerView, and
 * clears it again in unbind. Binding throws if the layout has no such id or the view is not a
 * RecyclerView. A second unbind throws IllegalStateException because target is already null.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ShopServiceLeftFragment_ViewBinding implements Unbinder {
  private ShopServiceLeftFragment target;

  @UiThread
  public ShopServiceLeftFragment_ViewBinding(ShopServiceLeftFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopServiceLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
