/*
 * Binds ExpertSearchResultActivity's view fields to views found by id under a root view, and
 * routes clicks on the back button, the confirm button and the search icon to the activity's click
 * method. The one-argument constructor uses the window's decor view as that root, so the content
 * view has to be set before it runs. unbind clears the fields and detaches the three listeners,
 * and it can run only once per binding.
 */
package com.fenvoro.provider.ui.home.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.util.menu.DropdownButton;
import com.fenvoro.provider.util.menu.DropdownListView;
import com.fenvoro.provider.util.menu.DropdownSureListView;

public class ExpertSearchResultActivity_ViewBinding implements Unbinder {
  private ExpertSearchResultActivity target;

  /**
   * Kept so that unbind can remove the click listeners it set.
   */
  private View viewTopLeftButton;

  private View viewSureBtn;

  private View viewSearchImg;

  @UiThread
  public ExpertSearchResultActivity_ViewBinding(ExpertSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertSearchResultActivity_ViewBinding(final ExpertSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or, for the typed calls,
    // if the view has another class, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerView'", RecyclerView.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.locationBtn = Utils.findRequiredViewAsType(source, R.id.location_btn, "field 'locationBtn'", DropdownButton.class);
    target.orderbyBtn = Utils.findRequiredViewAsType(source, R.id.orderby_btn, "field 'orderbyBtn'", DropdownButton.class);
    target.loactionList = Utils.findRequiredViewAsType(source, R.id.loactionList, "field 'loactionList'", DropdownSureListView.class);
    target.orderbyList = Utils.findRequiredViewAsType(source, R.id.orderbyList, "field 'orderbyList'", DropdownListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // sure_btn is both a field and a click target, so it is found once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'click'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", LinearLayout.class);
    viewSureBtn = view;
    // DebouncingOnClickListener drops a click that follows too closely on another one, so a quick
    // double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    // top_left_button and search_img have no fields; they are looked up only so a click listener
    // can be attached.
    view = Utils.findRequiredView(source, R.id.top_left_button, "method 'click'");
    viewTopLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_img, "method 'click'");
    viewSearchImg = view;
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
    ExpertSearchResultActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mask = null;
    target.locationBtn = null;
    target.orderbyBtn = null;
    target.loactionList = null;
    target.orderbyList = null;
    target.swipeLayout = null;
    target.sureBtn = null;
    target.inputEdit = null;
    target.topView = null;

    // Detaches the listeners so the views no longer reach the activity through them.
    viewSureBtn.setOnClickListener(null);
    viewSureBtn = null;
    viewTopLeftButton.setOnClickListener(null);
    viewTopLeftButton = null;
    viewSearchImg.setOnClickListener(null);
    viewSearchImg = null;
  }
}
