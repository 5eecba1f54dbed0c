/*
 * Supplies a ViewPager with a fixed list of already-inflated page views. Each position maps
 * straight to the view at that index. That view is attached to the pager when its page is created,
 * detached when the page is destroyed, and returned itself as the page key.
 */
package com.fenvoro.provider.ui.welcome;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 欢迎引导页ViewPager适配器
 */
public class GuideViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    public GuideViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager shows nothing rather than indexing into a
        // missing list.
        return views == null ? 0 : views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check matches a page to its view because instantiateItem returns the view
        // itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }
}
