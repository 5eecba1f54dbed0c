/*
 * Finds the activity's views by id and assigns them to its annotated fields. It wires the back
 * button to click, and both tab headers to onViewClicked, which tells them apart by view id. Each
 * listener is debounced, so rapid repeat taps are dropped. It keeps references to the three
 * clickable views so that unbind can detach their listeners. unbind also nulls every bound field
 * and works only once.
 */
package com.fenvoro.provider.ui.home.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ExpertTypeActivity_ViewBinding implements Unbinder {
  private ExpertTypeActivity target;

  private View topLeftButtonView;

  private View llAutomationView;

  private View llEnvironmentView;

  @UiThread
  public ExpertTypeActivity_ViewBinding(ExpertTypeActivity target) {
    // Uses the window's decor view as the root for every lookup, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertTypeActivity_ViewBinding(final ExpertTypeActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is absent or the view has another type,
    // instead of leaving the field null.
    target.topRecle = Utils.findRequiredViewAsType(source, R.id.topRecle, "field 'topRecle'", RecyclerView.class);
    target.bottomRecle = Utils.findRequiredViewAsType(source, R.id.bottomRecle, "field 'bottomRecle'", RecyclerView.class);
    // Found as a plain View first, because both the typed field and the click listener need it.
    View view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.topRightImg = Utils.findRequiredViewAsType(source, R.id.top_right_img, "field 'topRightImg'", ImageView.class);
    target.titleBottomLine = Utils.findRequiredViewAsType(source, R.id.title_bottom_line, "field 'titleBottomLine'", ImageView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.ivAutomation = Utils.findRequiredViewAsType(source, R.id.iv_automation, "field 'ivAutomation'", ImageView.class);
    target.tvAutomation = Utils.findRequiredViewAsType(source, R.id.tv_automation, "field 'tvAutomation'", TextView.class);
    target.llIndicateAuto = Utils.findRequiredViewAsType(source, R.id.ll_indicate_auto, "field 'llIndicateAuto'", LinearLayout.class);
    View view1 = Utils.findRequiredView(source, R.id.ll_automation, "field 'llAutomation' and method 'onViewClicked'");
    target.llAutomation = Utils.castView(view1, R.id.ll_automation, "field 'llAutomation'", LinearLayout.class);
    llAutomationView = view1;
    // Shares the handler with the environment header below; onViewClicked picks the tab from the
    // view id.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivEnvironment = Utils.findRequiredViewAsType(source, R.id.iv_environment, "field 'ivEnvironment'", ImageView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.llIndicateEnvironment = Utils.findRequiredViewAsType(source, R.id.ll_indicate_environment, "field 'llIndicateEnvironment'", LinearLayout.class);
    View view2 = Utils.findRequiredView(source, R.id.ll_environment, "field 'llEnvironment' and method 'onViewClicked'");
    target.llEnvironment = Utils.castView(view2, R.id.ll_environment, "field 'llEnvironment'", LinearLayout.class);
    llEnvironmentView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertTypeActivity target = this.target;
    // A second call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRecle = null;
    target.bottomRecle = null;
    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.topRightImg = null;
    target.titleBottomLine = null;
    target.top = null;
    target.ivAutomation = null;
    target.tvAutomation = null;
    target.llIndicateAuto = null;
    target.llAutomation = null;
    target.ivEnvironment = null;
    target.tvEnvironment = null;
    target.llIndicateEnvironment = null;
    target.llEnvironment = null;

    // Listeners are removed so the views no longer reference the activity through their callbacks.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    llAutomationView.setOnClickListener(null);
    llAutomationView = null;
    llEnvironmentView.setOnClickListener(null);
    llEnvironmentView = null;
  }
}
