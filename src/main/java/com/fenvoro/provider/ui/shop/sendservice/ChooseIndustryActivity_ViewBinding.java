/*
 * Butter Knife binding for ChooseIndustryActivity. The constructor looks up each required view by
 * id, casts it, and stores it in the activity's fields. It routes clicks on the back button and
 * the save text to click(View) through debouncing listeners. unbind reverses all of this.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChooseIndustryActivity_ViewBinding implements Unbinder {
  private ChooseIndustryActivity target;

  /**
   * These two view references are kept only so unbind can detach their listeners.
   */
  private View view2131755501;

  private View view2131755503;

  @UiThread
  public ChooseIndustryActivity_ViewBinding(ChooseIndustryActivity target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseIndustryActivity_ViewBinding(final ChooseIndustryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message uses the given field and method
    // description.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    view2131755501 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on save does not
    // run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
    target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
    view2131755503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mIndustryFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mIndustryFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseIndustryActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.mNestedScrollView = null;
    target.mIndustryFlowLayout = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous listener classes.
    view2131755501.setOnClickListener(null);
    view2131755501 = null;
    view2131755503.setOnClickListener(null);
    view2131755503 = null;
  }
}
