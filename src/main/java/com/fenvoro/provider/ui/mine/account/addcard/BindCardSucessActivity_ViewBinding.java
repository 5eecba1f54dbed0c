/*
 * Connects BindCardSucessActivity's title views and its two buttons to the laid-out views. The
 * top-left button and the success button both forward clicks to the activity's click(View), which
 * finishes the screen. unbind reverses the work: it clears the activity's fields, detaches both
 * listeners and drops the stored views. It may run only once per binding.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class BindCardSucessActivity_ViewBinding implements Unbinder {
  private BindCardSucessActivity target;

  private View topLeftButtonView;

  private View sucessBtnView;

  @UiThread
  public BindCardSucessActivity_ViewBinding(BindCardSucessActivity target) {
    // Looks the views up from the window's decor view, which requires setContentView to have
    // happened first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardSucessActivity_ViewBinding(final BindCardSucessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    // The success button is bound only for its click; the activity has no field for it, so its
    // view is held here for unbind.
    view = Utils.findRequiredView(source, R.id.sucess_btn, "method 'click'");
    sucessBtnView = view;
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
    BindCardSucessActivity target = this.target;
    // A second unbind hits the null target and throws, because the first call clears target before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;

    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    sucessBtnView.setOnClickListener(null);
    sucessBtnView = null;
  }
}
