/*
 * Connects the activity's view fields and click handlers to the views of its layout. The
 * constructor looks each view up by id, stores it in the target's field and routes clicks from
 * send, delete and back to onViewClicked; unbind reverses this. The three clickable views are also
 * kept in fields of their own, so unbind can remove their listeners after the target's fields are
 * nulled.
 */
package com.fenvoro.provider.ui.unline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ChooseFile4UnderlineActivity_ViewBinding implements Unbinder {
  private ChooseFile4UnderlineActivity target;

  private View viewTvSend;

  private View viewIvDelete;

  private View viewIvBack;

  @UiThread
  public ChooseFile4UnderlineActivity_ViewBinding(ChooseFile4UnderlineActivity target) {
    // Searches from the window's decor view, so every id must be present in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseFile4UnderlineActivity_ViewBinding(ChooseFile4UnderlineActivity target, View source) {
    this.target = target;

    // The findRequired calls throw if an id is missing or the view has the wrong type, naming the
    // field in the message.
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    viewTvSend = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on send does
    // not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewWarm = Utils.findRequiredView(source, R.id.view_warm, "field 'mViewWarm'");
    target.mIvWarm = Utils.findRequiredViewAsType(source, R.id.iv_warm, "field 'mIvWarm'", ImageView.class);
    target.mTvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'mTvWarm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mTvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'mTvPicCount'", TextView.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mTvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mTvVideoCount'", TextView.class);
    target.mGroupWarm = Utils.findRequiredViewAsType(source, R.id.group_warm, "field 'mGroupWarm'", Group.class);
    // The back button has no field on the activity; only its listener is bound, and the view is
    // kept so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    ChooseFile4UnderlineActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatusBar = null;
    target.mTvSend = null;
    target.mViewWarm = null;
    target.mIvWarm = null;
    target.mTvWarm = null;
    target.mIvDelete = null;
    target.mRvPic = null;
    target.mTvPicCount = null;
    target.mRvVideo = null;
    target.mTvVideoCount = null;
    target.mGroupWarm = null;

    // Removing the listeners stops these views from holding references back to the activity.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
