/*
 * Image view the user can drag with a finger. Touch-down records the finger's screen position and
 * the view's bounds, and each move shifts those bounds by the finger's offset. Lifting the finger
 * then does one of three things: it reports a click through the CustomOnclick listener, keeps only
 * the vertical shift, or puts the view back where the gesture began. The first touch-down also
 * fixes a reference top that every later release compares against.
 */
package com.fenvoro.provider.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.fenvoro.provider.util.CustomOnclick;

public class DragView extends AppCompatImageView {

    /**
     * Finger position in raw screen coordinates at touch-down. Raw values are used so the offset
     * is not distorted by the view itself moving under the finger.
     */
    private int downX;
    private int downY;
    private int rawX;
    private int rawY;
    /**
     * Bounds of the view at the start of the current gesture. Every move and the release are
     * computed from these, not from the previous move.
     */
    private int originLeft;
    private int originTop;

    private int originRight;
    private int originBottom;
    private CustomOnclick clickListener;
    /**
     * Top of the view at its very first touch-down. -1 means not yet recorded, so only the first
     * gesture ever sets it.
     */
    private int initialTop=-1;

    public void setCustomOnclick(CustomOnclick listener){
        clickListener=listener;
    }

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true for every event except a click release, so the view keeps receiving the move
     * and up events of a gesture it started.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                originLeft = getLeft();
                originTop = getTop();
                originRight = getRight();
                originBottom = getBottom();
                if(initialTop==-1){
                    initialTop=originTop;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();

                // Example: down at raw (100, 200) and now at (130, 260) gives a shift of (30, 60).
                // The shift is added to all four start bounds, so the size never changes.
                int moveX = rawX - downX;
                int moveY = rawY - downY;

                int left = originLeft + moveX;
                int top = originTop + moveY;
                int right = originRight + moveX;
                int bottom = originBottom + moveY;

                layoutBounds(left, top, right, bottom);

                rawX = (int) event.getRawX();
                rawY = (int) event.getRawY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Moved by at most 5px in both directions: treat the gesture as a click
                if(originTop<=getTop()+5&&originTop>=getTop()-5&&originLeft<=getLeft()+5&&originLeft>=getLeft()-5){
                    if(clickListener!=null){
                        clickListener.onClick();
                    }
                    return false;
                }
                // Keep only the vertical move while the view stays above its first position
                if(initialTop>getTop()&&getTop()>0){
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();

                    // The vertical shift comes from the release point, while left and right go
                    // back to their start values. For example, with initialTop 500, a release at
                    // top 300 stays at that height but returns to its starting column.
                    int moveY2 = rawY - downY;

                    int left2 = originLeft;
                    int top2 = originTop + moveY2;
                    int right2 = originRight;
                    int bottom2 = originBottom + moveY2;

                    layoutBounds(left2, top2, right2, bottom2);

                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                }else {
                    layoutBounds(originLeft, originTop, originRight, originBottom);
                }
                invalidate();
            break;
            default:
                break;
        }
        return true;
    }

    /**
     * Positions are applied directly through layout(), not through layout parameters.
     */
    private void layoutBounds(int left, int top, int right, int bottom) {

        layout(left, top, right, bottom);
    }

}
