/*
 * ButterKnife binding for the label screen that finds the views by id under the given root and
 * fills the activity's fields. It sends clicks on the back button, the save text and the add
 * button to the activity's single click method, which tells them apart by view id. unbind clears
 * the fields and all three listeners, and it may run only once.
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
import com.fenvoro.provider.util.FlowLayout;

public class EditServiceLabelActivity_ViewBinding implements Unbinder {
  private EditServiceLabelActivity target;

  private View topLeftView;
  private View topRightView;
  private View addButtonView;

  @UiThread
  public EditServiceLabelActivity_ViewBinding(EditServiceLabelActivity target) {
    // Uses the decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditServiceLabelActivity_ViewBinding(final EditServiceLabelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
    target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
    topRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    // The view is cast to the app's FlowLayout type, so a view of another type under this id makes
    // the lookup fail.
    target.followLay = Utils.findRequiredViewAsType(source, R.id.follow_lay, "field 'followLay'", FlowLayout.class);
    // The add button is bound only for its click and no field receives it; addButtonView is the
    // only reference kept, for unbind.
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'click'");
    addButtonView = view;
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
    EditServiceLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.inputEdit = null;
    target.followLay = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
