/*
 * Connects SpecialLeftFragment to its layout. The constructor looks up four required views by id
 * into the fragment's fields, and it routes clicks on the address text and the submit button to
 * the fragment's click method through butterknife's debouncing listener, which suppresses rapid
 * repeat clicks. unbind reverses all of this and may run only once.
 */
package com.fenvoro.provider.ui.login.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class SpecialLeftFragment_ViewBinding implements Unbinder {
  private SpecialLeftFragment target;

  private View addressView;
  private View submitView;

  @UiThread
  public SpecialLeftFragment_ViewBinding(final SpecialLeftFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    // The address view serves both as a field and as a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.address_txt, "field 'addressTxt' and method 'click'");
    target.addressTxt = Utils.castView(view, R.id.address_txt, "field 'addressTxt'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", RelativeLayout.class);
    // The submit button is bound only for its click, not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'click'");
    submitView = view;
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
    SpecialLeftFragment target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.addressTxt = null;
    target.companyName = null;
    target.baseView = null;

    // Clearing the listeners drops the anonymous listeners that hold the fragment, so the views no
    // longer reference it.
    addressView.setOnClickListener(null);
    addressView = null;
    submitView.setOnClickListener(null);
    submitView = null;

  }
}
