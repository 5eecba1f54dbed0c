/*
 * Binds the task-tab fragment's recycler view and swipe-refresh layout from a root view through
 * ButterKnife, and clears both fields on unbind. The constructor looks each view up by id and
 * fails at once if one is absent or has the wrong type.
 */
package com.fenvoro.provider.ui.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class CollectOfTaskFragment_ViewBinding implements Unbinder {

  private CollectOfTaskFragment target;

  @UiThread
  public CollectOfTaskFragment_ViewBinding(CollectOfTaskFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectOfTaskFragment target = this.target;
    // Unbind may run only once, because target is cleared right after this check and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeLayout = null;
  }
}
