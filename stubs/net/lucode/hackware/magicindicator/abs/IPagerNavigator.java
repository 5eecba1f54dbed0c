package net.lucode.hackware.magicindicator.abs;

/** Stand-in for net.lucode.hackware.magicindicator (MagicIndicator, JitPack only): what a MagicIndicator drives. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
