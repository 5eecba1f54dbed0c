/*
 * Binds the home screen views into a HomeFragment, wires six clickable views to its single
 * click(View) handler, and undoes all of this in unbind. The constructor looks up each view by
 * resource id under the source view, checks it against the declared type and stores it straight
 * into the fragment's fields. Views that get a listener are also kept in private fields here,
 * because unbind needs them to detach the listeners after the fragment's fields are cleared.
 * unbind may run only once, and a second call throws.
 */
package com.fenvoro.provider.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.util.menu.DropdownButton;
import com.fenvoro.provider.util.menu.DropdownListView;
import com.fenvoro.provider.util.menu.DropdownSureListView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is set to null in unbind, and that null is how a repeated
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * Held only so unbind can remove the listener, since the fragment's own sureBtn field is nulled
   * before the listeners are detached.
   */
  private View sureBtnView;

  private View flLocationView;

  private View joinByTicketView;

  private View joinByCaseView;

  private View clickSearchView;

  private View clickTypeView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or the view has another type, the lookup fails with an
    // exception whose message uses the quoted field description.
    target.mRvJoinByFinished = Utils.findRequiredViewAsType(source, R.id.rv_join_by_finished, "field 'mRvJoinByFinished'", RecyclerView.class);
    target.mRvJoinByOngoing = Utils.findRequiredViewAsType(source, R.id.rv_join_by_ongoing, "field 'mRvJoinByOngoing'", RecyclerView.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.locationBtn = Utils.findRequiredViewAsType(source, R.id.location_btn, "field 'locationBtn'", DropdownButton.class);
    target.orderbyBtn = Utils.findRequiredViewAsType(source, R.id.orderby_btn, "field 'orderbyBtn'", DropdownButton.class);
    target.mLocationList = Utils.findRequiredViewAsType(source, R.id.loactionList, "field 'mLocationList'", DropdownSureListView.class);
    target.orderByList = Utils.findRequiredViewAsType(source, R.id.orderbyList, "field 'orderByList'", DropdownListView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The view is found as a plain View and then cast, so the same object ends up in the fragment
    // field and in sureBtnView.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'click'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", LinearLayout.class);
    sureBtnView = view;
    // Every listener in this constructor forwards to the same target.click, so the fragment has to
    // tell the sources apart by the clicked view's id. The debouncing listener ignores a further
    // click on any bound view until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_location, "field 'mFlLocation' and method 'click'");
    target.mFlLocation = Utils.castView(view, R.id.fl_location, "field 'mFlLocation'", FrameLayout.class);
    flLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join_by_ticket, "field 'mTvJoinByTicket' and method 'click'");
    target.mTvJoinByTicket = Utils.castView(view, R.id.tv_join_by_ticket, "field 'mTvJoinByTicket'", TextView.class);
    joinByTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_by_case, "field 'mTvJoinByCase' and method 'click'");
    target.mTvJoinByCase = Utils.castView(view, R.id.tv_join_by_case, "field 'mTvJoinByCase'", TextView.class);
    joinByCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    // click_search and click_type get no fragment field, only a listener, so this class is the
    // only place that keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.click_search, "method 'click'");
    clickSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_type, "method 'click'");
    clickTypeView = view;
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
    HomeFragment target = this.target;
    // The first unbind sets target to null, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field set in the constructor so the fragment keeps no references to
    // these views afterwards.
    target.mRvJoinByFinished = null;
    target.mRvJoinByOngoing = null;
    target.mask = null;
    target.locationBtn = null;
    target.orderbyBtn = null;
    target.mLocationList = null;
    target.orderByList = null;
    target.swipeLayout = null;
    target.sureBtn = null;
    target.mFlLocation = null;
    target.mTvLocation = null;
    target.mTvJoinByTicket = null;
    target.mTvJoinByCase = null;
    target.typeTxt = null;
    target.mMagicIndicator = null;

    // The anonymous listeners capture target, so detaching them also removes the views' path back
    // to the fragment.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    flLocationView.setOnClickListener(null);
    flLocationView = null;
    joinByTicketView.setOnClickListener(null);
    joinByTicketView = null;
    joinByCaseView.setOnClickListener(null);
    joinByCaseView = null;
    clickSearchView.setOnClickListener(null);
    clickSearchView = null;
    clickTypeView.setOnClickListener(null);
    clickTypeView = null;
  }
}
