/*
 * Binds the EditShopDesActivity views by id into the activity's fields and sends taps on the
 * top-left button and top-right text to the activity's click method. Each of the two tappable
 * views is also held here, so unbind can still detach its listener after it has set the activity's
 * fields to null. Binding must happen after the activity's content is set, and unbind may run only
 * once.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class EditShopDesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used there as the sign that the bindings are still live.
   */
  private EditShopDesActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed in unbind after that
   * field is set to null.
   */
  private View viewTopLeftButton;

  private View viewTopRightText;

  @UiThread
  public EditShopDesActivity_ViewBinding(EditShopDesActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditShopDesActivity_ViewBinding(final EditShopDesActivity target, View source) {
    this.target = target;

    View view;
    // If no view has this id, this throws with the given description, so a layout missing a bound
    // view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    viewTopLeftButton = view;
    // The debouncing listener ignores more clicks on debounced views until the main thread has run
    // again, so a fast double tap calls click only once.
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
    target.sumTxt = Utils.findRequiredViewAsType(source, R.id.sum_txt, "field 'sumTxt'", TextView.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_Container, "field 'frameContainer'", FrameLayout.class);
    target.editLay = Utils.findRequiredViewAsType(source, R.id.edit_lay, "field 'editLay'", RelativeLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditShopDesActivity target = this.target;
    // A second call fails here instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.inputEdit = null;
    target.sumTxt = null;
    target.frameContainer = null;
    target.editLay = null;
    target.titleTxt = null;

    viewTopLeftButton.setOnClickListener(null);
    viewTopLeftButton = null;
    viewTopRightText.setOnClickListener(null);
    viewTopRightText = null;
  }
}
