/*
 * Binds ShopCommentFragment's list, refresh view and four score text views by id, and clears them
 * in unbind. No click listeners are set, so unbinding only nulls fields.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ShopCommentFragment_ViewBinding implements Unbinder {
  private ShopCommentFragment target;

  @UiThread
  public ShopCommentFragment_ViewBinding(ShopCommentFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type raises an exception that
    // names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", TextView.class);
    target.scoreQTxt = Utils.findRequiredViewAsType(source, R.id.score_q_txt, "field 'scoreQTxt'", TextView.class);
    target.scoreSTxt = Utils.findRequiredViewAsType(source, R.id.score_s_txt, "field 'scoreSTxt'", TextView.class);
    target.scoreATxt = Utils.findRequiredViewAsType(source, R.id.score_a_txt, "field 'scoreATxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCommentFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.scoreTxt = null;
    target.scoreQTxt = null;
    target.scoreSTxt = null;
    target.scoreATxt = null;
  }
}
