/*
 * Binds BalanceAllFragment's RecyclerView and SwipeRefreshLayout fields to views found by id under
 * the given root view, and clears them on unbind. Each lookup fails if the id is missing or the
 * view has another type.
 */
package com.fenvoro.provider.ui.mine.account.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class BalanceAllFragment_ViewBinding implements Unbinder {
  private BalanceAllFragment target;

  @UiThread
  public BalanceAllFragment_ViewBinding(BalanceAllFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceAllFragment target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.swipeLayout = null;
  }
}
