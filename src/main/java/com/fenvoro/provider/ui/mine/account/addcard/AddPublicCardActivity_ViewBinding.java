/*
 * Binds AddPublicCardActivity's layout views to its fields and sends clicks on the back and next
 * buttons to click(View). The constructor fails if a required view is missing or has the wrong
 * type. unbind nulls every bound field, detaches both click listeners, and throws if called a
 * second time.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.util.BankCardNumEditText;
import com.fenvoro.provider.R;

public class AddPublicCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private AddPublicCardActivity target;

  /**
   * Retained so unbind can clear the listener independently of the activity's field.
   */
  private View topLeftButtonView;

  private View nextBtnView;

  @UiThread
  public AddPublicCardActivity_ViewBinding(AddPublicCardActivity target) {
    // The decor view is the search root, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPublicCardActivity_ViewBinding(final AddPublicCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // Clicks pass through a debouncing listener that filters rapid repeats before calling
    // click(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branch_name, "field 'branchName'", EditText.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", BankCardNumEditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'click'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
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
    AddPublicCardActivity target = this.target;
    // Guards against double unbinding; target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.companyName = null;
    target.branchName = null;
    target.cardNum = null;
    target.nextBtn = null;

    // Removing the listeners releases the activity reference captured inside them.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
