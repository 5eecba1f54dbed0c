/**
 * Stand-in for com.youth.banner.listener.OnBannerListener (youth5201314 banner 1.x, not served
 * here): a tap on a banner page, by its index in the image list.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
