/*
 * Binds the list, the top-left button and the title text of a SelType1Activity, and sends top-left
 * clicks to its click method. unbind nulls those fields and removes the listener. Every lookup is
 * required, so the layout must contain all three ids or construction throws. A second unbind
 * throws, because the first clears the target.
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

public class SelType1Activity_ViewBinding implements Unbinder {
  private SelType1Activity target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View topLeftButtonView;

  @UiThread
  public SelType1Activity_ViewBinding(SelType1Activity target) {
    // Searches from the decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelType1Activity_ViewBinding(final SelType1Activity target, View source) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first is what makes a repeated call throw.
    SelType1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomRecle = null;
    target.topLeftButton = null;
    target.moduleTitleTextView = null;

    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
  }
}
