package com.chad.library.adapter.base.listener;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Set;

/**
 * Stand-in for com.github.CymChad:BaseRecyclerViewAdapterHelper 2.x (not served here): a touch
 * listener added to a RecyclerView that turns taps and long presses on its rows (and on the
 * child views a row registered with addOnClickListener) into item / child callbacks.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetectorCompat mGestureDetector;
    private RecyclerView recyclerView;
    protected BaseQuickAdapter baseQuickAdapter;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView == null) {
            this.recyclerView = rv;
            this.baseQuickAdapter = (BaseQuickAdapter) recyclerView.getAdapter();
            mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener(recyclerView));
        } else if (recyclerView != rv) {
            this.recyclerView = rv;
            this.baseQuickAdapter = (BaseQuickAdapter) recyclerView.getAdapter();
            mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener(recyclerView));
        }
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class ItemTouchHelperGestureListener implements GestureDetector.OnGestureListener {

        private final RecyclerView recyclerView;

        ItemTouchHelperGestureListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        /**
         * In this stub onShowPress is empty, so a pressed row or child never gets a pressed state.
         * The library marks the pressed view as pressed, for visual feedback, until the touch
         * ends.
         */
        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View pressedView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (pressedView == null) {
                return false;
            }
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(pressedView);
            baseQuickAdapter = (BaseQuickAdapter) recyclerView.getAdapter();
            if (baseQuickAdapter == null || isHeaderOrFooterPosition(vh.getLayoutPosition())) {
                return false;
            }
            int position = vh.getLayoutPosition() - baseQuickAdapter.getHeaderLayoutCount();
            if (vh instanceof BaseViewHolder) {
                Set<Integer> childIds = ((BaseViewHolder) vh).getChildClickViewIds();
                for (Integer id : childIds) {
                    View child = pressedView.findViewById(id);
                    if (child != null && inRangeOfView(child, e) && child.isEnabled()) {
                        onItemChildClick(baseQuickAdapter, child, position);
                        return true;
                    }
                }
            }
            onItemClick(baseQuickAdapter, pressedView, position);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        /**
         * This stub reports only whole-row long presses and never calls onItemChildLongClick. The
         * library calls onItemChildLongClick for child views a row registered for long clicks, and
         * it also gives haptic feedback.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            View pressedView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (pressedView == null) {
                return;
            }
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(pressedView);
            baseQuickAdapter = (BaseQuickAdapter) recyclerView.getAdapter();
            if (baseQuickAdapter == null || isHeaderOrFooterPosition(vh.getLayoutPosition())) {
                return;
            }
            onItemLongClick(baseQuickAdapter, pressedView, vh.getLayoutPosition() - baseQuickAdapter.getHeaderLayoutCount());
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    public boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        if (view == null || !view.isShown()) {
            return false;
        }
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return !(ev.getRawX() < x || ev.getRawX() > (x + view.getWidth())
                || ev.getRawY() < y || ev.getRawY() > (y + view.getHeight()));
    }

    private boolean isHeaderOrFooterPosition(int position) {
        if (position == RecyclerView.NO_POSITION || baseQuickAdapter == null) {
            return true;
        }
        int type = baseQuickAdapter.getItemViewType(position);
        return type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.HEADER_VIEW
                || type == BaseQuickAdapter.FOOTER_VIEW || type == BaseQuickAdapter.LOADING_VIEW;
    }

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
