/*
 * Connects AuthCompanyResultActivity to its layout. The constructor looks up each annotated view
 * by id under a root view and stores it in the matching field. It also attaches a debouncing click
 * listener to the four clickable views, and each listener forwards to onViewClicked. The target
 * and those four views are kept so that unbind() can later clear every field and detach the
 * listeners. Binding and unbinding are expected on the UI thread, and unbind may succeed only once
 * per binding.
 */
package com.fenvoro.provider.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class AuthCompanyResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the binding has already been
   * released.
   */
  private AuthCompanyResultActivity target;

  /**
   * The four view fields hold the clickable views so that unbind can still reach them to remove
   * their listeners after the target's fields are nulled.
   */
  private View view2131755501;

  private View view2131755392;

  private View view2131755393;

  private View view2131755412;

  @UiThread
  public AuthCompanyResultActivity_ViewBinding(AuthCompanyResultActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthCompanyResultActivity_ViewBinding(final AuthCompanyResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'onViewClicked'");
    // castView checks that the found view is a Button and reports a type mismatch using the field
    // name.
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    view2131755501 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and type-checked in a single call.
    target.mModuleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'mModuleTitleTextView'", TextView.class);
    target.mTopRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'mTopRightText'", TextView.class);
    target.mTopRightImg = Utils.findRequiredViewAsType(source, R.id.top_right_img, "field 'mTopRightImg'", ImageView.class);
    target.mTitleBottomLine = Utils.findRequiredViewAsType(source, R.id.title_bottom_line, "field 'mTitleBottomLine'", ImageView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
    target.mIvShopAuthPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvShopAuthPic'", ImageView.class);
    target.mTvAuthShopUnderway = Utils.findRequiredViewAsType(source, R.id.tv_auth_underway, "field 'mTvAuthShopUnderway'", TextView.class);
    target.mTvAuthFailed = Utils.findRequiredViewAsType(source, R.id.tv_auth_failed, "field 'mTvAuthFailed'", TextView.class);
    target.mTvShopFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_failed_reason, "field 'mTvShopFailedReason'", TextView.class);
    target.mLlAuthShopFailed = Utils.findRequiredViewAsType(source, R.id.ll_auth_failed, "field 'mLlAuthShopFailed'", LinearLayout.class);
    target.mLlAuthShopSuccess = Utils.findRequiredViewAsType(source, R.id.ll_auth_success, "field 'mLlAuthShopSuccess'", LinearLayout.class);
    target.mLlShopAuthButton = Utils.findRequiredViewAsType(source, R.id.ll_shop_auth_button, "field 'mLlShopAuthButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left_button, "field 'mTvShopLeftButton' and method 'onViewClicked'");
    target.mTvShopLeftButton = Utils.castView(view, R.id.tv_left_button, "field 'mTvShopLeftButton'", TextView.class);
    view2131755392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'mTvShopRightButton' and method 'onViewClicked'");
    target.mTvShopRightButton = Utils.castView(view, R.id.tv_right_button, "field 'mTvShopRightButton'", TextView.class);
    view2131755393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCompanyAuthPic = Utils.findRequiredViewAsType(source, R.id.iv_company_auth_pic, "field 'mIvCompanyAuthPic'", ImageView.class);
    target.mTvAuthCompanyResult = Utils.findRequiredViewAsType(source, R.id.tv_auth_company_result, "field 'mTvAuthCompanyResult'", TextView.class);
    target.mTvAuthCompanyFailReason = Utils.findRequiredViewAsType(source, R.id.tv_auth_company_fail_reason, "field 'mTvAuthCompanyFailReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_auth_again, "field 'mTvCompanyAuthAgain' and method 'onViewClicked'");
    target.mTvCompanyAuthAgain = Utils.castView(view, R.id.tv_company_auth_again, "field 'mTvCompanyAuthAgain'", TextView.class);
    view2131755412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCompanyAuthView = Utils.findRequiredViewAsType(source, R.id.ll_company_auth_view, "field 'mLlCompanyAuthView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthCompanyResultActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw IllegalStateException instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.mModuleTitleTextView = null;
    target.mTopRightText = null;
    target.mTopRightImg = null;
    target.mTitleBottomLine = null;
    target.mTop = null;
    target.mIvShopAuthPic = null;
    target.mTvAuthShopUnderway = null;
    target.mTvAuthFailed = null;
    target.mTvShopFailedReason = null;
    target.mLlAuthShopFailed = null;
    target.mLlAuthShopSuccess = null;
    target.mLlShopAuthButton = null;
    target.mTvShopLeftButton = null;
    target.mTvShopRightButton = null;
    target.mIvCompanyAuthPic = null;
    target.mTvAuthCompanyResult = null;
    target.mTvAuthCompanyFailReason = null;
    target.mTvCompanyAuthAgain = null;
    target.mLlCompanyAuthView = null;

    // Each anonymous listener captures the activity, so removing the listeners means these views
    // no longer reference it through them.
    view2131755501.setOnClickListener(null);
    view2131755501 = null;
    view2131755392.setOnClickListener(null);
    view2131755392 = null;
    view2131755393.setOnClickListener(null);
    view2131755393 = null;
    view2131755412.setOnClickListener(null);
    view2131755412 = null;
  }
}
