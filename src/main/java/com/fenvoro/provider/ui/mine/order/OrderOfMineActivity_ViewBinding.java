/*
 * ButterKnife view binding for OrderOfMineActivity. The constructor looks up each annotated view
 * in the source view and casts it into the activity's field. It also attaches click listeners that
 * forward to onViewClicked for the back arrow and the two group buttons. unbind reverses this by
 * nulling every field and removing the three listeners, and it may run only once per binding. The
 * three View fields keep the clicked views so their listeners can still be removed after the
 * activity's fields are cleared.
 */
package com.fenvoro.provider.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderOfMineActivity_ViewBinding implements Unbinder {
    private OrderOfMineActivity target;

    /**
     * Names are kept as generated; each field holds one view that got a click listener and is used
     * only by unbind.
     */
    private View view2131755262;

    private View view2131755574;

    private View view2131755575;

    @UiThread
    public OrderOfMineActivity_ViewBinding(OrderOfMineActivity target) {
        // Binding against the window's decor view lets the lookups reach every view in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderOfMineActivity_ViewBinding(final OrderOfMineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and the method, if the
        // layout lacks this id, so a renamed id fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131755262 = view;
        // DebouncingOnClickListener ignores further clicks on bound views until the current one
        // has been handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_system, "field 'mTvSystem' and method 'onViewClicked'");
        target.mTvSystem = Utils.castView(view, R.id.tv_system, "field 'mTvSystem'", TextView.class);
        view2131755574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_free, "field 'mTvFree' and method 'onViewClicked'");
        target.mTvFree = Utils.castView(view, R.id.tv_free, "field 'mTvFree'", TextView.class);
        view2131755575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlSystem = Utils.findRequiredViewAsType(source, R.id.ll_system, "field 'mLlSystem'", LinearLayout.class);
        target.mVpSystem = Utils.findRequiredViewAsType(source, R.id.vp_system, "field 'mVpSystem'", ViewPager.class);
        target.mLlFree = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'mLlFree'", LinearLayout.class);
        target.mVpFree = Utils.findRequiredViewAsType(source, R.id.vp_free, "field 'mVpFree'", ViewPager.class);
        target.mLlTitle4HighLevel = Utils.findRequiredViewAsType(source, R.id.ll_title_4_high_level, "field 'mLlTitle4HighLevel'", LinearLayout.class);
        target.mTvTitle4LowLevel = Utils.findRequiredViewAsType(source, R.id.tv_title_4_low_level, "field 'mTvTitle4LowLevel'", TextView.class);
        target.mIndicatorSystem = Utils.findRequiredViewAsType(source, R.id.indicator_system, "field 'mIndicatorSystem'", MagicIndicator.class);
        target.mIndicatorFree = Utils.findRequiredViewAsType(source, R.id.indicator_free, "field 'mIndicatorFree'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderOfMineActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvSystem = null;
        target.mTvFree = null;
        target.mLlSystem = null;
        target.mVpSystem = null;
        target.mLlFree = null;
        target.mVpFree = null;
        target.mLlTitle4HighLevel = null;
        target.mTvTitle4LowLevel = null;
        target.mIndicatorSystem = null;
        target.mIndicatorFree = null;

        // Listeners are detached from the saved views after the activity's fields are cleared,
        // which is why these views are kept separately.
        view2131755262.setOnClickListener(null);
        view2131755262 = null;
        view2131755574.setOnClickListener(null);
        view2131755574 = null;
        view2131755575.setOnClickListener(null);
        view2131755575 = null;
    }
}
