/*
 * Binds the views of a ShopFragment's inflated layout to the fragment's fields and sends taps on
 * nine views to the fragment's single click(View) method. The constructor resolves every id
 * against source. Each clickable view is also stored in a field of this class so that unbind can
 * later remove its listener. unbind undoes all of this: it nulls every fragment field, detaches
 * each listener and drops the fragment reference. Construct this once per inflated layout and call
 * unbind exactly once, because a second call throws.
 */
package com.fenvoro.provider.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.ui.view.DragView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared, which unbind
   * uses to reject a second call.
   */
  private ShopFragment target;

  /**
   * The nine clickable views are kept here rather than read back from the fragment, because four
   * of them (basic_info, tv_product, case_manage, click_show) have no fragment field and unbind
   * still needs them to remove their listeners.
   */
  private View authCompanyView;
  private View openShopView;
  private View shareView;
  private View completeBacklogView;
  private View shopUpdateMoreView;
  private View basicInfoView;
  private View productView;
  private View caseManageView;
  private View clickShowView;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup so the same reference can be cast into the fragment field,
    // saved in this class and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast together; the quoted text only names the
    // field in the exception Butter Knife throws when the id is missing or the view has another
    // type.
    target.browseCount = Utils.findRequiredViewAsType(source, R.id.browse_count, "field 'browseCount'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.collectCount = Utils.findRequiredViewAsType(source, R.id.collect_count, "field 'collectCount'", TextView.class);
    target.llWarmUploadService = Utils.findRequiredViewAsType(source, R.id.ll_warm_upload_service, "field 'llWarmUploadService'", LinearLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    target.llBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'llBottomLay'", LinearLayout.class);
    target.showImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'showImg'", CircleImageView.class);
    target.shopLevel = Utils.findRequiredViewAsType(source, R.id.shop_level, "field 'shopLevel'", ImageView.class);
    target.ivOpenShop = Utils.findRequiredViewAsType(source, R.id.iv_open_shop, "field 'ivOpenShop'", ImageView.class);
    // Clickable views are fetched first as a plain View, then cast; the description names both the
    // field and the click method, so a missing tv_tv_auth_company view reports both.
    view = Utils.findRequiredView(source, R.id.tv_auth_company, "field 'mTvAuthCompany' and method 'click'");
    target.mTvAuthCompany = Utils.castView(view, R.id.tv_auth_company, "field 'mTvAuthCompany'", TextView.class);
    authCompanyView = view;
    // Butter Knife's DebouncingOnClickListener ignores further taps until the main looper
    // re-enables clicks, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same method, so ShopFragment.click has to branch on v's id
        // to tell the buttons apart.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_shop, "field 'mTvOpenShop' and method 'click'");
    target.mTvOpenShop = Utils.castView(view, R.id.tv_open_shop, "field 'mTvOpenShop'", TextView.class);
    openShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mLlCompleteAuthCompany = Utils.findRequiredViewAsType(source, R.id.ll_complete_auth_company, "field 'mLlCompleteAuthCompany'", LinearLayout.class);
    target.mLlCompleteOpenShop = Utils.findRequiredViewAsType(source, R.id.ll_complete_open_shop, "field 'mLlCompleteOpenShop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.click_share, "field 'mIvShare' and method 'click'");
    // click_share is cast to the custom DragView, so the layout must declare that id with DragView
    // or a subclass, or the cast fails at bind time.
    target.mIvShare = Utils.castView(view, R.id.click_share, "field 'mIvShare'", DragView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopInfoLat = Utils.findRequiredViewAsType(source, R.id.shop_info_lat, "field 'shopInfoLat'", RelativeLayout.class);
    target.mNsNewShop = Utils.findRequiredViewAsType(source, R.id.ns_new_shop, "field 'mNsNewShop'", NestedScrollView.class);
    target.llShopData = Utils.findRequiredViewAsType(source, R.id.ll_shop_data, "field 'llShopData'", LinearLayout.class);
    target.mLlNoEquity = Utils.findRequiredViewAsType(source, R.id.ll_no_equity, "field 'mLlNoEquity'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mLlBacklog = Utils.findRequiredViewAsType(source, R.id.ll_backlog, "field 'mLlBacklog'", LinearLayout.class);
    target.mTvBacklog1 = Utils.findRequiredViewAsType(source, R.id.tv_backlog_1, "field 'mTvBacklog1'", TextView.class);
    target.mTvBacklog2 = Utils.findRequiredViewAsType(source, R.id.tv_backlog_2, "field 'mTvBacklog2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_backlog, "field 'mTvCompleteBacklog' and method 'click'");
    target.mTvCompleteBacklog = Utils.castView(view, R.id.tv_complete_backlog, "field 'mTvCompleteBacklog'", TextView.class);
    completeBacklogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.shop_update3_more, "field 'shopUpdate3More' and method 'click'");
    target.shopUpdate3More = Utils.castView(view, R.id.shop_update3_more, "field 'shopUpdate3More'", TextView.class);
    shopUpdateMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // From here on the views carry only a click handler and no fragment field, so the description
    // mentions only the method and no castView step follows.
    view = Utils.findRequiredView(source, R.id.basic_info, "method 'click'");
    basicInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product, "method 'click'");
    productView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.case_manage, "method 'click'");
    caseManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_show, "method 'click'");
    clickShowView = view;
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
    ShopFragment target = this.target;
    // Reading target into a local and clearing the field first makes a second unbind fail fast
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.browseCount = null;
    target.tvOrderCount = null;
    target.collectCount = null;
    target.llWarmUploadService = null;
    target.topView = null;
    target.llBottomLay = null;
    target.showImg = null;
    target.shopLevel = null;
    target.ivOpenShop = null;
    target.mTvAuthCompany = null;
    target.mTvOpenShop = null;
    target.mLlCompleteAuthCompany = null;
    target.mLlCompleteOpenShop = null;
    target.mIvShare = null;
    target.shopName = null;
    target.shopInfoLat = null;
    target.mNsNewShop = null;
    target.llShopData = null;
    target.mLlNoEquity = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.mLlBacklog = null;
    target.mTvBacklog1 = null;
    target.mTvBacklog2 = null;
    target.mTvCompleteBacklog = null;
    target.mCardView = null;
    target.mBanner = null;
    target.shopUpdate3More = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the fragment; the field is nulled after the listener is cleared, because clearing it
    // first would leave no reference to call setOnClickListener on.
    authCompanyView.setOnClickListener(null);
    authCompanyView = null;
    openShopView.setOnClickListener(null);
    openShopView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    completeBacklogView.setOnClickListener(null);
    completeBacklogView = null;
    shopUpdateMoreView.setOnClickListener(null);
    shopUpdateMoreView = null;
    basicInfoView.setOnClickListener(null);
    basicInfoView = null;
    productView.setOnClickListener(null);
    productView = null;
    caseManageView.setOnClickListener(null);
    caseManageView = null;
    clickShowView.setOnClickListener(null);
    clickShowView = null;
  }
}
