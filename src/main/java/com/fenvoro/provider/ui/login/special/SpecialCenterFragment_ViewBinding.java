package com.fenvoro.provider.ui.login.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

/**
 * ButterKnife binding for SpecialCenterFragment: it finds the two RecyclerViews and wires the
 * submit button to click, and unbind undoes both. The field named activity holds the fragment.
 */
public class SpecialCenterFragment_ViewBinding implements Unbinder {
  private SpecialCenterFragment activity;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View submitButton;

  @UiThread
  public SpecialCenterFragment_ViewBinding(final SpecialCenterFragment activity, View source) {
    this.activity = activity;

    activity.myRecle1 = Utils.findRequiredViewAsType(source, R.id.myRecle1, "field 'myRecle1'", RecyclerView.class);
    activity.myRecle2 = Utils.findRequiredViewAsType(source, R.id.myRecle2, "field 'myRecle2'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'click'");
    submitButton = view;
    // DebouncingOnClickListener drops a click that comes right after another, which limits double
    // submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCenterFragment activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.myRecle1 = null;
    activity.myRecle2 = null;

    // Removing the listener stops a late click from calling into the fragment after unbind.
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
