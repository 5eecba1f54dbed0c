/*
 * Links AddOrEditCaseResultActivity's fields to its layout views and sends clicks on the back and
 * bottom buttons to onViewClicked. Every lookup throws if the id is missing or has the wrong type,
 * so the layout must be set first. unbind sets the fields to null, removes both listeners, and
 * throws if it runs a second time.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class AddOrEditCaseResultActivity_ViewBinding implements Unbinder {
  private AddOrEditCaseResultActivity target;

  private View viewIvBack;

  /**
   * Kept apart from the target's fields so that unbind can still remove the listener after those
   * fields are set to null.
   */
  private View viewTvButton;

  @UiThread
  public AddOrEditCaseResultActivity_ViewBinding(AddOrEditCaseResultActivity target) {
    // The window's decor view is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditCaseResultActivity_ViewBinding(final AddOrEditCaseResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores more clicks until a reset posted to the main thread runs, so
    // a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This view shows the optional "complete more info" prompt that the activity fills or hides
    // based on need_prefer.
    target.mTvCompleteInfo = Utils.findRequiredViewAsType(source, R.id.tv_complete_info, "field 'mTvCompleteInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'mTvButton' and method 'onViewClicked'");
    target.mTvButton = Utils.castView(view, R.id.tv_button, "field 'mTvButton'", TextView.class);
    viewTvButton = view;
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
    AddOrEditCaseResultActivity target = this.target;
    // A second unbind throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatusBar = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvCompleteInfo = null;
    target.mTvButton = null;

    // Removing the listeners drops the references that the anonymous classes hold to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvButton.setOnClickListener(null);
    viewTvButton = null;
  }
}
