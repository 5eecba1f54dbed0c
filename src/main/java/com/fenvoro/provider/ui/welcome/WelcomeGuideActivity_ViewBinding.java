/*
 * Binds WelcomeGuideActivity's view fields to the views in its layout, links the tv_time text's
 * clicks to onViewClicked, and undoes both on unbind. The one-argument constructor searches the
 * window's decor view. Each lookup requires the view to exist with the expected type and throws
 * otherwise. unbind clears every bound field and the click listener.
 */
package com.fenvoro.provider.ui.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  private WelcomeGuideActivity target;

  private View tvTimeView;

  @UiThread
  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeGuideActivity_ViewBinding(final WelcomeGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
    target.mIvShowImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'mIvShowImg'", ImageView.class);
    target.mLlSplash = Utils.findRequiredViewAsType(source, R.id.ll_splash, "field 'mLlSplash'", LinearLayout.class);
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    // tv_time is looked up once for both the field and the click binding, and kept in tvTimeView
    // so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener suppresses clicks that come in quick succession, so a rapid double
    // tap normally calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'mTvWarm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of touching the
    // views again.
    this.target = null;

    target.mVpGuide = null;
    target.mIvShowImg = null;
    target.mLlSplash = null;
    target.mIvStatusBar = null;
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvWarm = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
