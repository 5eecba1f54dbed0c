/**
 * Stand-in for com.youth.banner.BannerConfig (youth5201314 banner 1.x, not served here): the
 * indicator styles and gravities {@link Banner} takes.
 */
package com.youth.banner;

public class BannerConfig {
    /** Indicator styles, for {@link Banner#setBannerStyle(int)}. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;

    /** Indicator gravities, for {@link Banner#setIndicatorGravity(int)}. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
