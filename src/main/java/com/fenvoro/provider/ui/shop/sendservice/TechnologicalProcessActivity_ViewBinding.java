/*
 * Connects TechnologicalProcessActivity's annotated fields to views found under a root view, and
 * routes clicks on the back, add-step and save buttons to onViewClicked; unbind undoes both. Each
 * lookup fails with an error naming the field if the id is missing or the view has the wrong type.
 * unbind may run only once, since it clears target and throws on a second call.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class TechnologicalProcessActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private TechnologicalProcessActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity's fields are nulled.
     */
    private View viewIvBack;
    private View viewTvLeftButton;
    private View viewTvRightButton;

    @UiThread
    public TechnologicalProcessActivity_ViewBinding(TechnologicalProcessActivity target) {
        // With no explicit root, views are searched under the activity window's decor view, so
        // binding must come after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TechnologicalProcessActivity_ViewBinding(final TechnologicalProcessActivity target, View source) {
        this.target = target;

        View view;
        target.mLlBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'mLlBottomView'", LinearLayout.class);
        target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked with
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_left_button, "field 'mTvLeftButton' and method 'onViewClicked'");
        target.mTvLeftButton = Utils.castView(view, R.id.tv_left_button, "field 'mTvLeftButton'", TextView.class);
        viewTvLeftButton = view;
        // The add-step button shares the same handler, and onViewClicked tells the buttons apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'mTvRightButton' and method 'onViewClicked'");
        target.mTvRightButton = Utils.castView(view, R.id.tv_right_button, "field 'mTvRightButton'", TextView.class);
        viewTvRightButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvWarmContent = Utils.findRequiredViewAsType(source, R.id.tv_warm_content, "field 'mTvWarmContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnologicalProcessActivity target = this.target;
        // A second unbind fails here rather than touching views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlBottomView = null;
        target.mIvStatusBar = null;
        target.mIvBack = null;
        target.mRecyclerView = null;
        target.mTvLeftButton = null;
        target.mTvRightButton = null;
        target.mTvWarmContent = null;

        // The listeners are removed because each one captures the activity, so the views would
        // otherwise keep a reference back to it.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvLeftButton.setOnClickListener(null);
        viewTvLeftButton = null;
        viewTvRightButton.setOnClickListener(null);
        viewTvRightButton = null;
    }
}
