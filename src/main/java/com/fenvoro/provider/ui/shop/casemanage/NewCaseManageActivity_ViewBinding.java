/*
 * Binds NewCaseManageActivity's status bar image, warning banner, recycler and swipe layout from a
 * view tree and routes back and close taps to its click method through debouncing listeners. The
 * single-argument constructor searches the activity's decor view. unbind clears those fields and
 * listeners and may run only once; a second call throws IllegalStateException.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class NewCaseManageActivity_ViewBinding implements Unbinder {
  private NewCaseManageActivity target;

  private View ivBackView;

  private View ivCloseView;

  @UiThread
  public NewCaseManageActivity_ViewBinding(NewCaseManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCaseManageActivity_ViewBinding(final NewCaseManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the given description, if the view is missing or of another
    // type, so layout ids and field types must match.
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    target.mLlWarm = Utils.findRequiredViewAsType(source, R.id.ll_warm, "field 'mLlWarm'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecycleView'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    // Both buttons share one click method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCaseManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding cleared before the fields and listeners are released.
    this.target = null;

    target.mIvStatusBar = null;
    target.mLlWarm = null;
    target.mRecycleView = null;
    target.mSwipeLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
