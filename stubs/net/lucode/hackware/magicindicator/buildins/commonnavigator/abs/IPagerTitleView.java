// Stand-in for MagicIndicator (not served here): a tab title of a CommonNavigator, told when it is selected and while pages scroll in or out.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent goes 0 to 1 as the page of this title scrolls away. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent goes 0 to 1 as the page of this title scrolls in. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
