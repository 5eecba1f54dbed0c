/*
 * Binds the EditShopLabelActivity views by id into its fields and sends taps on the back button,
 * the save text and the add button to its click method. That method switches on the view id to
 * decide what to do. Each tappable view is also held here, so unbind can detach its listener after
 * the activity's fields are cleared. unbind may run only once.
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
import com.fenvoro.provider.util.FlowLayout;

public class EditShopLabelActivity_ViewBinding implements Unbinder {
  private EditShopLabelActivity target;

  private View viewTopLeftButton;

  private View viewTopRightText;

  /**
   * The add button has no field in the activity, so this is the only reference the binding keeps
   * to it.
   */
  private View viewAddBtn;

  @UiThread
  public EditShopLabelActivity_ViewBinding(EditShopLabelActivity target) {
    // Searches the whole window from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditShopLabelActivity_ViewBinding(final EditShopLabelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    viewTopLeftButton = view;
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
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    // The cast fails at bind time if the view with this id is not a FlowLayout.
    target.followLay = Utils.findRequiredViewAsType(source, R.id.follow_lay, "field 'followLay'", FlowLayout.class);
    // Looked up only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'click'");
    viewAddBtn = view;
    // Like the other two listeners, it calls the same click method, which tells the views apart by
    // id.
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
    EditShopLabelActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.inputEdit = null;
    target.followLay = null;

    viewTopLeftButton.setOnClickListener(null);
    viewTopLeftButton = null;
    viewTopRightText.setOnClickListener(null);
    viewTopRightText = null;
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;
  }
}
