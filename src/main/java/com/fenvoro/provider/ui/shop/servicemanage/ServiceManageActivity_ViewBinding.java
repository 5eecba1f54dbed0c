/*
 * Binds ServiceManageActivity's title bar, ViewPager and SlidingTabLayout fields and routes clicks
 * on the back button and the top-right text to its click(View) method. The one-argument
 * constructor searches from the window's decor view. The listeners are DebouncingOnClickListener
 * instances, which ignore a click that closely follows another. unbind clears the fields, then
 * detaches both listeners.
 */
package com.fenvoro.provider.ui.shop.servicemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ServiceManageActivity_ViewBinding implements Unbinder {
  private ServiceManageActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View topLeftView;
  private View topRightView;

  @UiThread
  public ServiceManageActivity_ViewBinding(ServiceManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceManageActivity_ViewBinding(final ServiceManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
    target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_system, "field 'mViewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceManageActivity target = this.target;
    // Throws on a second unbind because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.mViewPager = null;
    target.slidingTabLayout = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
  }
}
