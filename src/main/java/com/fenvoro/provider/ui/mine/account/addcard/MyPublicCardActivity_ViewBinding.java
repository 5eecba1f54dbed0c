/*
 * ButterKnife binding for MyPublicCardActivity that looks up the required views, stores them in
 * the activity's fields and wires the back button to click(). unbind clears those fields and the
 * listener, and it can run only once per binding.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class MyPublicCardActivity_ViewBinding implements Unbinder {
    private MyPublicCardActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's field has been cleared.
     */
    private View viewTopLeftButton;

    @UiThread
    public MyPublicCardActivity_ViewBinding(MyPublicCardActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be inside the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPublicCardActivity_ViewBinding(final MyPublicCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
        target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        viewTopLeftButton = view;
        // The debouncing listener drops quick repeated taps before they reach click().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.myRecle, "field 'mRecyclerview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyPublicCardActivity target = this.target;
        // A second unbind throws because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.topView = null;
        target.mRecyclerview = null;
        target.swipeLayout = null;

        // The listener is removed through the saved view, since the activity's topLeftButton field
        // is already null at this point.
        viewTopLeftButton.setOnClickListener(null);
        viewTopLeftButton = null;
    }
}
