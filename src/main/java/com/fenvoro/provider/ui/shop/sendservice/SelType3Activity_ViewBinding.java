/*
 * Binds the views and back-button click of a SelType3Activity to its fields and click method, and
 * clears them again on unbind. The constructor looks up each required view by id under a root view
 * and fills the matching field. unbind nulls those fields and removes the listener, and it may run
 * only once per binding.
 */
package com.fenvoro.provider.ui.shop.sendservice;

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

public class SelType3Activity_ViewBinding implements Unbinder {
  private SelType3Activity target;

  private View topLeftButtonView;

  @UiThread
  public SelType3Activity_ViewBinding(SelType3Activity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelType3Activity_ViewBinding(final SelType3Activity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type.
    target.bottomRecle = Utils.findRequiredViewAsType(source, R.id.bottomRecle, "field 'bottomRecle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    // Kept so unbind can remove the listener after the target field is cleared.
    topLeftButtonView = view;
    // The debouncing listener drops clicks that arrive too close together before forwarding to
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelType3Activity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomRecle = null;
    target.topLeftButton = null;
    target.moduleTitleTextView = null;

    // Removing the listener stops it from holding the activity after unbind.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
  }
}
