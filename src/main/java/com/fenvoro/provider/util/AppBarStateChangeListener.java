/*
 * Turns AppBarLayout offset changes into expanded, collapsed and in-between states and reports
 * them to the subclass through onStateChanged. The last state is kept between calls, so edge
 * states are reported once on entry. collapseOffset enlarges the zone that counts as collapsed.
 */
package com.fenvoro.provider.util;

import android.support.design.widget.AppBarLayout;

/**
 * 判断appBarLayout 的状态,展开 ,折叠
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED, COLLAPSED, IDLE,SCROLLING
    }
    int collapseOffset;
    public AppBarStateChangeListener(){}

    /**
     * collapseOffset counts as distance already scrolled. With a total scroll range of 300 and
     * collapseOffset 50, an offset of -250 gives 250+50>=300 and reports COLLAPSED.
     */
    public AppBarStateChangeListener(int collapseOffset) {
        this.collapseOffset = collapseOffset;
    }

    //初始值
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            // 标记展开
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED,verticalOffset);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset)+collapseOffset >= appBarLayout.getTotalScrollRange()) {
            // 标记折叠
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED,verticalOffset);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            // 标记中间值
            if (mCurrentState != State.IDLE) {
                // Between the edges, the first change after leaving an edge reports IDLE, and each
                // later change reports SCROLLING, because the stored state stays IDLE. Since the
                // start state is IDLE, the very first in-between change reports SCROLLING.
                onStateChanged(appBarLayout, State.IDLE,verticalOffset);
            } else {
                onStateChanged(appBarLayout, State.SCROLLING,verticalOffset);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
