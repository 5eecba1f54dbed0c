/*
 * Binds the in-progress activity's three clickable views and its title text, and routes each tap
 * to the activity's click(View) through debouncing listeners. The one-argument constructor binds
 * against the window's decor view, and the two-argument one binds against any given root. unbind
 * clears the activity's fields, then removes the listeners, and throws if the binding was already
 * cleared.
 */
package com.fenvoro.provider.ui.shop.openshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class OpenShopAuthenDoingActivity_ViewBinding implements Unbinder {
  private OpenShopAuthenDoingActivity target;

  private View topLeftButtonView;

  private View tvLeftButtonView;

  private View rightBtnView;

  /**
   * Uses the decor view as the root, so the ids are looked up across the activity's whole window.
   */
  @UiThread
  public OpenShopAuthenDoingActivity_ViewBinding(OpenShopAuthenDoingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopAuthenDoingActivity_ViewBinding(final OpenShopAuthenDoingActivity target,
      View source) {
    this.target = target;

    View view;
    // Found once and used both as the field value and as the click target, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'tvLeftButton' and method 'click'");
    target.tvLeftButton = Utils.castView(view, R.id.left_btn, "field 'tvLeftButton'", TextView.class);
    tvLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    // right_btn gets only a listener and no field, which matches the activity, since it declares
    // no field for this id.
    view = Utils.findRequiredView(source, R.id.right_btn, "method 'click'");
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenShopAuthenDoingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so a second unbind fails at the guard above.
    this.target = null;

    target.topLeftButton = null;
    target.tvLeftButton = null;
    target.moduleTitleTextView = null;

    // The listeners capture the activity, so they are detached before the view references are
    // dropped.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    tvLeftButtonView.setOnClickListener(null);
    tvLeftButtonView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
