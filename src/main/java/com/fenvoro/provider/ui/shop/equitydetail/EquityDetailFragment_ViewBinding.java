/*
 * Binds each bound field of EquityDetailFragment to its view under the given root and clears them
 * on unbind. The constructor looks up ten ids in turn. Utils.findRequiredViewAsType fails if an id
 * is absent or the view is not of the named class, and it quotes the field name in the message. No
 * click listeners are attached, so unbind only nulls the fields.
 */
package com.fenvoro.provider.ui.shop.equitydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class EquityDetailFragment_ViewBinding implements Unbinder {
  private EquityDetailFragment target;

  /**
   * There is no one-argument form, so the caller must pass the fragment's inflated root view as
   * source.
   */
  @UiThread
  public EquityDetailFragment_ViewBinding(EquityDetailFragment target, View source) {
    this.target = target;

    target.mIvDivider = Utils.findRequiredViewAsType(source, R.id.iv_divide, "field 'mIvDivider'", ImageView.class);
    target.mTvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'mTvWarm'", TextView.class);
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
    target.mTvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'mTvTitle4'", TextView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityDetailFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that touches these fields, such as onEquityListLoaded or onRefresh's
    // spinner handling, sees null views.
    target.mIvDivider = null;
    target.mTvWarm = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mTvTitle3 = null;
    target.mTvTitle4 = null;
    target.mLlData = null;
    target.mLlEmptyView = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
