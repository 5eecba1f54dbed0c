/*
 * Binds the EditShopLinkeNameActivity back button, title, save text and input box by id, and
 * routes taps on the first and third to the activity's click method. The two tappable views are
 * also held here, so unbind can detach their listeners after it sets the activity's fields to
 * null.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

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

public class EditShopLinkeNameActivity_ViewBinding implements Unbinder {
  private EditShopLinkeNameActivity target;

  private View viewTopLeftButton;

  /**
   * Kept apart from the activity's field so its listener can still be removed in unbind.
   */
  private View viewTopRightText;

  @UiThread
  public EditShopLinkeNameActivity_ViewBinding(EditShopLinkeNameActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditShopLinkeNameActivity_ViewBinding(final EditShopLinkeNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    viewTopLeftButton = view;
    // The debouncing listener ignores more clicks until the main thread has run again, so a double
    // tap on save finishes only once.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This throws at bind time if the view is missing or is not an EditText.
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditShopLinkeNameActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.inputEdit = null;

    viewTopLeftButton.setOnClickListener(null);
    viewTopLeftButton = null;
    viewTopRightText.setOnClickListener(null);
    viewTopRightText = null;
  }
}
