/*
 * Connects CreateAgreementActivity's annotated fields to the views in its layout and sends clicks
 * on its four clickable views to click(View). The constructor finds each view by id, casts it to
 * the field's type and keeps the clickable ones, so unbind can remove their listeners. unbind
 * clears the fields and listeners and may run only once per binding.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class CreateAgreementActivity_ViewBinding implements Unbinder {
  private CreateAgreementActivity target;

  private View topLeftButtonView;

  private View topRightImgView;

  private View showBtnView;

  private View sendBtnView;

  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity layout.
   */
  @UiThread
  public CreateAgreementActivity_ViewBinding(CreateAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAgreementActivity_ViewBinding(final CreateAgreementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread has finished
    // with the previous one from any debounced view, which keeps a double tap on send from
    // confirming twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_img, "field 'topRightImg' and method 'click'");
    target.topRightImg = Utils.castView(view, R.id.top_right_img, "field 'topRightImg'", ImageView.class);
    topRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The list and swipe layout get no listener here; initData sets them up.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.topRecle, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.show_btn, "field 'showBtn' and method 'click'");
    target.showBtn = Utils.castView(view, R.id.show_btn, "field 'showBtn'", TextView.class);
    showBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'click'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAgreementActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightImg = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.showBtn = null;
    target.sendBtn = null;

    // Removing the listeners drops their references to the activity.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightImgView.setOnClickListener(null);
    topRightImgView = null;
    showBtnView.setOnClickListener(null);
    showBtnView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
