/*
 * Finds SetPwdActivity's views by id under a source view and stores them, cast to their types, in
 * the activity's fields. It also routes clicks on the top-left button and the confirm button to
 * target.click. The one-argument constructor searches the window's decor view. unbind clears the
 * fields, removes both listeners, and throws if called a second time.
 */
package com.fenvoro.provider.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  private View topLeftButtonView;
  private View sureBtnView;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // Searching the decor view covers the whole window hierarchy, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not present; the description names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    // Kept so that unbind can remove the listener later.
    topLeftButtonView = view;
    // ButterKnife's debouncing listener drops further clicks until its reset is posted back to the
    // main thread, so a fast double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Throws when the view is missing or is not a TextView, naming the field in the message.
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.editPwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'editPwd1'", EditText.class);
    target.editPwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'editPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'click'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", LinearLayout.class);
    sureBtnView = view;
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
    SetPwdActivity target = this.target;
    // target is cleared first, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.editPwd1 = null;
    target.editPwd2 = null;
    target.sureBtn = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listeners.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
