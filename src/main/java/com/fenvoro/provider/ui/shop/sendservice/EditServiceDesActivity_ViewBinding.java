/*
 * ButterKnife binding that looks up the activity's views by id and assigns them to its
 * package-visible fields. It also routes clicks on the back button and on the right-hand text to
 * the activity's single click method. unbind reverses this by clearing the fields and the two
 * listeners, and it may run only once.
 */
package com.fenvoro.provider.ui.shop.sendservice;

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

public class EditServiceDesActivity_ViewBinding implements Unbinder {
  private EditServiceDesActivity target;

  private View topLeftView;
  private View topRightView;

  @UiThread
  public EditServiceDesActivity_ViewBinding(EditServiceDesActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditServiceDesActivity_ViewBinding(final EditServiceDesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the given field and method if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    // Kept so that unbind can remove the listener after the activity's field has been cleared.
    topLeftView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so click is not run twice for one double tap.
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
    target.sumTxt = Utils.findRequiredViewAsType(source, R.id.sum_txt, "field 'sumTxt'", TextView.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_Container, "field 'frameContainer'", FrameLayout.class);
    target.editLay = Utils.findRequiredViewAsType(source, R.id.edit_lay, "field 'editLay'", RelativeLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditServiceDesActivity target = this.target;
    // The target is cleared just after this check, so a second call reaches it and throws.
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

    topLeftView.setOnClickListener(null);
    topLeftView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
  }
}
