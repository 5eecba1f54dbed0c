/**
 * Stand-in for com.previewlibrary.wight.PhotoViewPager (yangchaojiang ZoomPreviewPicture, not
 * served here): the ViewPager of the preview screen.
 */
package com.previewlibrary.wight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A multi-touch gesture on a page can leave ViewPager with a stale pointer index.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
