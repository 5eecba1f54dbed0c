/*
 * Connects the fragment's layout to its code with ButterKnife. The constructor looks up the
 * required RecyclerView and stores it in the fragment's field. It also wires the submit button to
 * the fragment's click method. unbind reverses both steps and may run only once.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class CompleteInfoRightFragment_ViewBinding implements Unbinder {
  private CompleteInfoRightFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View submitBtnView;

  @UiThread
  public CompleteInfoRightFragment_ViewBinding(final CompleteInfoRightFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.myRecle2 = Utils.findRequiredViewAsType(source, R.id.myRecle2, "field 'myRecle2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'click'");
    submitBtnView = view;
    // The debouncing listener drops clicks that arrive before a pending click has been handled,
    // which limits double submits.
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
    CompleteInfoRightFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecle2 = null;

    // Removes the listener so the button no longer refers to the fragment.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
