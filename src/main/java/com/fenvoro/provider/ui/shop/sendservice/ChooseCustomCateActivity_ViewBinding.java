/*
 * Binds the status bar, list and send views into the activity and attaches click handlers for
 * send, back and add-category, each forwarding to onViewClicked. Back and add-category are bound
 * for clicks only and have no field in the activity, so their views are held here just to detach
 * listeners in unbind. Construction must follow setting the content view, and unbind may run only
 * once.
 */
package com.fenvoro.provider.ui.shop.sendservice;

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

public class ChooseCustomCateActivity_ViewBinding implements Unbinder {
  private ChooseCustomCateActivity target;

  private View submitView;
  private View backView;
  private View addCateView;
  @UiThread
  public ChooseCustomCateActivity_ViewBinding(ChooseCustomCateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCustomCateActivity_ViewBinding(ChooseCustomCateActivity target, View source) {
    this.target = target;

    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    submitView = view;
    // Debouncing ignores a repeat tap before the first is handled, so send cannot set the result
    // and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The description has no field part because iv_back is only wired for clicks here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cate, "method 'onViewClicked'");
    addCateView = view;
    // A quick double tap on add-category is dropped, so AddCustomCateActivity is not started
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCustomCateActivity target = this.target;
    if (target == null) {
      // Fails on a second call, since the first nulled target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvStatusBar = null;
    target.mRecyclerView = null;
    target.mTvSend = null;

    // Detaching all three listeners releases their references to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    addCateView.setOnClickListener(null);
    addCateView = null;
  }
}
