/*
 * Connects StepInfoActivity's bound fields, including the stage list and total label, and its
 * click method to layout views, and undoes this in unbind. The constructor finds each id under the
 * source view and assigns the target fields. It routes both top controls to target.click through
 * debouncing listeners. It keeps the two clickable views so their listeners can be removed. unbind
 * works once; a second call throws because the target is already null.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class StepInfoActivity_ViewBinding implements Unbinder {
  private StepInfoActivity target;

  private View topLeftButtonView;

  private View topRightTextView;

  @UiThread
  public StepInfoActivity_ViewBinding(StepInfoActivity target) {
    // With only the activity given, ids are looked up under the window's decor view, so the whole
    // window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepInfoActivity_ViewBinding(final StepInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a rapid double
    // tap on save or back reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
    target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
    topRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The recycler and total label need no listeners here; their rows and text are set later by
    // the activity.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.topRecle, "field 'mRecyclerView'", RecyclerView.class);
    target.sumpriceTxt = Utils.findRequiredViewAsType(source, R.id.sumprice_txt, "field 'sumpriceTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepInfoActivity target = this.target;
    // A null target marks bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.mRecyclerView = null;
    target.sumpriceTxt = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referencing it.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
  }
}
