/**
 * Stand-in for com.zhouwei.mzbanner.holder.MZHolderCreator (pinguo-zhouwei MZBannerView, not
 * served here): gives {@link com.zhouwei.mzbanner.MZBannerView} a new holder for each page.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
