/*
 * Binds the views of a ShopInfoActivity layout to the activity's fields and routes clicks on six
 * of them to the activity's single click method. The constructor looks up each view by resource id
 * under a source view and stores it into the matching field on the target. The six clickable views
 * are also kept in this class's own fields. unbind may run once after construction: it clears the
 * target's fields, detaches the six listeners and drops its own references, so neither object
 * keeps the other's views reachable.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.util.AutoPollRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private ShopInfoActivity target;

  /**
   * The six clickable views are held here as well as on the target, so unbind can still remove
   * their listeners after it has nulled the target's fields.
   */
  private View tvRightButtonView;

  private View tvLeftButtonView;

  private View ivBackView;

  private View ivShareView;

  private View ivBackBlackView;

  private View ivShareBlackView;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from source. A layout missing any of these views therefore fails here, during
    // binding, instead of with a later NullPointerException.
    target.showImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'showImg'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'tvCompanyName'", TextView.class);
    target.levelImg = Utils.findRequiredViewAsType(source, R.id.level_img, "field 'levelImg'", ImageView.class);
    target.mIvRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'mIvRightArrow'", ImageView.class);
    target.mIvCompanyTag = Utils.findRequiredViewAsType(source, R.id.iv_company_tag, "field 'mIvCompanyTag'", ImageView.class);
    // A clickable view is first found as a plain View and kept in view, then cast. The same
    // reference then fills the typed field, the holder field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'tvRightButton' and method 'click'");
    target.tvRightButton = Utils.castView(view, R.id.tv_right_button, "field 'tvRightButton'", TextView.class);
    tvRightButtonView = view;
    // DebouncingOnClickListener drops a second click that arrives before its posted re-enable
    // runs, so a fast double tap reaches click once. Every clickable view shares the one click
    // method, which receives the tapped View to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The field tvGoodAtTag is bound to the view with id tv_nothing; the quoted text is used only
    // in error messages.
    target.tvGoodAtTag = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tvGoodAtTag'", TextView.class);
    target.mRlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'mRlTitleView'", RelativeLayout.class);
    target.mRlTitleContent = Utils.findRequiredViewAsType(source, R.id.rl_title_content, "field 'mRlTitleContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left_button, "field 'tvLeftButton' and method 'click'");
    target.tvLeftButton = Utils.castView(view, R.id.tv_left_button, "field 'tvLeftButton'", TextView.class);
    tvLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.lableRecyclerView = Utils.findRequiredViewAsType(source, R.id.lable_recle, "field 'lableRecyclerView'", AutoPollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'click'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'click'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mShowLay = Utils.findRequiredViewAsType(source, R.id.show_lay, "field 'mShowLay'", RelativeLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    // The black back and share icons are routed to click like the light ones. Together with the
    // two text buttons, click sees six distinct source views.
    view = Utils.findRequiredView(source, R.id.iv_back_black, "field 'mIvBackBlack' and method 'click'");
    target.mIvBackBlack = Utils.castView(view, R.id.iv_back_black, "field 'mIvBackBlack'", ImageView.class);
    ivBackBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_black, "field 'mIvShareBlack' and method 'click'");
    target.mIvShareBlack = Utils.castView(view, R.id.iv_share_black, "field 'mIvShareBlack'", ImageView.class);
    ivShareBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mIvStatusBarView = Utils.findRequiredViewAsType(source, R.id.iv_status_bar_view, "field 'mIvStatusBarView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on holder fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared at once; the local copy is what the resets below use.
    this.target = null;

    target.showImg = null;
    target.tvCompanyName = null;
    target.levelImg = null;
    target.mIvRightArrow = null;
    target.mIvCompanyTag = null;
    target.tvRightButton = null;
    target.tvGoodAtTag = null;
    target.mRlTitleView = null;
    target.mRlTitleContent = null;
    target.tvLeftButton = null;
    target.tvTitle = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.lableRecyclerView = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mShowLay = null;
    target.mAppBarLayout = null;
    target.mCoordinatorLayout = null;
    target.mIvBackBlack = null;
    target.mIvShareBlack = null;
    target.mIvStatusBarView = null;

    // Each anonymous listener captures target, so removing it breaks the
    // view-to-listener-to-activity reference chain.
    tvRightButtonView.setOnClickListener(null);
    tvRightButtonView = null;
    tvLeftButtonView.setOnClickListener(null);
    tvLeftButtonView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivBackBlackView.setOnClickListener(null);
    ivBackBlackView = null;
    ivShareBlackView.setOnClickListener(null);
    ivShareBlackView = null;
  }
}
