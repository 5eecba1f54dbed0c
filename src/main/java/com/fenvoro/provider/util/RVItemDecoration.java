/*
 * Item offsets for a RecyclerView whose layout manager is a LinearLayoutManager but not a
 * GridLayoutManager. Items under any other layout manager, or with no layout position, get only
 * the base offsets.
 */
package com.fenvoro.provider.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RVItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 分割线方向：水平
     */
    private static final int HORIZONTAL = 0;
    /**
     * 分割线方向：垂直
     */
    private static final int VERTICAL = 1;
    /**
     * 分割线间距
     */
    private final int spacing;
    /**
     * 分割线方向
     */
    private int        orientation;

    /**
     * orientation is compared only against VERTICAL (1), so any other value takes the horizontal
     * branch. dividerHeight is the offset in pixels.
     */
    public RVItemDecoration(int orientation, int dividerHeight) {
        this.orientation = orientation;
        spacing = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // This is the last position, not the count; for example 5 items give 4.
        int itemCount = state.getItemCount() - 1;
        int itemPosition = parent.getChildLayoutPosition(view);
        if (itemPosition != RecyclerView.NO_POSITION && (layoutManager instanceof LinearLayoutManager) && !(layoutManager instanceof GridLayoutManager)) {              //线性
            if (orientation == VERTICAL) {
                // In vertical mode every item gets spacing below, and the first item also gets it
                // above. A single item matches the last-item check first and gets no top spacing.
                if (itemPosition == itemCount) {
                    outRect.set(0, 0, 0, spacing);
                } else if (itemPosition == 0) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }

            } else {
                // In horizontal mode every item gets left, top and bottom spacing, and only the
                // last item also gets right spacing; for example, spacing 8 gives (8,8,0,8) or
                // (8,8,8,8).
                if (itemPosition == itemCount) {
                    outRect.set(spacing, spacing, spacing, spacing);
                } else {
                    outRect.set(spacing, spacing, 0, spacing);
                }

            }
        }
    }

}
