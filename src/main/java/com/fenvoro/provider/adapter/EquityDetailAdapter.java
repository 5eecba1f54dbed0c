/*
 * Feeds a ViewPager with a list of fragments and matching titles supplied by the caller. The page
 * count follows the fragment list, and titles are looked up by the same index, so titles needs at
 * least as many entries as fragments.
 */
package com.fenvoro.provider.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class EquityDetailAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles;

    public EquityDetailAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Without the call to super, the fragment stays attached when the pager drops the page.
     */
    @Override
    public void destroyItem (final ViewGroup container, final int position, final Object object) {
        // pages are kept, nothing is destroyed
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed whenever notifyDataSetChanged
        // is called.
        return PagerAdapter.POSITION_NONE;
    }
}
