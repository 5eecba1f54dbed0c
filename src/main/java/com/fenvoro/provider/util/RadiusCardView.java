/*
 * CardView whose content is clipped to four separately set corner radii read from the
 * RadiusCardView styleable. CardView's own radius is set to zero and its background replaced by a
 * default ColorDrawable, so the shape comes only from the clip path that onDraw builds each frame.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.fenvoro.provider.R;

public class RadiusCardView extends CardView {

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius(0);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView);
        // Attributes are read by index 0 to 3 into topLeft, topRight, bottomRight and bottomLeft,
        // so the styleable's order decides which corner gets which value. A missing attribute
        // gives 0.
        topLeftRadius = ta.getDimension(0, 0);
        topRightRadius = ta.getDimension(1, 0);
        bottomRightRadius = ta.getDimension(2, 0);
        bottomLeftRadius = ta.getDimension(3, 0);
        setBackground(new ColorDrawable());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        // addRoundRect takes x,y radius pairs clockwise from top-left; each corner uses its one
        // value twice, so corners are circular.
        float[] radiusArray = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        path.addRoundRect(getRectF(), radiusArray, Path.Direction.CW);
        // The clip is applied before super.onDraw so the card's own drawing is cut to the rounded
        // path.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    private RectF getRectF() {
        Rect rect = new Rect();
        getDrawingRect(rect);
        return new RectF(rect);
    }
}
