/*
 * Hand-built pull-up footer for SmartRefresh. The layout drives it through state changes, the
 * start of the loading animation and the finish, and each step sets the text and the spinner's
 * visibility. One flag, set through setNoMoreData, takes priority: while it is set, state changes
 * and finishes leave the no-more note in place and the spinner stays hidden. Colours, drag
 * progress and horizontal drag are ignored.
 */
package com.weltedor.recordingart.util.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.weltedor.recordingart.R;

/**
 * The app's pull-up footer (CommonUtils.initRefresh): a line of text telling what pulling does,
 * with a spinner while more is loading, and a note once everything is loaded.
 */
public class MyHouseListFooter implements RefreshFooter {

    private final View mView;
    private final TextView mText;
    private final ProgressBar mProgress;
    /**
     * Once true, the footer shows only the no-more note until setNoMoreData(false) is called.
     */
    private boolean mNoMoreData = false;

    public MyHouseListFooter(Context context, ViewGroup root) {
        // The view is not attached to root; the layout adds the view it gets from getView.
        mView = LayoutInflater.from(context).inflate(R.layout.my_house_list_footer, root, false);
        mText = mView.findViewById(R.id.house_list_footer_text);
        mProgress = mView.findViewById(R.id.house_list_footer_progress);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (noMoreData) {
            mProgress.setVisibility(View.GONE);
            mText.setText("没有更多数据了");
        } else {
            // Clearing the flag restores the pulling text but leaves the spinner as it was.
            mText.setText("上拉加载更多");
        }
        // Returning true tells the layout that the footer handles the no-more state itself.
        return true;
    }

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate: the footer moves with the content as it is pulled.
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
        if (!mNoMoreData) {
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgress.setVisibility(View.GONE);
        if (!mNoMoreData) {
            mText.setText(success ? "加载完成" : "加载失败");
        }
        // The layout waits 500 ms, showing the finish text, before closing the footer.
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
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                mProgress.setVisibility(View.GONE);
                mText.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                mText.setText("释放立即加载");
                break;
            case LoadReleased:
            case Loading:
                mProgress.setVisibility(View.VISIBLE);
                mText.setText("正在加载...");
                break;
            // Other states, such as the finish state, keep the text onFinish wrote.
            default:
                break;
        }
    }
}
