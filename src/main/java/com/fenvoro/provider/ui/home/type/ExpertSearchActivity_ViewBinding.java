/*
 * Connects the search activity's fields and click handler to views found under a root view, and
 * undoes this in unbind. The constructor looks up each required view by id, failing if one is
 * missing or of the wrong type. It then routes clicks on the delete-all icon, back button and
 * search icon to target.click through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the layout is set.
 */
package com.fenvoro.provider.ui.home.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.util.FlowLayout;

public class ExpertSearchActivity_ViewBinding implements Unbinder {
  private ExpertSearchActivity target;

  /**
   * Kept so unbind can remove the click listeners set on them.
   */
  private View delAllView;
  private View topLeftButtonView;
  private View searchImgView;

  @UiThread
  public ExpertSearchActivity_ViewBinding(ExpertSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertSearchActivity_ViewBinding(final ExpertSearchActivity target, View source) {
    this.target = target;

    View view;
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    target.followLay = Utils.findRequiredViewAsType(source, R.id.follow_lay, "field 'followLay'", FlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.topRecle, "field 'mRecyclerView'", RecyclerView.class);
    // del_all is both a field and a click target, so one lookup serves both, and castView checks
    // that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.del_all, "field 'delAll' and method 'click'");
    target.delAll = Utils.castView(view, R.id.del_all, "field 'delAll'", ImageView.class);
    delAllView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap runs click
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_left_button, "method 'click'");
    topLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_img, "method 'click'");
    searchImgView = view;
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
    ExpertSearchActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdit = null;
    target.topView = null;
    target.followLay = null;
    target.mRecyclerView = null;
    target.delAll = null;

    // Removing the listeners stops these views from reaching the activity through target.
    delAllView.setOnClickListener(null);
    delAllView = null;
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
  }
}
