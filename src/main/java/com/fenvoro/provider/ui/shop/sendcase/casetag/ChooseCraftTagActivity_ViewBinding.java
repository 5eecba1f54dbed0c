/*
 * Links ChooseCraftTagActivity's fields to views in its layout and sends clicks on the two top-bar
 * controls to target.click. The constructor must run after the layout is set, because every lookup
 * throws if an id is missing or has the wrong type. unbind undoes all of this and may run only
 * once.
 */
package com.fenvoro.provider.ui.shop.sendcase.casetag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChooseCraftTagActivity_ViewBinding implements Unbinder {
  private ChooseCraftTagActivity target;

  /**
   * This view is kept apart from the target's fields so that unbind can still remove its listener
   * after those fields are set to null.
   */
  private View viewTopLeftButton;

  private View viewTopRightText;

  @UiThread
  public ChooseCraftTagActivity_ViewBinding(ChooseCraftTagActivity target) {
    // The window's decor view is the search root, so each id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCraftTagActivity_ViewBinding(final ChooseCraftTagActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    viewTopLeftButton = view;
    // The debouncing listener ignores more clicks until a reset posted to the main thread runs, so
    // a fast double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
    target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
    viewTopRightText = view;
    // Both controls use the same handler, so click must tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.mProcessTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mProcessTagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCraftTagActivity target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.top = null;
    target.mProcessTagFlowLayout = null;

    // Removing the listeners drops the references that the anonymous classes hold back to the
    // activity.
    viewTopLeftButton.setOnClickListener(null);
    viewTopLeftButton = null;
    viewTopRightText.setOnClickListener(null);
    viewTopRightText = null;
  }
}
