/*
 * Connects the fragment's view fields to a layout. The constructor finds each id in the given root
 * view, casts it and assigns it to the matching field. It gives the up_img, down_img and
 * submit_btn views a listener that forwards to click. unbind reverses this by nulling the fields
 * and removing those listeners, and it may run only once per binding.
 */
package com.fenvoro.provider.ui.mine.authen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class AuthenPersonalFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the binding as cleared.
   */
  private AuthenPersonalFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still detach the click listeners after
   * those fields are nulled.
   */
  private View upImgView;
  private View downImgView;
  private View submitBtnView;

  @UiThread
  public AuthenPersonalFragment_ViewBinding(final AuthenPersonalFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with an exception naming the field,
    // instead of later as a null pointer.
    target.autherNor = Utils.findRequiredViewAsType(source, R.id.auther_nor, "field 'autherNor'", LinearLayout.class);
    target.autherPass = Utils.findRequiredViewAsType(source, R.id.auther_pass, "field 'autherPass'", LinearLayout.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.cadrEdit = Utils.findRequiredViewAsType(source, R.id.cadr_edit, "field 'cadrEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.up_img, "field 'upImg' and method 'click'");
    target.upImg = Utils.castView(view, R.id.up_img, "field 'upImg'", ImageView.class);
    upImgView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method; click tells them apart by view id.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_img, "field 'downImg' and method 'click'");
    target.downImg = Utils.castView(view, R.id.down_img, "field 'downImg'", ImageView.class);
    downImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.showName = Utils.findRequiredViewAsType(source, R.id.show_name, "field 'showName'", TextView.class);
    target.showCard = Utils.findRequiredViewAsType(source, R.id.show_card, "field 'showCard'", TextView.class);
    target.showBg = Utils.findRequiredViewAsType(source, R.id.show_bg, "field 'showBg'", LinearLayout.class);
    target.showPic = Utils.findRequiredViewAsType(source, R.id.show_pic, "field 'showPic'", ImageView.class);
    target.showPicBack = Utils.findRequiredViewAsType(source, R.id.show_pic_back, "field 'showPicBack'", ImageView.class);
    target.submitTxt = Utils.findRequiredViewAsType(source, R.id.submit_txt, "field 'submitTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'click'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", LinearLayout.class);
    submitBtnView = view;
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
    AuthenPersonalFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above catches repeat calls.
    this.target = null;

    target.autherNor = null;
    target.autherPass = null;
    target.nameEdit = null;
    target.cadrEdit = null;
    target.upImg = null;
    target.downImg = null;
    target.showName = null;
    target.showCard = null;
    target.showBg = null;
    target.showPic = null;
    target.showPicBack = null;
    target.submitTxt = null;
    target.submitBtn = null;

    // Listeners are removed so the views no longer reach the fragment through these anonymous
    // classes.
    upImgView.setOnClickListener(null);
    upImgView = null;
    downImgView.setOnClickListener(null);
    downImgView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
