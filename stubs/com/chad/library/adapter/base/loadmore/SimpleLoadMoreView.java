package com.chad.library.adapter.base.loadmore;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for com.github.CymChad:BaseRecyclerViewAdapterHelper 2.x (not served here): the
 * default load-more row (loading / tap to retry / no more data), built in code.
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    private final int loadingId = View.generateViewId();
    private final int failId = View.generateViewId();
    private final int endId = View.generateViewId();

    @Override
    public int getLayoutId() {
        // The row is built in createView, so this stub returns 0 here. The library's
        // SimpleLoadMoreView returns a real layout resource. Any caller that inflates this id
        // throws Resources.NotFoundException, because 0 names no layout.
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
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));

        LinearLayout loading = new LinearLayout(parent.getContext());
        loading.setId(loadingId);
        loading.setGravity(Gravity.CENTER);
        ProgressBar progress = new ProgressBar(parent.getContext());
        int size = (int) (16 * density);
        loading.addView(progress, new LinearLayout.LayoutParams(size, size));
        loading.addView(text(parent, "正在加载中..."));
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView fail = text(parent, "加载失败，请点我重试");
        fail.setId(failId);
        root.addView(fail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView end = text(parent, "没有更多数据");
        end.setId(endId);
        root.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static TextView text(ViewGroup parent, String s) {
        TextView tv = new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setText(s);
        return tv;
    }
}
