/*
 * Binds EditServiceAreaActivity's back button, module title, save text and area title from the
 * window's decor view. Clicks on the back button, save text and area title go to the activity's
 * click method, which switches on the view id. unbind nulls the four fields, removes the three
 * listeners and throws if it is called a second time.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class EditServiceAreaActivity_ViewBinding implements Unbinder {
  private EditServiceAreaActivity target;

  private View topLeftButtonView;

  private View topRightTextView;

  private View editTitleView;

  @UiThread
  public EditServiceAreaActivity_ViewBinding(EditServiceAreaActivity target) {
    // The decor view is the search root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditServiceAreaActivity_ViewBinding(final EditServiceAreaActivity target, View source) {
    this.target = target;

    View view;
    // The same view instance is cast into the field, kept for unbind and given the listener, so
    // these steps stay together for each clickable id.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // After one click, further debounced clicks are ignored until the main thread re-enables them,
    // so a double tap cannot finish twice or open two dialogs.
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
    view = Utils.findRequiredView(source, R.id.edit_title, "field 'editTitle' and method 'click'");
    target.editTitle = Utils.castView(view, R.id.edit_title, "field 'editTitle'", TextView.class);
    editTitleView = view;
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
    EditServiceAreaActivity target = this.target;
    // target is cleared right after this check, so any repeated unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.topRightText = null;
    target.editTitle = null;

    // Listeners are detached because the anonymous classes capture the activity and would keep it
    // reachable from the views.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    topRightTextView.setOnClickListener(null);
    topRightTextView = null;
    editTitleView.setOnClickListener(null);
    editTitleView = null;
  }
}
