/*
 * Binds CompanyFileActivity's status bar image, back button and RecyclerView from the given root
 * view through ButterKnife, and routes back-button clicks to onViewClicked. unbind clears those
 * fields and the click listener so the views are no longer held after teardown. Each required
 * lookup throws if its id is missing from the layout.
 */
package com.fenvoro.provider.ui.unline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class CompanyFileActivity_ViewBinding implements Unbinder {
  private CompanyFileActivity target;

  private View viewIvBack;

  @UiThread
  public CompanyFileActivity_ViewBinding(CompanyFileActivity target) {
    // With no root given, the search starts from the window's decor view, so the whole content
    // hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyFileActivity_ViewBinding(final CompanyFileActivity target, View source) {
    this.target = target;

    View view;
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener collapses rapid repeat taps, so finish is not fired several times at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFileActivity target = this.target;
    // Setting target to null also marks the binding as cleared, so a second unbind throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatusBar = null;
    target.mIvBack = null;
    target.mRecyclerView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
