/*
 * Looks up each view UnLineApplyActivity needs from a root view, stores it in the activity's
 * fields, and wires four clickable views to the activity's single onViewClicked handler. All
 * lookups happen in the constructor, so the layout must contain every listed ID or construction
 * fails. unbind reverses this: it clears every field it set and detaches the four listeners, using
 * private View fields that keep those clickable views after construction. The binding and the
 * activity share state only through those fields, and unbind may run once per binding.
 */
package com.fenvoro.provider.ui.unline;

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
import com.zhy.view.flowlayout.TagFlowLayout;

public class UnLineApplyActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The constructor sets it and unbind clears it first, so a null here marks
     * the binding as already released.
     */
    private UnLineApplyActivity target;

    /**
     * Uses the window's decor view as the search root, so every ID is looked up across the whole
     * activity window.
     */
    @UiThread
    public UnLineApplyActivity_ViewBinding(UnLineApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnLineApplyActivity_ViewBinding(final UnLineApplyActivity target, View source) {
        this.target = target;

        // A required lookup fails with an error naming the quoted field if the ID is absent or the
        // view has another type, rather than leaving a null field.
        target.mIvStatusBar = Utils.findRequiredViewAsType(source, R.id.iv_status_bar, "field 'mIvStatusBar'", ImageView.class);
        target.mIvBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'mIvBottomLine'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvPublicTime = Utils.findRequiredViewAsType(source, R.id.tv_public_time, "field 'mTvPublicTime'", TextView.class);
        target.mFlTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'mFlTag'", TagFlowLayout.class);
        target.mIvResidueCount = Utils.findRequiredViewAsType(source, R.id.iv_residue_count, "field 'mIvResidueCount'", ImageView.class);
        target.mTvResidueCount = Utils.findRequiredViewAsType(source, R.id.tv_residue_count, "field 'mTvResidueCount'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        View view;
        // Clickable views are found untyped first, so one reference can be cast into the activity
        // field and also keep its listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        // Kept so unbind can remove this listener, because clearing the activity field alone would
        // not detach it.
        tvSendView = view;
        // The debouncing listener ignores further clicks until a re-enable posted after the first
        // click has run. Every clickable view routes to onViewClicked, which tells them apart by
        // the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_all, "field 'mTvLookAll' and method 'onViewClicked'");
        target.mTvLookAll = Utils.castView(view, R.id.tv_look_all, "field 'mTvLookAll'", TextView.class);
        tvLookAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCateName = Utils.findRequiredViewAsType(source, R.id.cate_name, "field 'mCateName'", TextView.class);
        target.mTvRequest2 = Utils.findRequiredViewAsType(source, R.id.tv_request_2, "field 'mTvRequest2'", TextView.class);
        target.mLlRequest2 = Utils.findRequiredViewAsType(source, R.id.ll_request_2, "field 'mLlRequest2'", LinearLayout.class);
        target.mTvRequest1 = Utils.findRequiredViewAsType(source, R.id.tv_request_1, "field 'mTvRequest1'", TextView.class);
        target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvProvince'", TextView.class);
        target.mTvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'mTvBudget'", TextView.class);
        target.mLlRequest1 = Utils.findRequiredViewAsType(source, R.id.ll_request_1, "field 'mLlRequest1'", LinearLayout.class);
        target.mTvSpecialAsk = Utils.findRequiredViewAsType(source, R.id.tv_special_ask, "field 'mTvSpecialAsk'", TextView.class);
        target.mLlSpecialAsk = Utils.findRequiredViewAsType(source, R.id.ll_special_ask, "field 'mLlSpecialAsk'", LinearLayout.class);
        target.mLlFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
        target.mTvFeedbackContent = Utils.findRequiredViewAsType(source, R.id.tv_feedback_content, "field 'mTvFeedbackContent'", TextView.class);
        target.mTvFeedbackWarm = Utils.findRequiredViewAsType(source, R.id.tv_feedback_warm, "field 'mTvFeedbackWarm'", TextView.class);
        target.mRvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'mRvFiles'", RecyclerView.class);
        target.mRvStep = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'mRvStep'", RecyclerView.class);
        target.mLlFiles = Utils.findRequiredViewAsType(source, R.id.ll_files, "field 'mLlFiles'", LinearLayout.class);
        // The back view and the company-file row have no activity field; only their listener is
        // bound, and ivBackView and llCompanyFileView keep them for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_company_file, "method 'onViewClicked'");
        llCompanyFileView = view;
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
        UnLineApplyActivity target = this.target;
        // A second unbind throws here, because the first one cleared target before touching
        // anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields means the activity no longer holds references into its view
        // tree.
        target.mIvStatusBar = null;
        target.mIvBottomLine = null;
        target.mTvTitle = null;
        target.mTvLocation = null;
        target.mTvPublicTime = null;
        target.mFlTag = null;
        target.mIvResidueCount = null;
        target.mTvResidueCount = null;
        target.mTvContent = null;
        target.mTvSend = null;
        target.mTvLookAll = null;
        target.mCateName = null;
        target.mTvRequest2 = null;
        target.mLlRequest2 = null;
        target.mTvRequest1 = null;
        target.mTvProvince = null;
        target.mTvBudget = null;
        target.mLlRequest1 = null;
        target.mTvSpecialAsk = null;
        target.mLlSpecialAsk = null;
        target.mLlFeedback = null;
        target.mTvFeedbackContent = null;
        target.mTvFeedbackWarm = null;
        target.mRvFiles = null;
        target.mRvStep = null;
        target.mLlFiles = null;

        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures the activity, so a listener left on the view would keep the activity reachable
        // from it.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        tvLookAllView.setOnClickListener(null);
        tvLookAllView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llCompanyFileView.setOnClickListener(null);
        llCompanyFileView = null;
    }

    /**
     * Private views kept only so unbind can detach their click listeners; the two without activity
     * fields are reachable from nowhere else.
     */
    private View tvSendView;

    private View tvLookAllView;

    private View ivBackView;

    private View llCompanyFileView;
}
