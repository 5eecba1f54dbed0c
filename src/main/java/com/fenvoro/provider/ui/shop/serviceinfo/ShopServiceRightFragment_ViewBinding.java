/*
 * Looks up the fragment's list, refresh layout and four score text views under the given root view
 * into its fields, and clears them again in unbind. Every lookup is required, so a layout that
 * lacks one of these ids, or holds a different view type, fails at bind time with an exception
 * naming the field. No listeners are attached here; the fragment sets up its refresh listener
 * itself in initData.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ShopServiceRightFragment_ViewBinding implements Unbinder {
  private ShopServiceRightFragment target;

  @UiThread
  public ShopServiceRightFragment_ViewBinding(ShopServiceRightFragment target, View source) {
    this.target = target;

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
    ShopServiceRightFragment target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the fragment keeps no references to these views after unbind.
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.scoreTxt = null;
    target.scoreQTxt = null;
    target.scoreSTxt = null;
    target.scoreATxt = null;
  }
}
