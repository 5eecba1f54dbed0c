/*
 * Unlike the library's CommonNavigatorAdapter, this one keeps no data-set observers and has no
 * notifyDataSetChanged.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Stand-in for net.lucode.hackware.magicindicator (JitPack only): supplies a CommonNavigator's titles and indicator. */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
