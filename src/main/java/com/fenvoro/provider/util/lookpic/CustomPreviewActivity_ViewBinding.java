/*
 * Looks up the preview activity's views by id and assigns them to its ButterKnife fields, then
 * clears those fields again on unbind. The one-argument constructor searches the whole window. The
 * view fields and the stored target are valid only between construction and the first unbind call.
 */
package com.fenvoro.provider.util.lookpic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

/**
 * 预览界面ui
 */
public class CustomPreviewActivity_ViewBinding implements Unbinder {
    private CustomPreviewActivity target;

    @UiThread
    public CustomPreviewActivity_ViewBinding(CustomPreviewActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomPreviewActivity_ViewBinding(CustomPreviewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type, and the quoted
        // field name appears in that error.
        target.moduleTitleTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        target.topRightText = (TextView) Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
        target.viewPager = (PhotoViewPager) Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PhotoViewPager.class);
        target.ltAddDot = (TextView) Utils.findRequiredViewAsType(source, R.id.ltAddDot, "field 'ltAddDot'", TextView.class);
        target.bezierBannerView = (BezierBannerView) Utils.findRequiredViewAsType(source, R.id.bezierBannerView, "field 'bezierBannerView'", BezierBannerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A copy is held locally so the target's fields can still be nulled after this.target is
        // cleared.
        CustomPreviewActivity target = this.target;
        if (target == null) {
            // A second unbind always fails, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.moduleTitleTextView = null;
            target.topRightText = null;
            target.viewPager = null;
            target.ltAddDot = null;
            target.bezierBannerView = null;
        }
    }
}
