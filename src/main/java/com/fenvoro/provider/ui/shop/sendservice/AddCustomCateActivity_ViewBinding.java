/*
 * Links AddCustomCateActivity's fields to its layout views and sends clicks on the back, add and
 * send controls to onViewClicked, which tells them apart by view id. The constructor must run
 * after the layout is set, since a missing id or wrong type throws. unbind clears the fields and
 * listeners, and it may run only once.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.util.FlowLayout;

public class AddCustomCateActivity_ViewBinding implements Unbinder {
  private AddCustomCateActivity target;

  private View viewIvBack;

  private View viewTvAddCate;

  /**
   * The send control has no field in the activity, so this reference is the only one kept, and
   * unbind uses it to remove the listener.
   */
  private View viewTvSend;

  @UiThread
  public AddCustomCateActivity_ViewBinding(AddCustomCateActivity target) {
    // The window's decor view is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomCateActivity_ViewBinding(final AddCustomCateActivity target, View source) {
    this.target = target;

    View view;
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores more clicks until a reset posted to the main thread runs, so
    // a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_cate, "field 'mTvAddCate' and method 'onViewClicked'");
    target.mTvAddCate = Utils.castView(view, R.id.tv_add_cate, "field 'mTvAddCate'", TextView.class);
    viewTvAddCate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", FlowLayout.class);
    // This lookup only wires the click; no field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomCateActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatusBar = null;
    target.mIvBack = null;
    target.mEtContent = null;
    target.mTvAddCate = null;
    target.mFlowLayout = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAddCate.setOnClickListener(null);
    viewTvAddCate = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
