/*
 * ButterKnife binding for NewSelSpecialActivity. The constructor looks up each @BindView id in the
 * given view tree and assigns the view to the activity's field, and unbind clears those fields
 * again. The binding keeps the activity reference only between these two calls, and unbind may run
 * only once.
 */
package com.fenvoro.provider.ui.login.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class NewSelSpecialActivity_ViewBinding implements Unbinder {
  private NewSelSpecialActivity activity;

  @UiThread
  public NewSelSpecialActivity_ViewBinding(NewSelSpecialActivity activity) {
    // With no explicit root, the whole window's decor view is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewSelSpecialActivity_ViewBinding(NewSelSpecialActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type; the quoted
    // field name appears in that error.
    activity.topLeftButton = Utils.findRequiredViewAsType(source, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    activity.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    activity.mTabHost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'mTabHost'", FragmentTabHost.class);
    activity.progressBarH = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBarH'", ProgressBar.class);
    activity.progress2Tag = Utils.findRequiredViewAsType(source, R.id.progress2Tag, "field 'progress2Tag'", TextView.class);
    activity.progress2View = Utils.findRequiredViewAsType(source, R.id.progress2View, "field 'progress2View'", TextView.class);
    activity.progress3Tag = Utils.findRequiredViewAsType(source, R.id.progress3Tag, "field 'progress3Tag'", TextView.class);
    activity.progress3View = Utils.findRequiredViewAsType(source, R.id.progress3View, "field 'progress3View'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSelSpecialActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a second unbind fails the check above and
    // throws.
    this.activity = null;

    // After this, every bound field is null, including mTabHost, which the activity's back
    // handling reads.
    activity.topLeftButton = null;
    activity.moduleTitleTextView = null;
    activity.mTabHost = null;
    activity.progressBarH = null;
    activity.progress2Tag = null;
    activity.progress2View = null;
    activity.progress3Tag = null;
    activity.progress3View = null;
  }
}
