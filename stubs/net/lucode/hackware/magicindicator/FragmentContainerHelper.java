package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for net.lucode.hackware.magicindicator.FragmentContainerHelper (JitPack only): moves the
 * indicators to a page when there is no ViewPager (e.g. tabs switching fragments or views).
 */
public class FragmentContainerHelper {
    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();

    public FragmentContainerHelper(MagicIndicator... magicIndicators) {
        for (MagicIndicator magicIndicator : magicIndicators) {
            mMagicIndicators.add(magicIndicator);
        }
    }

    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator magicIndicator : mMagicIndicators) {
            magicIndicator.onPageSelected(selectedIndex);
            // Jumps to the page at once; the library animates the indicator to the page by
            // default.
            magicIndicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }
}
