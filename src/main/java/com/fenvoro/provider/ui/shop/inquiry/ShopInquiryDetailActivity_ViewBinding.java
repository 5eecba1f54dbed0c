/*
 * Connects the views in ShopInquiryDetailActivity's layout to its fields, sends clicks on four of
 * them to the activity's onViewClicked, and undoes all of this in unbind. The constructor looks up
 * each id under the given root and fails if a required view is missing or has the wrong type. The
 * four clickable views are also kept in this object's own fields, so unbind can remove their
 * listeners. The target field also shows whether a binding is live: it is non-null from
 * construction until the first unbind.
 */
package com.fenvoro.provider.ui.shop.inquiry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ShopInquiryDetailActivity_ViewBinding implements Unbinder {
  private ShopInquiryDetailActivity target;

  /**
   * Held only so that unbind can remove this view's click listener; the three View fields below
   * serve the same purpose for their views.
   */
  private View backView;

  private View deleteView;

  private View picView;

  private View contactView;

  @UiThread
  public ShopInquiryDetailActivity_ViewBinding(ShopInquiryDetailActivity target) {
    // The window's decor view is used as the root, so any id in the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInquiryDetailActivity_ViewBinding(final ShopInquiryDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into the activity field, remembered
    // here, and then given a listener.
    View view;
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // Butterknife's debouncing listener filters out rapid repeat clicks before calling doClick.
    // All four listeners call the same onViewClicked, which tells them apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlShopInfo = Utils.findRequiredViewAsType(source, R.id.rl_shop_info, "field 'mRlShopInfo'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'mTvSenderName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'mIvPic' and method 'onViewClicked'");
    target.mIvPic = Utils.castView(view, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvVideoTag = Utils.findRequiredViewAsType(source, R.id.iv_video_tag, "field 'mIvVideoTag'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'mTvProductType'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'mTvPurpose'", TextView.class);
    target.mTvDetailDescription = Utils.findRequiredViewAsType(source, R.id.tv_detail_description, "field 'mTvDetailDescription'", TextView.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_contact, "field 'mBtContact' and method 'onViewClicked'");
    target.mBtContact = Utils.castView(view, R.id.bt_contact, "field 'mBtContact'", Button.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInquiryDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding allows exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that the object counts as unbound even while the rest of the teardown
    // runs.
    this.target = null;

    target.mIvStatusBar = null;
    target.mIvBack = null;
    target.mTvDelete = null;
    target.mRlShopInfo = null;
    target.mTvTitle = null;
    target.mTvSenderName = null;
    target.mTvTime = null;
    target.mIvPic = null;
    target.mIvVideoTag = null;
    target.mTvProductName = null;
    target.mTvProductType = null;
    target.mTvPrice = null;
    target.mTvPurpose = null;
    target.mTvDetailDescription = null;
    target.mTvContactName = null;
    target.mTvPhone = null;
    target.mTvCompanyName = null;
    target.mBtContact = null;

    // The anonymous listeners capture target, so removing them and dropping the view references
    // stops the views from pointing back at the activity.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    picView.setOnClickListener(null);
    picView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
