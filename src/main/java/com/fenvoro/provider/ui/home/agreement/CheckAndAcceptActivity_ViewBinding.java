/*
 * Binds CheckAndAcceptActivity's layout views into its fields and wires both header views' clicks
 * to target.click. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id in source and throws if a required view is missing or has the wrong
 * type. unbind reverses all of it: it clears every field and both listeners, then nulls target, so
 * a second unbind throws.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class CheckAndAcceptActivity_ViewBinding implements Unbinder {
  private CheckAndAcceptActivity target;

  /**
   * Kept after binding so unbind can remove the click listener even once the target's fields are
   * cleared.
   */
  private View topLeftButtonView;

  private View topRightTextView;

  @UiThread
  public CheckAndAcceptActivity_ViewBinding(CheckAndAcceptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAndAcceptActivity_ViewBinding(final CheckAndAcceptActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // The click is forwarded to click(View), which tells the back button from the save text by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
    target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
    topRightTextView = view;
    // Same forwarding for the save text, so both header views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.input1Edit = Utils.findRequiredViewAsType(source, R.id.input1_edit, "field 'input1Edit'", EditText.class);
    target.total1Txt = Utils.findRequiredViewAsType(source, R.id.total1_txt, "field 'total1Txt'", TextView.class);
    target.input2Edit = Utils.findRequiredViewAsType(source, R.id.input2_edit, "field 'input2Edit'", EditText.class);
    target.total2Txt = Utils.findRequiredViewAsType(source, R.id.total2_txt, "field 'total2Txt'", TextView.class);
    target.input3Edit = Utils.findRequiredViewAsType(source, R.id.input3_edit, "field 'input3Edit'", EditText.class);
    target.total3Txt = Utils.findRequiredViewAsType(source, R.id.total3_txt, "field 'total3Txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAndAcceptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so a repeated unbind hits the check above
    // instead of clearing twice.
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.input1Edit = null;
    target.total1Txt = null;
    target.input2Edit = null;
    target.total2Txt = null;
    target.input3Edit = null;
    target.total3Txt = null;

    // Listeners are detached so the views no longer hold this binding's anonymous handlers, which
    // reference the activity.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
  }
}
