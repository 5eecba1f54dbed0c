/*
 * Binds PropertyActivity's four view fields under a root view and sends clicks on the back button,
 * the Save text and the selection field to target.click. unbind nulls the fields, detaches the
 * three listeners and refuses to run twice.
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
 * Keeps the three clicked views so their listeners can be removed in unbind.
 */
public class PropertyActivity_ViewBinding implements Unbinder {
  private PropertyActivity target;

  private View topLeftButtonView;

  private View topRightTextView;

  private View selectTxtView;

  @UiThread
  public PropertyActivity_ViewBinding(PropertyActivity target) {
    // Searches the window's decor view, which requires the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyActivity_ViewBinding(final PropertyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, with the description naming the field
    // and method.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // selectTxt is an EditText used as a button. Its click opens the selection dialog through
    // target.click, with the same debouncing against quick repeat taps.
    view = Utils.findRequiredView(source, R.id.select_txt, "field 'selectTxt' and method 'click'");
    target.selectTxt = Utils.castView(view, R.id.select_txt, "field 'selectTxt'", EditText.class);
    selectTxtView = view;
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
    PropertyActivity target = this.target;
    // The target is cleared before anything else so that a second call throws immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.selectTxt = null;

    // Detaching the listeners breaks their reference to the activity once bindings are cleared.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
    selectTxtView.setOnClickListener(null);
    selectTxtView = null;
  }
}
