/*
 * Binds the views of an EditServiceTitleActivity to its fields and sends clicks on the top-left
 * button and the top-right text to the activity's click method. unbind later clears those fields
 * and detaches both listeners. Every lookup is required, so construction fails if the layout lacks
 * any of these ids. A second unbind throws, because the first one nulls the target.
 */
package com.fenvoro.provider.ui.shop.sendservice;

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

public class EditServiceTitleActivity_ViewBinding implements Unbinder {
  private EditServiceTitleActivity target;

  /**
   * Only the two clickable views are kept here, so unbind can remove their listeners after it has
   * nulled the target's fields.
   */
  private View topLeftButtonView;
  private View topRightTextView;

  @UiThread
  public EditServiceTitleActivity_ViewBinding(EditServiceTitleActivity target) {
    // Lookups start at the window's decor view, so they search the whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditServiceTitleActivity_ViewBinding(final EditServiceTitleActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls click once.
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
    // The field is copied to a local and nulled before anything is cleared, so a repeated call
    // hits the IllegalStateException instead of clearing twice.
    EditServiceTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.inputEdit = null;
    target.sumTxt = null;

    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
  }
}
