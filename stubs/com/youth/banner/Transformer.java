/**
 * Stand-in for com.youth.banner.Transformer (youth5201314 banner 1.x, not served here): page
 * transition classes for {@link Banner#setBannerAnimation(Class)}.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager.PageTransformer;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    /** The plain sliding transition. */
    public static Class<? extends PageTransformer> Default = DefaultTransformer.class;
}
