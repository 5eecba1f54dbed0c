/*
 * Connects EquityDetailActivity's bound fields and its back-button click to views in the layout.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * looks up each id under source, failing if an id is absent or its view has the wrong class. It
 * also attaches a debouncing listener that forwards taps to click. unbind reverses all of this
 * once.
 */
package com.fenvoro.provider.ui.shop.equitydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 权益详情
 */
public class EquityDetailActivity_ViewBinding implements Unbinder {
  private EquityDetailActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener after the activity's fields
   * are cleared.
   */
  private View backView;

  @UiThread
  public EquityDetailActivity_ViewBinding(EquityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquityDetailActivity_ViewBinding(final EquityDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    // One lookup serves both the field and the listener, and the description names both so that a
    // failure message points at each use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'click'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.st_system, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_system, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityDetailActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatusBar = null;
    target.mIvBack = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
