package com.flyco.tablayout.listener;

/** Stand-in for com.flyco.tablayout (FlycoTabLayout, not served here): tab selection callbacks. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
