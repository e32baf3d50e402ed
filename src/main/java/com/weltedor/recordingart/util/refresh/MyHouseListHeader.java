/*
 * Hand-built pull-down header for SmartRefresh. The layout drives it through state changes, the
 * start of the refresh animation and the finish, and each step sets the text and whether the
 * spinner shows. Unlike the footer it has no no-more state, so every refresh ends with the done or
 * failed text. Colours, drag progress and horizontal drag are ignored.
 */
package com.weltedor.recordingart.util.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.weltedor.recordingart.R;

/**
 * The app's pull-down header (CommonUtils.initRefresh): a line of text telling what pulling does,
 * with a spinner while it refreshes.
 */
public class MyHouseListHeader implements RefreshHeader {

    private final View mView;
    private final TextView mText;
    private final ProgressBar mProgress;

    public MyHouseListHeader(Context context, ViewGroup root) {
        // The view is inflated without attaching it; the layout places the view returned by
        // getView.
        mView = LayoutInflater.from(context).inflate(R.layout.my_house_list_header, root, false);
        mText = mView.findViewById(R.id.house_list_header_text);
        mProgress = mView.findViewById(R.id.house_list_header_progress);
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate: the header moves with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The Refreshing and RefreshReleased states also show the spinner, so either path makes it
        // visible.
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgress.setVisibility(View.GONE);
        mText.setText(success ? "刷新完成" : "刷新失败");
        // Milliseconds the layout keeps the finish text in view before closing the header.
        return 500;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mProgress.setVisibility(View.GONE);
                mText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                // Only the text changes here; the spinner keeps its visibility.
                mText.setText("释放立即刷新");
                break;
            case RefreshReleased:
            case Refreshing:
                mProgress.setVisibility(View.VISIBLE);
                mText.setText("正在刷新...");
                break;
            // Other states, such as the finish state, keep the text onFinish wrote.
            default:
                break;
        }
    }
}
