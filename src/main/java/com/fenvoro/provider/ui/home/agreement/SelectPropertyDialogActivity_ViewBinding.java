/*
 * Binds the dialog's row container field and sends clicks on the back image to target.click. The
 * back image has no field of its own, so only the listener reference is kept for unbind.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class SelectPropertyDialogActivity_ViewBinding implements Unbinder {
  private SelectPropertyDialogActivity target;

  private View backImgView;

  @UiThread
  public SelectPropertyDialogActivity_ViewBinding(SelectPropertyDialogActivity target) {
    // The decor view is the search root, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPropertyDialogActivity_ViewBinding(final SelectPropertyDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.addLay = Utils.findRequiredViewAsType(source, R.id.add_lay, "field 'addLay'", LinearLayout.class);
    // Missing ids throw with this description. The view is required only because it carries the
    // click method.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'click'");
    backImgView = view;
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
    SelectPropertyDialogActivity target = this.target;
    // The target is cleared first so a repeated unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLay = null;

    // Removing the listener drops its reference to the activity after bindings are cleared.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
