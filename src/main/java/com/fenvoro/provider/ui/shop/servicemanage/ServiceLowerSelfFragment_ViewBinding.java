/*
 * Connects ServiceLowerSelfFragment's RecyclerView and SwipeRefreshLayout fields to the views with
 * ids myRecle and swipeLayout under the given root. Butter Knife's required-view helpers throw if
 * an id is missing or has the wrong type. unbind clears both fields and may run only once; a
 * second call throws IllegalStateException because target has already been nulled.
 */
package com.fenvoro.provider.ui.shop.servicemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ServiceLowerSelfFragment_ViewBinding implements Unbinder {
  private ServiceLowerSelfFragment target;

  @UiThread
  public ServiceLowerSelfFragment_ViewBinding(ServiceLowerSelfFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceLowerSelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.swipeLayout = null;
  }
}
