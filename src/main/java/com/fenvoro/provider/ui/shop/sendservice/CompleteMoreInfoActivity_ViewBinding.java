/*
 * Looks up the views of a CompleteMoreInfoActivity by resource id, casts each to its widget type
 * and stores it in the activity's field. Clicks on eight of them go to the activity's single
 * onViewClicked handler: back, the industry row, the keep-secret button, the bottom button and
 * four day tags. The one-argument constructor searches the window's decor view, so the activity's
 * layout must be set before binding. unbind reverses the work: it nulls every bound field,
 * detaches each listener and drops the kept view references, and it may run only once.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class CompleteMoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private CompleteMoreInfoActivity target;

  /**
   * Each of these View fields keeps one clickable view so unbind can still remove its listener
   * after the activity's own field for it has been nulled.
   */
  private View backView;

  private View industryView;

  private View keepSecretView;

  private View submitView;

  private View daysTag1View;

  private View daysTag2View;

  private View daysTag3View;

  private View daysTag4View;

  @UiThread
  public CompleteMoreInfoActivity_ViewBinding(CompleteMoreInfoActivity target) {
    // Binding against the decor view searches the whole window, so setContentView must already
    // have run, otherwise the required lookups below throw because the ids are absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteMoreInfoActivity_ViewBinding(final CompleteMoreInfoActivity target, View source) {
    this.target = target;

    // Reused for every clickable id: findRequiredView fetches the view once, castView checks its
    // type for the field, and that same instance gets the listener and is saved for unbind.
    View view;
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step;
    // the quoted text names the field in the exception thrown when the id is missing or the type
    // is wrong.
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // After one click, a debounced listener ignores further clicks until the main thread
    // re-enables them, so a quick double tap cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_industry, "field 'mRlIndustry' and method 'onViewClicked'");
    target.mRlIndustry = Utils.castView(view, R.id.rl_industry, "field 'mRlIndustry'", RelativeLayout.class);
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'mLlIndustry'", LinearLayout.class);
    target.mLlBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mLlBottomBar'", LinearLayout.class);
    target.mEtTransactionAmount = Utils.findRequiredViewAsType(source, R.id.et_transaction_amount, "field 'mEtTransactionAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_keep_secret, "field 'mIbKeepSecret' and method 'onViewClicked'");
    target.mIbKeepSecret = Utils.castView(view, R.id.ib_keep_secret, "field 'mIbKeepSecret'", ImageButton.class);
    keepSecretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtCaseScope = Utils.findRequiredViewAsType(source, R.id.et_case_scope, "field 'mEtCaseScope'", EditText.class);
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'mTvButton' and method 'onViewClicked'");
    target.mTvButton = Utils.castView(view, R.id.tv_button, "field 'mTvButton'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four day tags are bound the same way, each with its own listener and its own kept
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_days_tag_1, "field 'tvDaysTag1' and method 'onViewClicked'");
    target.tvDaysTag1 = Utils.castView(view, R.id.tv_days_tag_1, "field 'tvDaysTag1'", TextView.class);
    daysTag1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_days_tag_2, "field 'tvDaysTag2' and method 'onViewClicked'");
    target.tvDaysTag2 = Utils.castView(view, R.id.tv_days_tag_2, "field 'tvDaysTag2'", TextView.class);
    daysTag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_days_tag_3, "field 'tvDaysTag3' and method 'onViewClicked'");
    target.tvDaysTag3 = Utils.castView(view, R.id.tv_days_tag_3, "field 'tvDaysTag3'", TextView.class);
    daysTag3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_days_tag_4, "field 'tvDaysTag4' and method 'onViewClicked'");
    target.tvDaysTag4 = Utils.castView(view, R.id.tv_days_tag_4, "field 'tvDaysTag4'", TextView.class);
    daysTag4View = view;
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
    CompleteMoreInfoActivity target = this.target;
    // A second unbind throws here instead of dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the guard above fire on every later call.
    this.target = null;

    // Nulling the activity's fields means the activity no longer points at any view once bindings
    // are cleared.
    target.mIvStatusBar = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.tvIndustry = null;
    target.mRlIndustry = null;
    target.mLlIndustry = null;
    target.mLlBottomBar = null;
    target.mEtTransactionAmount = null;
    target.mIbKeepSecret = null;
    target.mEtCaseScope = null;
    target.mRvFile = null;
    target.mTvButton = null;
    target.tvDaysTag1 = null;
    target.tvDaysTag2 = null;
    target.tvDaysTag3 = null;
    target.tvDaysTag4 = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from the views.
    backView.setOnClickListener(null);
    backView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    keepSecretView.setOnClickListener(null);
    keepSecretView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    daysTag1View.setOnClickListener(null);
    daysTag1View = null;
    daysTag2View.setOnClickListener(null);
    daysTag2View = null;
    daysTag3View.setOnClickListener(null);
    daysTag3View = null;
    daysTag4View.setOnClickListener(null);
    daysTag4View = null;
  }
}
