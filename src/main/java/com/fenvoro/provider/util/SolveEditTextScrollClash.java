/*
 * Lets a multi-line EditText scroll its own text inside a scrolling parent. While the text can
 * scroll, the parent is asked not to intercept the gesture, and interception is allowed again when
 * the finger lifts.
 */
package com.fenvoro.provider.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 解决ScrollView与EditText滑动冲突
 */
public class SolveEditTextScrollClash implements View.OnTouchListener{
    private EditText editText;

    public SolveEditTextScrollClash(EditText editText){
        this.editText = editText;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == editText.getId()){
            if (canScrollText(editText)){
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false leaves the EditText's own touch handling, such as cursor placement, in
        // place.
        return false;
    }

    private boolean canScrollText(EditText editText) {
        int scrollY = editText.getScrollY();
        // scrollRange is how far the text layout exceeds the visible area between the compound
        // paddings; 0 or less means all text fits, and the method returns false.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) return false;
        return (scrollY>0 || scrollY<scrollRange-1);
    }
}
