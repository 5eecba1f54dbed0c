/*
 * Binds ErrorNetActivity's view fields and click handler, and later releases them. The constructor
 * looks up each id under the source view, failing when a required view is missing or of the wrong
 * type. It routes clicks on the two text buttons to onViewClicked through debouncing listeners.
 * unbind clears the target reference, every bound field and both listeners, and may run only once.
 */
package com.fenvoro.provider.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ErrorNetActivity_ViewBinding implements Unbinder {
    private ErrorNetActivity target;
    /**
     * Kept so that unbind can detach the click listeners after the target's fields have been
     * nulled.
     */
    private View leftButtonView;
    private View rightButtonView;

    @UiThread
    public ErrorNetActivity_ViewBinding(ErrorNetActivity target) {
        // The decor view contains the whole window content, so every id from the activity's layout
        // is found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorNetActivity_ViewBinding(final ErrorNetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view is not of the given class.
        target.topLeftButton = Utils.findRequiredViewAsType(source, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        target.mTopRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'mTopRightText'", TextView.class);
        target.mTopRightImg = Utils.findRequiredViewAsType(source, R.id.top_right_img, "field 'mTopRightImg'", ImageView.class);
        target.mTitleBottomLine = Utils.findRequiredViewAsType(source, R.id.title_bottom_line, "field 'mTitleBottomLine'", ImageView.class);
        target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
        // The two buttons are first fetched untyped because the same view serves both the field
        // and the listener; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.tv_left_button, "field 'mTvLeftButton' and method 'onViewClicked'");
        target.mTvLeftButton = Utils.castView(view, R.id.tv_left_button, "field 'mTvLeftButton'", TextView.class);
        leftButtonView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // re-enable step has run on the main thread, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'mTvRightButton' and method 'onViewClicked'");
        target.mTvRightButton = Utils.castView(view, R.id.tv_right_button, "field 'mTvRightButton'", TextView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorNetActivity target = this.target;
        // A second unbind throws here, because the first call set target to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.mTopRightText = null;
        target.mTopRightImg = null;
        target.mTitleBottomLine = null;
        target.mTop = null;
        target.mTvLeftButton = null;
        target.mTvRightButton = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
