/*
 * Finds CompleteInfoActivity's eight views by id under a source view and stores them, cast to
 * their types, in the activity's fields. No click listeners are attached here, because the
 * activity sets the back button's listener itself in initData. unbind nulls every field and throws
 * if it is called again.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.util.CustomFragmentTabHost;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
  private CompleteInfoActivity target;

  @UiThread
  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
    // Uses the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target, View source) {
    this.target = target;

    // Throws when a view is missing or has the wrong type, naming the field in the message.
    target.topLeftButton = Utils.findRequiredViewAsType(source, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    // Filled here and looked up again by the same id in initTabs before setup is called.
    target.mTabHost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'mTabHost'", CustomFragmentTabHost.class);
    target.progressBarH = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBarH'", ProgressBar.class);
    target.progress2Tag = Utils.findRequiredViewAsType(source, R.id.progress2Tag, "field 'progress2Tag'", TextView.class);
    target.progress2View = Utils.findRequiredViewAsType(source, R.id.progress2View, "field 'progress2View'", TextView.class);
    target.progress3Tag = Utils.findRequiredViewAsType(source, R.id.progress3Tag, "field 'progress3Tag'", TextView.class);
    target.progress3View = Utils.findRequiredViewAsType(source, R.id.progress3View, "field 'progress3View'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInfoActivity target = this.target;
    // target is cleared first, so a second call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.mTabHost = null;
    target.progressBarH = null;
    target.progress2Tag = null;
    target.progress2View = null;
    target.progress3Tag = null;
    target.progress3View = null;
  }
}
