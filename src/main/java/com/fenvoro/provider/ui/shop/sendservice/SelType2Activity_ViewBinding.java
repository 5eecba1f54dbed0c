/*
 * Binds the list, scroll container, tag layout, title text and both top-bar controls of a
 * SelType2Activity. Clicks on the top-left button and the top-right text both go to one click
 * method, which tells them apart by view id. unbind nulls every bound field and removes both
 * listeners, and it throws if called a second time. Every lookup is required, so the layout must
 * hold all six ids, including the nested scroll view and the flow layout, even in modes where one
 * of them is hidden.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelType2Activity_ViewBinding implements Unbinder {
  private SelType2Activity target;

  /**
   * Only the two clickable views are kept, because unbind needs them to remove listeners after the
   * target's fields are cleared.
   */
  private View topLeftButtonView;
  private View topRightTextView;

  @UiThread
  public SelType2Activity_ViewBinding(SelType2Activity target) {
    // Lookups start at the decor view, so they search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelType2Activity_ViewBinding(final SelType2Activity target, View source) {
    this.target = target;

    View view;
    target.bottomRecle = Utils.findRequiredViewAsType(source, R.id.bottomRecle, "field 'bottomRecle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
    target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
    topRightTextView = view;
    // Uses the same debouncing listener as the top-left button, so a quick double tap on save
    // calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing is what makes a repeated call throw.
    SelType2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomRecle = null;
    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.mNestedScrollView = null;
    target.mFlowLayout = null;

    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
  }
}
