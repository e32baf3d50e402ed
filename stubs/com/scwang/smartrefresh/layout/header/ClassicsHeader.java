// Stand-in for SmartRefreshLayout 1.x (not served here): the classic header, built in code: an arrow
// (a spinner while refreshing), a state title and the last-update time, texts taken from the statics.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    public static String REFRESH_HEADER_SECONDARY = "释放进入二楼";
    /** A SimpleDateFormat pattern for the last-update line. */
    public static String REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm";

    protected TextView mTitleText;
    protected TextView mLastUpdateText;
    protected TextView mArrowView;
    protected ProgressBar mProgressView;
    protected Date mLastTime = new Date();
    /**
     * This is always true here, because the stub has no setter. The library can turn it off with
     * setEnableLastTime.
     */
    protected boolean mEnableLastTime = true;
    /**
     * This is fixed at 500 ms here. The library lets setFinishDuration or an XML attribute change
     * it.
     */
    protected int mFinishDuration = 500;
    protected RefreshKernel mRefreshKernel;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The library's constructor also reads its XML attributes, such as text sizes, colours, finish
     * duration and the last-time switch. This stub only passes attrs to the superclass, so those
     * attributes set in a layout have no effect.
     */
    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(DensityUtil.dp2px(60));

        mArrowView = new TextView(context);
        mArrowView.setText("↓");
        mArrowView.setTextColor(Color.DKGRAY);
        mArrowView.setGravity(Gravity.CENTER);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        int size = DensityUtil.dp2px(20);
        LayoutParams iconParams = new LayoutParams(size, size);
        iconParams.rightMargin = DensityUtil.dp2px(20);
        addView(mArrowView, new LayoutParams(iconParams));
        addView(mProgressView, new LayoutParams(iconParams));

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.DKGRAY);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        mTitleText.setText(REFRESH_HEADER_PULLING);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextColor(Color.GRAY);
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        center.addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        center.addView(mLastUpdateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setLastUpdateTime(mLastTime);
    }

    /**
     * The stub only keeps the time in mLastTime and displays it. The library also saves it in
     * SharedPreferences so it survives a restart.
     */
    public ClassicsHeader setLastUpdateTime(Date time) {
        mLastTime = time;
        String text;
        try {
            text = new SimpleDateFormat(REFRESH_HEADER_UPDATE, Locale.getDefault()).format(time);
        } catch (IllegalArgumentException e) {
            text = REFRESH_HEADER_UPDATE;
        }
        mLastUpdateText.setText(text);
        return this;
    }

    /** Title text size in dp. */
    public ClassicsHeader setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    /** Last-update text size in dp. */
    public ClassicsHeader setTextSizeTime(float size) {
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    /** Gap between the arrow/progress and the texts, in dp. */
    public ClassicsHeader setDrawableMarginRight(float dp) {
        int px = DensityUtil.dp2px(dp);
        ((LayoutParams) mArrowView.getLayoutParams()).rightMargin = px;
        ((LayoutParams) mProgressView.getLayoutParams()).rightMargin = px;
        mArrowView.requestLayout();
        mProgressView.requestLayout();
        return this;
    }

    /** Size of the arrow/progress, in dp. */
    public ClassicsHeader setDrawableSize(float dp) {
        int px = DensityUtil.dp2px(dp);
        LayoutParams a = (LayoutParams) mArrowView.getLayoutParams();
        LayoutParams p = (LayoutParams) mProgressView.getLayoutParams();
        a.width = a.height = p.width = p.height = px;
        mArrowView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        mArrowView.requestLayout();
        mProgressView.requestLayout();
        return this;
    }

    public ClassicsHeader setAccentColor(int color) {
        mTitleText.setTextColor(color);
        mLastUpdateText.setTextColor(color);
        mArrowView.setTextColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgressView.setVisibility(GONE);
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        if (success) {
            setLastUpdateTime(new Date());
        }
        return mFinishDuration;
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
                mLastUpdateText.setVisibility(mEnableLastTime ? VISIBLE : GONE);
                // fall through
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                mArrowView.setText("↓");
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                mArrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                mArrowView.setText("↑");
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(REFRESH_HEADER_SECONDARY);
                mArrowView.setText("↑");
                break;
            case Loading:
                mArrowView.setVisibility(GONE);
                mLastUpdateText.setVisibility(GONE);
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            default:
                break;
        }
    }
}
