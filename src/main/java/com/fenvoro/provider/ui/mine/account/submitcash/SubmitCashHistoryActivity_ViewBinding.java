/*
 * Connects SubmitCashHistoryActivity's title bar, list and swipe-layout fields to views under a
 * root view, and sends clicks on top_left_button to the activity's click method. Missing ids fail
 * at bind time, and unbind clears the fields and the listener exactly once.
 */
package com.fenvoro.provider.ui.mine.account.submitcash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class SubmitCashHistoryActivity_ViewBinding implements Unbinder {
  private SubmitCashHistoryActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view2131755501;

  @UiThread
  public SubmitCashHistoryActivity_ViewBinding(SubmitCashHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCashHistoryActivity_ViewBinding(final SubmitCashHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup gives both the topLeftButton field and the click source.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    view2131755501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitCashHistoryActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.mRecyclerview = null;
    target.swipeLayout = null;

    // Removing the listener stops clicks from reaching an activity whose fields are now null.
    view2131755501.setOnClickListener(null);
    view2131755501 = null;
  }
}
