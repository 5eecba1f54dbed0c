/*
 * Wires OpenShopStep2Activity's views into its fields with ButterKnife and sends taps on the
 * business-licence image and on the send text to the activity's onViewClicked. The constructor
 * looks up each required view by id under a source view, casts it to the field's type and stores
 * it on the target. It also keeps the two clickable views, so that unbind can detach their
 * listeners later. unbind may run only once: it clears the target reference first, then nulls
 * every bound field, then removes both listeners.
 */
package com.fenvoro.provider.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class OpenShopStep2Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; this being null is what makes a second unbind
     * call fail.
     */
    private OpenShopStep2Activity target;

    /**
     * Held here only so unbind can remove the click listener; the activity's own field for this
     * view is nulled separately.
     */
    private View viewIvBusinessLicense;
    private View viewTvSend;

    @UiThread
    public OpenShopStep2Activity_ViewBinding(OpenShopStep2Activity target) {
        // The window's decor view is the search root, so every id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenShopStep2Activity_ViewBinding(final OpenShopStep2Activity target, View source) {
        this.target = target;

        View view;
        target.topLeftButton = Utils.findRequiredViewAsType(source, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        target.mTopRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'mTopRightText'", TextView.class);
        target.mTopRightImg = Utils.findRequiredViewAsType(source, R.id.top_right_img, "field 'mTopRightImg'", ImageView.class);
        // Looked up as a plain View first because it serves both the cast into the field and the
        // click listener; the description string names both uses for the error raised when the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'mIvBusinessLicense' and method 'onViewClicked'");
        target.mIvBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'mIvBusinessLicense'", ImageView.class);
        viewIvBusinessLicense = view;
        // The debouncing listener drops rapid repeat taps; both clickable views forward to the
        // same onViewClicked and pass the tapped view as the argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        viewTvSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
        target.mEtSocietyCode = Utils.findRequiredViewAsType(source, R.id.et_society_code, "field 'mEtSocietyCode'", EditText.class);
        target.mEtLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_legal_person, "field 'mEtLegalPerson'", EditText.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.mLlBaseView = Utils.findRequiredViewAsType(source, R.id.ll_base_view, "field 'mLlBaseView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenShopStep2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.mTopRightText = null;
        target.mTopRightImg = null;
        target.mIvBusinessLicense = null;
        target.mTop = null;
        target.mTvSend = null;
        target.mEtCompanyName = null;
        target.mEtSocietyCode = null;
        target.mEtLegalPerson = null;
        target.mLlContent = null;
        target.mLlBaseView = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity,
        // which nulling the fields alone would leave in place.
        viewIvBusinessLicense.setOnClickListener(null);
        viewIvBusinessLicense = null;
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
    }
}
