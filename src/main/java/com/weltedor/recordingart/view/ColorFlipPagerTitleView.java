package com.weltedor.recordingart.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 滑动过半时翻转颜色的标题
 * While the pager scrolls, a title switches between its normal and selected colour at once when
 * the swipe passes halfway, instead of blending.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * Both titles switch at halfway. At leavePercent 0.6 the leaving title already shows the
     * normal colour.
     */
    private float mChangePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Both methods compare with >=, so at exactly 0.5 the leaving and entering titles flip
        // together.
        if (leavePercent >= mChangePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= mChangePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }
}
