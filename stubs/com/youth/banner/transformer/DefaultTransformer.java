/**
 * Stand-in for com.youth.banner.transformer.DefaultTransformer (youth5201314 banner 1.x, not
 * served here): leaves pages as ViewPager slides them.
 */
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Plain slide: nothing to change.
    }
}
