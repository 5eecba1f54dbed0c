/*
 * Connects ShowWebActivity's view fields and click handler to its layout. The constructor looks up
 * each view by id in the source view, failing if a required view is missing or has the wrong type.
 * It also routes the three buttons' clicks to click(View). unbind clears the activity's fields and
 * the listeners, and may run only once.
 */
package com.fenvoro.provider.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ShowWebActivity_ViewBinding implements Unbinder {
  private ShowWebActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View leftButton;

  private View rightTextButton;

  private View leftTextButton;

  @UiThread
  public ShowWebActivity_ViewBinding(ShowWebActivity target) {
    // Uses the window's decor view as the source, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowWebActivity_ViewBinding(final ShowWebActivity target, View source) {
    this.target = target;

    View view;
    target.mRlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'mRlTitleView'", RelativeLayout.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_Container, "field 'frameContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'click'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", Button.class);
    leftButton = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable callback runs on the
    // main thread, which keeps a rapid double tap from calling click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_button, "method 'click'");
    leftTextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_button, "method 'click'");
    rightTextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowWebActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitleView = null;
    target.frameContainer = null;
    target.leftButton = null;
    target.llBottomView = null;
    target.titleText = null;

    leftButton.setOnClickListener(null);
    leftButton = null;
    leftTextButton.setOnClickListener(null);
    leftTextButton = null;
    rightTextButton.setOnClickListener(null);
    rightTextButton = null;
  }
}
