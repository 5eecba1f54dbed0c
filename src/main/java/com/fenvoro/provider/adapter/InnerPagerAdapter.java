/*
 * Feeds a ViewPager from a list of fragments and a parallel array of tab titles. Both are kept by
 * reference rather than copied.
 */
package com.fenvoro.provider.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class InnerPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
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

        // titles needs at least as many entries as fragments, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    /**
     * Because this is left empty, FragmentPagerAdapter's detach step is skipped, and fragments
     * stay attached after their pages leave the pager's range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }






    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every page as gone on notifyDataSetChanged and
        // request each one again.
        return POSITION_NONE;
    }
}
