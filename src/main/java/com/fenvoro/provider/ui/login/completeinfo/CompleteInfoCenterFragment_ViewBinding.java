/*
 * Connects the fragment to its layout: the constructor finds both grids and the submit button in
 * the given view, stores the grids on the fragment and sends debounced button clicks to its click
 * method. unbind undoes this once, clearing the fragment's grid fields and the button listener.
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

public class CompleteInfoCenterFragment_ViewBinding implements Unbinder {
  private CompleteInfoCenterFragment target;

  private View submitBtnView;

  @UiThread
  public CompleteInfoCenterFragment_ViewBinding(final CompleteInfoCenterFragment target,
      View source) {
    this.target = target;

    View view;
    target.myRecle1 = Utils.findRequiredViewAsType(source, R.id.myRecle1, "field 'myRecle1'", RecyclerView.class);
    target.myRecle2 = Utils.findRequiredViewAsType(source, R.id.myRecle2, "field 'myRecle2'", RecyclerView.class);
    // The button is kept only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'click'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInfoCenterFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecle1 = null;
    target.myRecle2 = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
