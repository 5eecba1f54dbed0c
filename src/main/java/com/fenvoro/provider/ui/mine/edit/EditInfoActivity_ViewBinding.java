/*
 * Wires EditInfoActivity to its layout with Butter Knife. The constructor looks up each view by id
 * in the source tree, stores six of them in the activity's fields, and gives eight of them a
 * debouncing click listener that forwards every click to target.click(v). It keeps its own
 * references to the clicked views so unbind can later detach those listeners and null the
 * activity's fields, and unbind may run only once.
 */
package com.fenvoro.provider.ui.mine.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private EditInfoActivity target;

  /**
   * These eight references exist only so unbind can remove the listeners. Four of them,
   * closeAccountView, privateProtocolView, userProtocolView and exitBtnView, have no matching
   * activity field.
   */
  private View topLeftButtonView;

  private View orderSettingView;

  private View showImgView;

  private View changePwdView;

  private View closeAccountView;

  private View privateProtocolView;

  private View userProtocolView;

  private View exitBtnView;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below must be inside the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string only feeds that
    // error message. castView then checks the type, so a layout that makes top_left_button
    // something other than a Button fails here rather than at a later click.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // Every listener calls the same target.click(v), so click must tell the views apart, for
    // example by v's id. The debouncing base class drops further clicks until the current one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_setting, "field 'mTvOrderSetting' and method 'click'");
    target.mTvOrderSetting = Utils.castView(view, R.id.tv_order_setting, "field 'mTvOrderSetting'", TextView.class);
    orderSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_img, "field 'showImg' and method 'click'");
    target.showImg = Utils.castView(view, R.id.show_img, "field 'showImg'", CircleImageView.class);
    showImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_pwd, "field 'changePwd' and method 'click'");
    target.changePwd = Utils.castView(view, R.id.change_pwd, "field 'changePwd'", RelativeLayout.class);
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // From here on, views are looked up only to attach a click listener and are not stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_close_account, "method 'click'");
    closeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private_protocol, "method 'click'");
    privateProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_protocol, "method 'click'");
    userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'click'");
    exitBtnView = view;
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
    EditInfoActivity target = this.target;
    // A second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.mTvOrderSetting = null;
    target.showImg = null;
    target.phoneTxt = null;
    target.changePwd = null;

    // Removing the listeners also drops the anonymous classes' captured reference to the activity.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    orderSettingView.setOnClickListener(null);
    orderSettingView = null;
    showImgView.setOnClickListener(null);
    showImgView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    closeAccountView.setOnClickListener(null);
    closeAccountView = null;
    privateProtocolView.setOnClickListener(null);
    privateProtocolView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
  }
}
