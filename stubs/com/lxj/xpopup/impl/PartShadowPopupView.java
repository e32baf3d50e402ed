// Stand-in for XPopup (not served here): a popup that opens just under its atView, full width, dimming only what lies
// below that view; a touch on the dimmed part (or above it) dismisses it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    private final View shadowView;

    public PartShadowPopupView(Context context) {
        super(context);
        shadowView = new View(context);
    }

    @Override
    protected void addContentContainer() {
        addView(shadowView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP;
        addView(contentContainer, lp);
    }

    @Override
    protected void beforeAdd(ViewGroup parent) {
        int top = 0;
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView != null) {
            int[] at = new int[2];
            int[] base = new int[2];
            atView.getLocationInWindow(at);
            parent.getLocationInWindow(base);
            top = Math.max(0, at[1] + atView.getHeight() - base[1]);
        }
        ((LayoutParams) contentContainer.getLayoutParams()).topMargin = top;
        ((LayoutParams) shadowView.getLayoutParams()).topMargin = top;
        contentContainer.requestLayout();
        shadowView.requestLayout();
    }

    @Override
    protected void applyShadow() {
        setBackgroundColor(Color.TRANSPARENT);
        shadowView.setBackgroundColor(0x7F000000);
    }
}
