/*
 * Binds OffLineActivity's four view fields by id for Butter Knife without adding any click
 * listeners. unbind nulls those fields and can run only once, throwing IllegalStateException on a
 * second call.
 */
package com.fenvoro.provider.ui.mine.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class OffLineActivity_ViewBinding implements Unbinder {
  private OffLineActivity target;

  @UiThread
  public OffLineActivity_ViewBinding(OffLineActivity target) {
    // Searches from the window's decor view, so the ids must be in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OffLineActivity_ViewBinding(OffLineActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not the stated class, so a layout
    // change surfaces at bind time with the quoted field name in the message.
    target.topLeftButton = Utils.findRequiredViewAsType(source, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.mRecyclerview = null;
    target.swipeLayout = null;
  }
}
