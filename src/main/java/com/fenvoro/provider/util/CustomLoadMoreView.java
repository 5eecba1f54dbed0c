/*
 * Builds the footer row of a paged list entirely in code and reports the ids of its three state
 * views to the LoadMoreView base class. createView stacks three children in one 44dp FrameLayout:
 * a spinner with text, a failure text and an end text. Each child is tagged with an id made at
 * construction, and the three getters hand those same ids back so the base class can find each
 * state view in the row.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The app's load-more row at the end of paged lists: a small spinner while the next page loads,
 * "加载失败，点击重试" when it failed (a tap retries), and "没有更多了" after the last page. Built in
 * code, so it has no layout resource.
 */
public final class CustomLoadMoreView extends LoadMoreView {

    /**
     * Ids come from View.generateViewId, which is unique within the process, because there is no
     * XML to declare them; each instance gets its own set of three.
     */
    private final int loadingId = View.generateViewId();
    private final int failId = View.generateViewId();
    private final int endId = View.generateViewId();

    @Override
    public int getLayoutId() {
        // 0 means no layout resource; the row comes from createView instead.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return failId;
    }

    @Override
    protected int getLoadEndViewId() {
        return endId;
    }

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        // The 44dp height is converted by truncation, e.g. 121 px at density 2.75.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(loadingId);
        loading.setGravity(Gravity.CENTER);
        int size = (int) (18 * density);
        loading.addView(new ProgressBar(context), new LinearLayout.LayoutParams(size, size));
        TextView loadingText = text(context, "正在加载...");
        loadingText.setPadding((int) (8 * density), 0, 0, 0);
        loading.addView(loadingText);
        // All three children fill the whole frame on top of each other, so the row looks right
        // only while just one of them is visible.
        root.addView(loading, fill());

        TextView fail = text(context, "加载失败，点击重试");
        fail.setId(failId);
        root.addView(fail, fill());

        TextView end = text(context, "没有更多了");
        end.setId(endId);
        root.addView(end, fill());
        return root;
    }

    private static FrameLayout.LayoutParams fill() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setText(s);
        return tv;
    }
}
