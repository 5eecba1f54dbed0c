package com.gyf.immersionbar.components;

/** Stand-in for com.gyf.immersionbar (ImmersionBar 3.x, served only for AndroidX): a fragment that sets up its own status bar. */
public interface SimpleImmersionOwner {
    void initImmersionBar();

    boolean immersionBarEnabled();
}
