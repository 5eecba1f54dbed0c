/*
 * Connects KernelDesActivity's annotated fields and click method to its views. The constructor
 * finds each view by id under a root view and stores it in the activity's field. It routes clicks
 * on the back button and the Save text to target.click. unbind later clears those fields and
 * listeners, and a second unbind throws.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

/**
 * Holds the activity and the two clickable views, so unbind can detach their listeners.
 */
public class KernelDesActivity_ViewBinding implements Unbinder {
  private KernelDesActivity target;

  private View topLeftButtonView;

  private View topRightTextView;

  @UiThread
  public KernelDesActivity_ViewBinding(KernelDesActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KernelDesActivity_ViewBinding(final KernelDesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, and
    // castView does the same if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so a double tap on Save does not submit twice.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    target.sumTxt = Utils.findRequiredViewAsType(source, R.id.sum_txt, "field 'sumTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KernelDesActivity target = this.target;
    // Clearing target first makes any repeated unbind fail fast instead of touching already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.inputEdit = null;
    target.sumTxt = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which keep a
    // reference to the activity.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
  }
}
