/*
 * Pager title that, on top of the colour fade from ColorTransitionPagerTitleView, scales between
 * minScale and full size as its tab is entered or left.
 */
package com.fenvoro.provider.util;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float  minScale        = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public ScaleTransitionPagerTitleView(Context context, float minscale) {
        super(context);
        minScale = minscale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);      // 实现颜色渐变
        // enterPercent 0 to 1 maps minScale to 1; with 0.8, a value of 0.5 gives 0.9.
        this.setScaleX(minScale + (1.0f - minScale) * enterPercent);
        this.setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);      // 实现颜色渐变
        // leavePercent 0 to 1 maps 1 to minScale; with 0.8, a value of 0.5 also gives 0.9.
        this.setScaleX((minScale - 1.0f) * leavePercent + 1.0f);
        this.setScaleY((minScale - 1.0f) * leavePercent + 1.0f);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * A new value takes effect only on the next onEnter or onLeave.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
