/*
 * CardView that measures its width with the height constraint, so both dimensions follow the same
 * measure spec.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

/**
 * 宽高相等的cardview
 */
public class CustomCardView extends CardView {
    public CustomCardView(@NonNull Context context) {
        super(context);
    }

    public CustomCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing heightMeasureSpec as the width spec is what makes the width follow the height.
        // The three constructors only forward to CardView.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
