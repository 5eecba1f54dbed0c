/*
 * Binds TaskInfoActivity's views by resource id and sends clicks on seven of them to its click
 * method. The constructor finds each required view under the given root and casts it into the
 * matching field. For clickable views it also keeps the view privately and attaches a debouncing
 * listener. unbind reverses this: it clears the target reference first so a second call fails,
 * nulls every bound field on the activity, then detaches and drops the seven stored listeners.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class TaskInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Null afterwards marks the binding as cleared.
   */
  private TaskInfoActivity target;

  /**
   * These stored views exist only so that unbind can remove their click listeners.
   */
  private View topLeftButtonView;

  private View llCollectView;

  private View tvShowCompanyRealInfoView;

  private View customerImgView;

  private View phoneMobileView;

  private View tvSecondButtonView;

  private View llFeedBackView;

  /**
   * Looks views up under the activity window's decor view, so the layout must already be set on
   * the activity.
   */
  @UiThread
  public TaskInfoActivity_ViewBinding(TaskInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskInfoActivity_ViewBinding(final TaskInfoActivity target, View source) {
    this.target = target;

    View view;
    // Bound both to the topLeftButton field and as a click source. The description names both
    // uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    topLeftButtonView = view;
    // All seven listeners call target.click and pass it the clicked view, so that one method
    // receives every click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Views bound only as fields: looked up and cast, with no listener attached.
    target.mModuleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'mModuleTitleTextView'", TextView.class);
    target.mCollectImg = Utils.findRequiredViewAsType(source, R.id.collect_img, "field 'mCollectImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'click'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mLlSelfTask = Utils.findRequiredViewAsType(source, R.id.ll_self_task, "field 'mLlSelfTask'", LinearLayout.class);
    target.mLlTaskStep = Utils.findRequiredViewAsType(source, R.id.ll_task_step, "field 'mLlTaskStep'", LinearLayout.class);
    target.mLlCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'mLlCompanyInfo'", LinearLayout.class);
    target.mLlStepView = Utils.findRequiredViewAsType(source, R.id.ll_step_view, "field 'mLlStepView'", LinearLayout.class);
    target.mIvLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'mIvLine'", ImageView.class);
    // Found under the id swipeLayout, which does not match the field name.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'mTvWarm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_company_real_info, "field 'mTvShowCompanyRealInfo' and method 'click'");
    target.mTvShowCompanyRealInfo = Utils.castView(view, R.id.tv_show_company_real_info, "field 'mTvShowCompanyRealInfo'", TextView.class);
    tvShowCompanyRealInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_img, "field 'customerImg' and method 'click'");
    target.customerImg = Utils.castView(view, R.id.customer_img, "field 'customerImg'", ImageView.class);
    customerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mTvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'mTvRefuse'", TextView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    // The mTvBottomButton field is bound to id tv_second_button, so search for that id when
    // tracing this view in layouts.
    view = Utils.findRequiredView(source, R.id.tv_second_button, "field 'mTvBottomButton' and method 'click'");
    target.mTvBottomButton = Utils.castView(view, R.id.tv_second_button, "field 'mTvBottomButton'", TextView.class);
    tvSecondButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.mTvPhoneWarm = Utils.findRequiredViewAsType(source, R.id.tv_phone_warm, "field 'mTvPhoneWarm'", TextView.class);
    target.mIvJoinCount = Utils.findRequiredViewAsType(source, R.id.iv_join_count, "field 'mIvJoinCount'", ImageView.class);
    target.mLlBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mLlBottomBar'", LinearLayout.class);
    target.mTvReturnInquiry = Utils.findRequiredViewAsType(source, R.id.tv_return_inquiry, "field 'mTvReturnInquiry'", TextView.class);
    target.mRlReturnInquiry = Utils.findRequiredViewAsType(source, R.id.rl_return_inquiry, "field 'mRlReturnInquiry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "field 'mLlFeedBack' and method 'click'");
    target.mLlFeedBack = Utils.castView(view, R.id.ll_feed_back, "field 'mLlFeedBack'", LinearLayout.class);
    llFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // phone_mobile gets a click listener but no field. The activity sees this view only as the
    // view passed to click.
    view = Utils.findRequiredView(source, R.id.phone_mobile, "method 'click'");
    phoneMobileView = view;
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
    TaskInfoActivity target = this.target;
    // A second unbind throws IllegalStateException because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the activity holds no references to its views, and any later
    // use of them finds null.
    target.topLeftButton = null;
    target.mModuleTitleTextView = null;
    target.mCollectImg = null;
    target.mLlCollect = null;
    target.mLlSelfTask = null;
    target.mLlTaskStep = null;
    target.mLlCompanyInfo = null;
    target.mLlStepView = null;
    target.mIvLine = null;
    target.mSwipeRefreshLayout = null;
    target.mTvWarm = null;
    target.mTvShowCompanyRealInfo = null;
    target.customerImg = null;
    target.mTvRefuse = null;
    target.mTvCollection = null;
    target.mNestedScrollView = null;
    target.mTvBottomButton = null;
    target.mTvPhoneWarm = null;
    target.mIvJoinCount = null;
    target.mLlBottomBar = null;
    target.mTvReturnInquiry = null;
    target.mRlReturnInquiry = null;
    target.mLlFeedBack = null;

    // Each removal breaks the link from a view back to the activity that the anonymous listener
    // holds through target.
    topLeftButtonView.setOnClickListener(null);
    topLeftButtonView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    tvShowCompanyRealInfoView.setOnClickListener(null);
    tvShowCompanyRealInfoView = null;
    customerImgView.setOnClickListener(null);
    customerImgView = null;
    tvSecondButtonView.setOnClickListener(null);
    tvSecondButtonView = null;
    llFeedBackView.setOnClickListener(null);
    llFeedBackView = null;
    // phone_mobile has no field, so this stored view is the only handle for detaching its
    // listener.
    phoneMobileView.setOnClickListener(null);
    phoneMobileView = null;
  }
}
