/*
 * Butter Knife binding for BusinessCaseListActivity. The constructor finds each required view
 * under the given root, casts it and stores it on the activity. Both clickable views are wired to
 * the activity's click method. unbind reverses this and may be called once only.
 */
package com.fenvoro.provider.ui.shop.taskinfo.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class BusinessCaseListActivity_ViewBinding implements Unbinder {
  private BusinessCaseListActivity target;

  /**
   * Kept so unbind can remove this view's click listener after the activity field is cleared.
   */
  private View topLeftButtonView;

  private View topRightTextView;

  @UiThread
  public BusinessCaseListActivity_ViewBinding(BusinessCaseListActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCaseListActivity_ViewBinding(final BusinessCaseListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // The debouncing listener routes a tap to target.click and ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
    target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
    topRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCaseListActivity target = this.target;
    // A second unbind call throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.mRecyclerview = null;
    target.topRightText = null;

    // Listeners are removed so the views no longer point back at the activity.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
  }
}
