/*
 * Binds ChooseCaseActivity's views and click handlers by resource id and undoes the binding in
 * unbind. The constructor finds each required view under the given root and stores it in the
 * activity's field. It also sends clicks on the back, add and send views to onViewClicked, and
 * keeps those three views so that unbind can detach their listeners after clearing the activity's
 * fields.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ChooseCaseActivity_ViewBinding implements Unbinder {
  private ChooseCaseActivity target;

  private View ivBackView;

  private View tvAddCaseView;

  private View tvSendView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public ChooseCaseActivity_ViewBinding(ChooseCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCaseActivity_ViewBinding(final ChooseCaseActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that come right after a handled one until the main
    // thread re-enables it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_case, "field 'mTvAddCase' and method 'onViewClicked'");
    target.mTvAddCase = Utils.castView(view, R.id.tv_add_case, "field 'mTvAddCase'", TextView.class);
    tvAddCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCaseActivity target = this.target;
    // A second unbind fails because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatusBar = null;
    target.mIvBack = null;
    target.mTvAddCase = null;
    target.mRecyclerView = null;
    target.mTvSend = null;

    // Removing the listeners ends the link from these views to the activity that runs through the
    // click handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddCaseView.setOnClickListener(null);
    tvAddCaseView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
