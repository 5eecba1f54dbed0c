/*
 * Connects ExtDutyActivity's annotated fields to the views in its layout and sends clicks on the
 * back button and the top-right text to click(View). The constructor finds each view by id and
 * casts it to the field's type, keeping the two clickable views so unbind can detach their
 * listeners. unbind clears all fields and listeners and throws if called a second time.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ExtDutyActivity_ViewBinding implements Unbinder {
  private ExtDutyActivity target;

  private View topLeftButtonView;

  private View topRightTextView;

  /**
   * Searches the whole window by using the decor view as the root.
   */
  @UiThread
  public ExtDutyActivity_ViewBinding(ExtDutyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtDutyActivity_ViewBinding(final ExtDutyActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // Taps arriving before the main thread finishes with the previous one are dropped, so a quick
    // double tap on save submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
    target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
    topRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views need no click handling; initData attaches their listeners.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.rbShi = Utils.findRequiredViewAsType(source, R.id.rbShi, "field 'rbShi'", RadioButton.class);
    target.rbFou = Utils.findRequiredViewAsType(source, R.id.rbFou, "field 'rbFou'", RadioButton.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    target.sumTxt = Utils.findRequiredViewAsType(source, R.id.sum_txt, "field 'sumTxt'", TextView.class);
    target.inputLay = Utils.findRequiredViewAsType(source, R.id.input_lay, "field 'inputLay'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtDutyActivity target = this.target;
    // Guards against a second unbind, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.top = null;
    target.rbShi = null;
    target.rbFou = null;
    target.inputEdit = null;
    target.sumTxt = null;
    target.inputLay = null;
    target.radioGroup = null;

    // Detaching the listeners drops their references to the activity.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
  }
}
