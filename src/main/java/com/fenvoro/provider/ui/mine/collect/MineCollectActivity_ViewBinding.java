/*
 * Connects MineCollectActivity's fields to its views through ButterKnife and routes clicks on
 * back, edit, delete and select-all to onViewClicked. Each lookup by id fails at bind time if the
 * view is absent or has the wrong type. The four clickable views are also kept in fields so that
 * unbind can clear their listeners after nulling the activity's view fields.
 */
package com.fenvoro.provider.ui.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.util.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineCollectActivity_ViewBinding implements Unbinder {

  private MineCollectActivity target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View viewIvBack;

  private View viewTvEdit;

  private View viewBtnDelete;

  private View viewSelectAll;

  @UiThread
  public MineCollectActivity_ViewBinding(MineCollectActivity target) {
    // Binding against the window's decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCollectActivity_ViewBinding(final MineCollectActivity target, View source) {
    this.target = target;

    View view;
    target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls onViewClicked, so
    // one quick double tap does not toggle or delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'onViewClicked'");
    target.mSelectAll = Utils.castView(view, R.id.select_all, "field 'mSelectAll'", CheckBox.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatusBar = null;
    target.mIvBack = null;
    target.mTvEdit = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mBtnDelete = null;
    target.mSelectAll = null;
    target.mRlBottom = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
  }
}
