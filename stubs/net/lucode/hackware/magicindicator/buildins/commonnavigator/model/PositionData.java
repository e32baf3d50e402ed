// Stand-in for MagicIndicator (not served here): where a title view sits in its navigator, given to indicators.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * This stub holds no content bounds, unlike the library.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
