package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Stand-in for net.lucode.hackware.magicindicator (JitPack only): a title told how selected it is. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent goes from 0 (fully current) to 1 (fully left). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent goes from 0 (not current) to 1 (fully current). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
