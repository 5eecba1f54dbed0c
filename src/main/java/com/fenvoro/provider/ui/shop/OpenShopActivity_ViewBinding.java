/*
 * Looks up OpenShopActivity's views by id and stores them in its fields; unbind sets them back to
 * null. The one-argument constructor searches the activity's whole window.
 */
package com.fenvoro.provider.ui.shop;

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

public class OpenShopActivity_ViewBinding implements Unbinder {
  private OpenShopActivity target;

  @UiThread
  public OpenShopActivity_ViewBinding(OpenShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenShopActivity_ViewBinding(OpenShopActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.topLeftButton = Utils.findRequiredViewAsType(source, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    // setupTabs later reassigns this field from the same id, which resolves to the same view.
    target.mTabHost = Utils.findRequiredViewAsType(source, R.id.tabhost, "field 'mTabHost'", FragmentTabHost.class);
    target.progressBarH = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBarH'", ProgressBar.class);
    target.progress2Tag = Utils.findRequiredViewAsType(source, R.id.progress2Tag, "field 'progress2Tag'", TextView.class);
    target.progress2View = Utils.findRequiredViewAsType(source, R.id.progress2View, "field 'progress2View'", TextView.class);
    target.progress3Tag = Utils.findRequiredViewAsType(source, R.id.progress3Tag, "field 'progress3Tag'", TextView.class);
    target.progress3View = Utils.findRequiredViewAsType(source, R.id.progress3View, "field 'progress3View'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenShopActivity target = this.target;
    // A second unbind fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so later calls reach the check above.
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
