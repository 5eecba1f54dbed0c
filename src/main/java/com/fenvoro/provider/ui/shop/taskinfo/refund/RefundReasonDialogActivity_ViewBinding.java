/*
 * Connects the dialog activity to its views. The constructor stores add_lay and title_lay in the
 * activity's fields and attaches a click listener on back_img that forwards to click(View). unbind
 * clears these bindings and may run only once per binding.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class RefundReasonDialogActivity_ViewBinding implements Unbinder {
  private RefundReasonDialogActivity target;

  private View backImgView;

  @UiThread
  public RefundReasonDialogActivity_ViewBinding(RefundReasonDialogActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundReasonDialogActivity_ViewBinding(final RefundReasonDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the string names the field in that
    // error.
    target.addLay = Utils.findRequiredViewAsType(source, R.id.add_lay, "field 'addLay'", LinearLayout.class);
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'click'");
    backImgView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick.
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
    RefundReasonDialogActivity target = this.target;
    // target is nulled below, so a second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLay = null;
    target.titleLay = null;

    // Removing the listener stops the back view from keeping a reference to the activity through
    // target.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
