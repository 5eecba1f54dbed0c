/*
 * WebView that sets a white background in each of its constructors and requests a redraw at the
 * start of every measure pass, then measures as a plain WebView.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {


    public MyWebView(Context context) {
        super(context);
        initBackground();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBackground();
    }

    private void initBackground() {
        setBackgroundColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calling invalidate() before measuring means a redraw is queued each time the layout
        // measures this view.
        invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
