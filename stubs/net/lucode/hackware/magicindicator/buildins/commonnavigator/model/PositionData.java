package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Stand-in for net.lucode.hackware.magicindicator (JitPack only): where one title sits, and where its text sits. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
