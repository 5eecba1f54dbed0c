/*
 * Connects the views of a JoinUnderlineActivity layout to the activity's fields and routes clicks
 * on the back and send views to its onViewClicked method. A constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it on the activity. It also keeps the
 * two clickable views so their listeners can be removed later. unbind reverses all of this and may
 * run only once.
 */
package com.fenvoro.provider.ui.unline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class JoinUnderlineActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private JoinUnderlineActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View viewIvBack;

  private View viewTvSend;

  @UiThread
  public JoinUnderlineActivity_ViewBinding(JoinUnderlineActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinUnderlineActivity_ViewBinding(final JoinUnderlineActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the field when the id is absent, so
    // no field is left null.
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a click that arrives before the previous one is dispatched, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views share one handler, which receives the clicked view and can tell the
        // two apart by its id.
        target.onViewClicked(clicked);
      }
    });
    target.mTvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'mTvWarm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtCaseDes = Utils.findRequiredViewAsType(source, R.id.et_case_des, "field 'mEtCaseDes'", EditText.class);
    target.mTvDesCount = Utils.findRequiredViewAsType(source, R.id.tv_des_count, "field 'mTvDesCount'", TextView.class);
    target.mLlCaseDes = Utils.findRequiredViewAsType(source, R.id.ll_case_des, "field 'mLlCaseDes'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlChooseCase = Utils.findRequiredViewAsType(source, R.id.ll_choose_case, "field 'mLlChooseCase'", LinearLayout.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mTvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'mTvPicCount'", TextView.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mTvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mTvVideoCount'", TextView.class);
    target.mLlSendCase = Utils.findRequiredViewAsType(source, R.id.ll_send_case, "field 'mLlSendCase'", LinearLayout.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinUnderlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails at the check above.
    this.target = null;

    target.mIvStatusBar = null;
    target.mIvBack = null;
    target.mTvWarm = null;
    target.mTvSend = null;
    target.mEtCaseDes = null;
    target.mTvDesCount = null;
    target.mLlCaseDes = null;
    target.mRecyclerView = null;
    target.mLlChooseCase = null;
    target.mRvPic = null;
    target.mTvPicCount = null;
    target.mRvVideo = null;
    target.mTvVideoCount = null;
    target.mLlSendCase = null;
    target.mLlEmptyView = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold the released activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
