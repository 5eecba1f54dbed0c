/*
 * Connects Task4MeFragment's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor fills the fields, so it has to run before any code
 * reads them.
 */
package com.fenvoro.provider.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class Task4MeFragment_ViewBinding implements Unbinder {
  private Task4MeFragment target;

  @UiThread
  public Task4MeFragment_ViewBinding(Task4MeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent or the view
    // has another type.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Task4MeFragment target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.swipeLayout = null;
    target.mLlEmptyView = null;
  }
}
