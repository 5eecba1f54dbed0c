/*
 * Extends CustomFragmentTabHost without adding behaviour: both constructors only pass their
 * arguments to the parent, so all tab and fragment handling comes from it.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The fragment tab host of the offline-project screen: tabs keep their fragments alive between
 * switches, as in {@link CustomFragmentTabHost}.
 */
public class MyFragmentTabHost extends CustomFragmentTabHost {

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
