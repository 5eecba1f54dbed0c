/*
 * Connects CaseTagActivity's annotated fields to views found by id in its layout and routes the
 * two header taps to the activity's click method. The one-argument constructor binds against the
 * window's decor view. unbind clears every bound field and both listeners, and it can be called
 * only once per binding.
 */
package com.fenvoro.provider.ui.shop.sendcase.casetag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class CaseTagActivity_ViewBinding implements Unbinder {
  private CaseTagActivity target;

  private View topLeftView;

  private View topRightView;

  @UiThread
  public CaseTagActivity_ViewBinding(CaseTagActivity target) {
    // The decor view is used as the search root, so the layout must already be set when this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseTagActivity_ViewBinding(final CaseTagActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The message names both the field and the click
    // method that depend on this view.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftView = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
    // being handled. Both header views forward to the same click method, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
    target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.tvElementTag = Utils.findRequiredViewAsType(source, R.id.tv_element_tag, "field 'tvElementTag'", TextView.class);
    target.rvElementTag = Utils.findRequiredViewAsType(source, R.id.rv_element_tag, "field 'rvElementTag'", RecyclerView.class);
    target.tvTechnologyTag = Utils.findRequiredViewAsType(source, R.id.tv_technology_tag, "field 'tvTechnologyTag'", TextView.class);
    target.rvTechnologyTag = Utils.findRequiredViewAsType(source, R.id.rv_technology_tag, "field 'rvTechnologyTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseTagActivity target = this.target;
    // Clearing target first makes a second unbind throw an IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.top = null;
    target.tvElementTag = null;
    target.rvElementTag = null;
    target.tvTechnologyTag = null;
    target.rvTechnologyTag = null;

    // The listeners are detached here because each one holds the activity through its final target
    // reference.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
  }
}
