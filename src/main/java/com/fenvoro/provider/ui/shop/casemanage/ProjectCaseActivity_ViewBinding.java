/*
 * Binds ProjectCaseActivity's status bar image, tab strip, pager, back image and right-hand button
 * from a view tree, and sends taps on the last two to onViewClicked through debouncing listeners.
 * The single-argument constructor searches the activity's decor view. unbind clears every bound
 * field and both listeners and may run only once; a second call throws IllegalStateException.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ProjectCaseActivity_ViewBinding implements Unbinder {
  private ProjectCaseActivity target;

  private View ivBackView;

  private View tvRightButtonView;

  @UiThread
  public ProjectCaseActivity_ViewBinding(ProjectCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCaseActivity_ViewBinding(final ProjectCaseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the given description, if the view is missing or of another
    // type, so layout ids and field types must match.
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.st_system, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_system, "field 'mViewPager'", ViewPager.class);
    // The view is looked up once and then cast, so the same view fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_right_button, "field 'tvAdd'", TextView.class);
    tvRightButtonView = view;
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
    ProjectCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding cleared before the fields and listeners are released.
    this.target = null;

    target.mIvStatusBar = null;
    target.slidingTabLayout = null;
    target.mViewPager = null;
    target.ivBack = null;
    target.tvAdd = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightButtonView.setOnClickListener(null);
    tvRightButtonView = null;
  }
}
