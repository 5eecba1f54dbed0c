/*
 * Connects EditShopAddressActivity's six view fields to its layout, and sends clicks on the back
 * button, the save text and the area text to its click(View). It keeps references to those three
 * clickable views so unbind can detach their listeners after clearing the activity's fields.
 * Construct once on the UI thread; a second unbind throws.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class EditShopAddressActivity_ViewBinding implements Unbinder {
  private EditShopAddressActivity target;

  private View topLeftButtonView;

  private View topRightTextView;

  private View shopeAreaView;

  @UiThread
  public EditShopAddressActivity_ViewBinding(EditShopAddressActivity target) {
    // The decor view is the lookup root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditShopAddressActivity_ViewBinding(final EditShopAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once and used for both the field cast and the listener; a
    // missing id throws with this description in the message.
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
    // click(View) tells this area view apart by its id and opens the region picker from it.
    view = Utils.findRequiredView(source, R.id.shope_area, "field 'shopeArea' and method 'click'");
    target.shopeArea = Utils.castView(view, R.id.shope_area, "field 'shopeArea'", TextView.class);
    shopeAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    // baseView is bound only as a field; the activity passes it when closing the keyboard.
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditShopAddressActivity target = this.target;
    // target is nulled below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.shopeArea = null;
    target.inputEdit = null;
    target.baseView = null;

    // Removing the listeners releases the anonymous listeners that capture the activity.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
    shopeAreaView.setOnClickListener(null);
    shopeAreaView = null;
  }
}
