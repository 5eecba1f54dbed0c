/*
 * Binds the activity's view fields to views looked up by id and routes clicks on the back and
 * submit views to onViewClicked; unbind reverses both. The two clickable views are kept in their
 * own fields because unbind clears the target's fields and must still reach those views to remove
 * their listeners. The binding must be built after the content view is set, since lookups start
 * from the window's decor view, and unbind may run only once.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class BeforeOrAfterWorkActivity_ViewBinding implements Unbinder {
  private BeforeOrAfterWorkActivity target;

  private View backView;
  private View submitView;
  @UiThread
  public BeforeOrAfterWorkActivity_ViewBinding(BeforeOrAfterWorkActivity target) {
    // Uses the whole window as the search root, so every id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeforeOrAfterWorkActivity_ViewBinding(BeforeOrAfterWorkActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPersonCount = Utils.findRequiredViewAsType(source, R.id.et_personCount, "field 'mEtPersonCount'", EditText.class);
    target.mEtCapacity = Utils.findRequiredViewAsType(source, R.id.et_capacity, "field 'mEtCapacity'", EditText.class);
    target.mEtCapacityUnit = Utils.findRequiredViewAsType(source, R.id.et_capacity_unit, "field 'mEtCapacityUnit'", EditText.class);
    target.mEtYield = Utils.findRequiredViewAsType(source, R.id.et_yield, "field 'mEtYield'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'mTvButton' and method 'onViewClicked'");
    target.mTvButton = Utils.castView(view, R.id.tv_button, "field 'mTvButton'", TextView.class);
    submitView = view;
    // Same debouncing for submit, so one quick double tap cannot call setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvWarmContent = Utils.findRequiredViewAsType(source, R.id.tv_warm_content, "field 'mTvWarmContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeforeOrAfterWorkActivity target = this.target;
    if (target == null) {
      // A second unbind fails here because the first one nulled target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvStatusBar = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtPersonCount = null;
    target.mEtCapacity = null;
    target.mEtCapacityUnit = null;
    target.mEtYield = null;
    target.mTvButton = null;
    target.mTvWarmContent = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
