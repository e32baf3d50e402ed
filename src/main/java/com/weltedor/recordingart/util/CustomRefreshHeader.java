/*
 * Shows the classic pull-down header with title texts taken from public static fields. On each
 * state change and each finish, the classic header updates itself first and then the title is
 * overwritten with the matching static. The statics are shared by every instance, so a page that
 * changes one changes it for all of these headers.
 */
package com.weltedor.recordingart.util;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The classic header of the week pages, with texts of its own: the pages set these statics
 * (pull for the previous half month, and the shown date range as the failed text) without
 * changing the texts of the classic headers elsewhere.
 */
public class CustomRefreshHeader extends ClassicsHeader {

    /**
     * Each static is read again at every state change, so a new value reaches headers already on
     * screen, but only from their next state change or finish.
     */
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    public CustomRefreshHeader(Context context) {
        super(context);
        mTitleText.setText(REFRESH_HEADER_PULLING);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleText.setText(REFRESH_HEADER_PULLING);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The classic header runs first so that the title written below replaces whatever text it
        // set.
        super.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Loading:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            // Other states, such as the finish state, keep the title; the finish text comes from
            // onFinish.
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The classic header's delay is passed on unchanged, so only the text differs from its
        // usual finish.
        int delay = super.onFinish(refreshLayout, success);
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        return delay;
    }
}
