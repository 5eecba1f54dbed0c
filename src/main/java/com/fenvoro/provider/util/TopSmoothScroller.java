/*
 * Smooth scroller that, on both axes, scrolls until the target view's start edge lines up with the
 * start of the RecyclerView, rather than just bringing the view into sight.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
