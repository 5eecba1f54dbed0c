/**
 * Stand-in for com.previewlibrary.wight.BezierBannerView (yangchaojiang ZoomPreviewPicture, not
 * served here): a row of dots under the preview pager whose highlighted dot follows the page.
 */
package com.previewlibrary.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class BezierBannerView extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int position;
    private float offset;

    public BezierBannerView(Context context) {
        this(context, null);
    }

    public BezierBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        gap = 12 * density;
    }

    /** Shows one dot per page of {@code viewPager} and follows its scrolling. */
    public void attachToViewpager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(this);
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        position = viewPager.getCurrentItem();
        offset = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * (gap - 2 * radius)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        float total = (count - 1) * gap;
        float startX = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(Color.argb(120, 255, 255, 255));
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * gap, cy, radius, paint);
        }
        paint.setColor(Color.WHITE);
        // The highlighted dot is a plain circle moved by the scroll offset, so position 1 at
        // offset 0.5 sits halfway between dots 1 and 2; the library's view instead stretches the
        // dot between the two positions with Bézier curves.
        canvas.drawCircle(startX + (position + offset) * gap, cy, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
