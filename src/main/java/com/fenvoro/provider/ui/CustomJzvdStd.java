/*
 * A JzvdStd video player view that adds nothing of its own: both constructors and getLayoutId
 * defer to the parent, so it draws with the parent's layout.
 */
package com.fenvoro.provider.ui;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class CustomJzvdStd extends JzvdStd {
    public CustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomJzvdStd(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }
}
