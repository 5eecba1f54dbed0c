/*
 * Shrinks a text view's font so its whole text fits on one line of the view's width. After each
 * draw, it measures the text with the current paint and scales the size down in proportion to the
 * space inside the horizontal padding.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;

public class SingleLineTextView extends android.support.v7.widget.AppCompatTextView {
    public SingleLineTextView(Context context) {
        super(context);
    }
    private Paint paint;
    private float testSize;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fitTextToWidth(getText().toString(), getWidth());
    }

    /**
     * 重置文本显示大小
     */
    private void fitTextToWidth(String text, int width) {
        if (text == null || width <= 0) {
            return;
        }

        paint = getPaint();
        testSize = getTextSize();

        int pxLineWidth = width - getPaddingLeft() - getPaddingRight();
        float textLineWidth = paint.measureText(text);
        // Example: 300 px of space and text measuring 400 px at size 40 gives size 30. The size
        // only ever shrinks, so shorter text set later keeps the reduced size.
        if (textLineWidth > pxLineWidth) {
            testSize = (pxLineWidth / textLineWidth) * testSize;
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, testSize);
    }
}
