/*
 * Builds a bottom tab bar: a vertical layout whose only child is a white horizontal row of
 * BottomBarTab cells sharing the width equally. addTab gives each tab its position as its index,
 * and a tab click moves the selection and notifies the listener. The currentItem field links click
 * handling, setCurrentItem, and state save and restore. hide and show slide the whole bar down by
 * its own height or back to zero. If the bar has no height yet, the slide waits until the next
 * pre-draw pass.
 */
package com.fenvoro.provider.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class BottomBar extends LinearLayout {

    private static final int ANIMATION_DURATION = 200;

    /**
     * A single interpolator is reused by every hide and show animation.
     */
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    private LinearLayout tabContainer;
    private LinearLayout.LayoutParams tabParams;
    private OnTabSelectedListener listener;
    /**
     * Records the last requested state. It is set before a deferred slide runs, so it can read
     * true or false before the bar has moved.
     */
    private boolean visible = true;
    /**
     * Index of the selected tab. It starts at 0, which matches BottomBarTab.setIndex marking the
     * tab with index 0 as selected.
     */
    private int currentItem = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context,
                     AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context,
                     AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context,
                      AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        tabContainer = new LinearLayout(context);
        tabContainer.setBackgroundColor(Color.WHITE);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(tabContainer, params);

        /* 构建每个Tab的布局参数. */
        tabParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT);
        // A width of 0 with weight 1 gives every tab an equal share of the row. The same params
        // object is handed to every tab.
        tabParams.weight = 1.0f;
    }

    public BottomBar addTab(CustomTabEntity tabEntity) {
        final BottomBarTab tab = new BottomBarTab(getContext());
        tab.bind(tabEntity);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing at all, so the selection never
                // changes.
                if (listener != null) {
                    final int position = tab.getIndex();
                    if (currentItem == position) {
                        listener.onTabReselected(position);
                    } else {
                        // For example, with currentItem 0 and a click on tab 2: onTabChanged(2, 0)
                        // runs, tab 2 is selected, onTabSelected(2) runs, child 0 is deselected,
                        // and currentItem becomes 2.
                        listener.onTabChanged(position, currentItem);
                        tab.setSelected(true);
                        listener.onTabSelected(position);
                        tabContainer.getChildAt(currentItem).setSelected(false);

                        currentItem = position;
                    }
                }
            }
        });

        // The index is the child count before the add, so it equals the tab's position in
        // tabContainer. getChildAt(currentItem) depends on that match. The first tab gets index 0
        // and therefore starts selected.
        tab.setIndex(tabContainer.getChildCount());
        tab.setLayoutParams(tabParams);
        tabContainer.addView(tab);
        return this;
    }

    /**
     * Sets a series of tab.
     */
    public void setTabEntities(ArrayList<CustomTabEntity> tabEntities) {
        // Tabs are appended, so a second call adds more tabs after the existing ones, with indices
        // continuing from the current count.
        for (CustomTabEntity tabEntity : tabEntities) {
            addTab(tabEntity);
        }
    }

    /**
     * Sets an {@link OnTabSelectedListener} that will be notified when a tab is selected.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the current selected tab.
     */
    public void setCurrentItem(final int position) {
        // The click is posted so it runs after pending layout. It goes through the tab's click
        // listener, so the listener callbacks fire, and it changes nothing when no listener is
        // set. position must be an existing tab index.
        tabContainer.post(new Runnable() {
            @Override
            public void run() {
                tabContainer.getChildAt(position).performClick();
            }
        });
    }


    /**
     * Saves the state of the bar.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        // Only the selected index is saved. The tabs themselves must be added again by the caller
        // before a restore.
        return new SavedState(parcelable, currentItem);
    }

    /**
     * Restores the state of the bar.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Selection is switched directly here without calling the listener. Both indices must
        // point at tabs that already exist.
        if (currentItem != ss.position) {
            tabContainer.getChildAt(currentItem).setSelected(false);
            tabContainer.getChildAt(ss.position).setSelected(true);
        }

        currentItem = ss.position;
    }

    /**
     * 获取当前界面.
     */
    public int getCurrentItemPosition() {
        return currentItem;
    }

    public void hide() {
        hide(true);
    }

    public void show() {
        show(true);
    }

    public void hide(boolean animate) {
        animateVisibility(false, animate, false);
    }

    public void show(boolean animate) {
        animateVisibility(true, animate, false);
    }

    public boolean isVisible() {
        return visible;
    }

    private void animateVisibility(final boolean visible,
                                   final boolean animate,
                                   boolean ready) {
        // 避免执行重复的操作
        if (this.visible != visible || ready) {
            this.visible = visible;

            int height = getHeight();
            // A height of 0 means the bar is not laid out yet, so hiding would translate it by 0.
            // The slide is postponed to the pre-draw pass. If the observer is not alive, the code
            // falls through and uses height 0.
            if (height == 0 && !ready) {
                ViewTreeObserver vto = getViewTreeObserver();
                if (vto.isAlive()) {
                    // 监听当前布局的绘制完成
                    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            ViewTreeObserver currentVto = getViewTreeObserver();
                            if (currentVto.isAlive()) {
                                // The listener removes itself so the deferred slide runs only
                                // once.
                                currentVto.removeOnPreDrawListener(this);
                            }

                            // 再次回调，动画执行显示和隐藏
                            animateVisibility(visible, animate, true);
                            // Returning true lets the frame draw.
                            return true;
                        }
                    });
                    return;
                }
            }

            // For example, with a height of 56 px, hide translates to 56, which moves the bar
            // fully below its laid-out position, and show translates back to 0.
            int translationY = visible ? 0 : height;
            if (animate) {
                animate().setInterpolator(interpolator)
                        .setDuration(ANIMATION_DURATION)
                        .translationY(translationY);
            } else {
                // Without animation the offset applies at once.
                ViewCompat.setTranslationY(this, translationY);
            }
        }
    }

    /**
     * 用于保存当前的状态.
     */
    static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel source) {
                        return new SavedState(source);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        /**
         * Holds currentItem as it was when the state was saved.
         */
        private int position;

        public SavedState(Parcelable superState, int position) {
            super(superState);
            this.position = position;
        }

        public SavedState(Parcel in) {
            // The read order must match writeToParcel: the super state first, then the int.
            super(in);
            this.position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.position);
        }
    }

    public interface OnTabSelectedListener {
        /**
         * Receives the new and old positions before the selection changes. onTabSelected follows
         * after the new tab is marked, and onTabReselected fires for a click on the current tab.
         */
        void onTabChanged(final int newPosition, final int oldPosition);

        void onTabSelected(int position);

        void onTabReselected(int position);
    }
}
