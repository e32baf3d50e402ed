/*
 * Draws a row of page dots for a ViewPager, using one bitmap for the current page and another for
 * the rest. The pager is either the direct parent or the view with id vp_plugin in the root view.
 * On attach, the inner PageListener is hooked to the pager and adapter. Its callbacks feed
 * pageSize, mLastKnownCurrentPage and mLastKnownPositionOffset. calculateDotPosition turns size,
 * padding and gravity into the strip's start, vertical position and spacing, and onDraw reads
 * those fields.
 */
package com.weltedor.imsdk.widgets.chattingbottom.pluginpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.rong.imkit.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@ViewPager.DecorView
public class ChattingPluginPagerIndicator extends ViewGroup {
	
	/**
	 * One object serves as page-change, adapter-change and data-set observer, so the same instance
	 * must be passed when registering and unregistering.
	 */
	private final PageListener mPageListener = new PageListener();
	private ViewPager mPager;
	/**
	 * Held weakly so the indicator does not keep an adapter alive; on re-attach it is the "old"
	 * adapter that gets unregistered.
	 */
	private WeakReference<PagerAdapter> mWatchingAdapter;
	/**
	 * -1 means no page is known yet; onDraw then draws every dot as unselected, each shifted by
	 * extraHorizontalOffset.
	 */
	private int mLastKnownCurrentPage = -1;
	float mLastKnownPositionOffset = -1;
	
	/**
	 * 滑动条中心点Y坐标
	 */
	private int mStripCenterY;
	/**
	 * 滑动条中心点 中第一个View左边Left，用于居中对齐计算
	 */
	private int mStripPaddingLeft;
	/**
	 * 默认View半径
	 */
	private int mDefaultCircleRadius;
	/**
	 * 圆点之间的边距
	 */
	private int circleMargin;
	/**
	 * viewpager中一共有多少页
	 */
	private int pageSize = 0;
	/**
	 * pageSize 的最小值
	 */
	private int mMinPageSize = 1;
	/**
	 * 抗锯齿画笔
	 */
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * 选中图片
	 */
	private final Bitmap selectMap;
	/**
	 * 未选中图片
	 */
	private final Bitmap unselectMap;
	/**
	 * 选中图片比非选中图片多出来的宽度
	 */
	private final int extraHorizontalOffset;
	/**
	 * 圆点间距与圆点直径的比例
	 */
	private float mDefaultMarginRatio;
	/**
	 * 显示位置，默认居中
	 */
	public int gravity;
	
	public ChattingPluginPagerIndicator(Context context) {
		this(context, null);
	}
	
	public ChattingPluginPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DDChattingPluginPageIndicator);
		//得到radius像素
		mDefaultCircleRadius = typedArray.getDimensionPixelSize(R.styleable.DDChattingPluginPageIndicator_yhplRadius, 0);
		//得到radius 与 间距的比例
		mDefaultMarginRatio = typedArray.getFloat(R.styleable.DDChattingPluginPageIndicator_yhplMarginRatio, 1);
		//得到ViewPager中至少有几页数据才显示圆点
		mMinPageSize = typedArray.getInt(R.styleable.DDChattingPluginPageIndicator_yhplMinPageSize, 1);
		// Clamped so a value of 0 or less from XML cannot make onDraw draw dots for an empty
		// pager.
		if (mMinPageSize < 1) {
			mMinPageSize = 1;
		}
		//得到显示位置，默认居中
		gravity = typedArray.getInteger(R.styleable.DDChattingPluginPageIndicator_android_gravity, Gravity.CENTER);
		typedArray.recycle();
		//加载图片
		selectMap = BitmapFactory.decodeResource(getResources(), R.drawable.dd_ic_chatting_plugin_page_selected);
		unselectMap = BitmapFactory.decodeResource(getResources(), R.drawable.dd_ic_chatting_plugin_page_normal);
		// Width difference used by onDraw to line up dots after the selected one; it is negative
		// if the selected bitmap is narrower.
		extraHorizontalOffset = selectMap.getWidth() - unselectMap.getWidth();
		//使ViewGroup调用ondraw
		setWillNotDraw(false);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (pageSize >= mMinPageSize) {
			for (int i = 0; i < pageSize; ++i) {
				// Left edge of dot i is start + i * (margin + diameter) + radius; e.g. start 125,
				// margin 10, radius 5 gives 130, 150, 170. This value and mStripCenterY are passed
				// to drawBitmap as the bitmap's left and top.
				int defaultPageSpaceLeft = mStripPaddingLeft + (circleMargin + 2 * mDefaultCircleRadius) * i + mDefaultCircleRadius;
				if (i == mLastKnownCurrentPage) {
					canvas.drawBitmap(selectMap, defaultPageSpaceLeft, mStripCenterY, paint);
				}
				if (i < mLastKnownCurrentPage) {
					canvas.drawBitmap(unselectMap, defaultPageSpaceLeft, mStripCenterY, paint);
				}
				//需要偏移extraHorizontalOffset个量，为了使图片中心与非选中点点中心对齐
				if (i > mLastKnownCurrentPage) {
					defaultPageSpaceLeft = defaultPageSpaceLeft + extraHorizontalOffset;
					canvas.drawBitmap(unselectMap, defaultPageSpaceLeft, mStripCenterY, paint);
				}
			}
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		// The search order is the direct ViewPager parent first, then a root-wide lookup by id, so
		// the indicator works both as a pager decor child and as a sibling view.
		ViewPager newPager = null;
		ViewParent parent = getParent();
		if (parent instanceof ViewPager) {
			//说明本view正常在viewpager中
			newPager = (ViewPager) parent;
		} else {
			///查找一下
			View decorView = getRootView();
			if (decorView instanceof ViewGroup) {
				final View rootView = ((ViewGroup) decorView).findViewById(R.id.vp_plugin);
				if (rootView instanceof ViewPager) {
					newPager = (ViewPager) rootView;
				}
			}
		}
		//如果找不到，说明不需要显示
		if (newPager == null) {
			// With no pager, pageSize 0 keeps onDraw from drawing anything, since mMinPageSize is
			// at least 1.
			pageSize = 0;
			return;
		}
		
		final PagerAdapter newAdapter = newPager.getAdapter();
		setInternalPageListener(newPager, mPageListener);
		newPager.addOnAdapterChangeListener(mPageListener);
		mPager = newPager;
		
		// mPager is set before this call, so updateAdapter resets the known page and requests a
		// layout, and onLayout then restores the pager's current item.
		updateAdapter(mWatchingAdapter != null ? mWatchingAdapter.get() : null, newAdapter);
	}
	
	private void setInternalPageListener(ViewPager newPager, ViewPager.OnPageChangeListener pageListener) {
		try {
			// The hidden method is looked up by reflection; if it is missing or fails, the error
			// is only printed and page-scroll callbacks will not reach this view.
			Method method = ViewPager.class.getDeclaredMethod("setInternalPageChangeListener", ViewPager.OnPageChangeListener.class);
			method.setAccessible(true);
			method.invoke(newPager, pageListener);
		} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			e.printStackTrace();
		}
	}
	
	int getMinHeight() {
		Drawable background = getBackground();
		// Minimum height is the background's intrinsic height, or 0 without a background.
		return background != null ? background.getIntrinsicHeight() : 0;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		//只接受精确宽度
		if (widthMode != MeasureSpec.EXACTLY) {
			// Dot positions are derived from the measured width, so a wrap_content or unbounded
			// width is rejected outright.
			throw new IllegalStateException("Must measure with an exact width");
		}
		
		int heightSize;
		int heightMode;
		//检测view的高度是否有限制
		heightMode = MeasureSpec.getMode(heightMeasureSpec);
		heightSize = MeasureSpec.getSize(heightMeasureSpec);
		
		/************************计算childView大小**************************/
		int paddingHeight = getPaddingTop() + getPaddingBottom();
		getChildMeasureSpec(heightMeasureSpec, paddingHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		
		final int width = (int) (0.2f * widthSize);
		
		getChildMeasureSpec(widthMeasureSpec, width, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		int minHeight = getMinHeight();
		int measuredWidth = widthSize;
		int measuredHeight;
		//当view 的 height设置为wrap_content时，按照最小高度
		if (heightMode == MeasureSpec.EXACTLY) {
			measuredHeight = heightSize;
		} else {
			measuredHeight = minHeight;
		}
		if (mDefaultCircleRadius < 0) {
			mDefaultCircleRadius = measuredHeight / 2;
		}
		setMeasuredDimension(measuredWidth, measuredHeight);
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Positions need the final width, so they are recomputed here rather than in onMeasure; a
		// negative last offset (reset state) is treated as 0.
		if (mPager != null) {
			calculateDotPosition();
			//跟随viewpager的滑动 修改view位置
			final float offset = mLastKnownPositionOffset >= 0 ? mLastKnownPositionOffset : 0;
			updateTextPositions(mPager.getCurrentItem(), offset, true);
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Called while mPager is still set, so the old adapter is unregistered and the layout
		// reset happens before the pager reference is cleared.
		if (mPager != null) {
			// Stop watching the adapter
			updateAdapter(mPager.getAdapter(), null);
			setInternalPageListener(mPager, null);
			mPager.removeOnAdapterChangeListener(mPageListener);
			mPager = null;
		}
	}
	
	/**
	 * Either argument may be null; a non-null new adapter updates pageSize from its count and
	 * recomputes positions before the layout pass.
	 */
	private void updateAdapter(PagerAdapter oldAdapter, PagerAdapter newAdapter) {
		if (oldAdapter != null) {
			oldAdapter.unregisterDataSetObserver(mPageListener);
			mWatchingAdapter = null;
		}
		if (newAdapter != null) {
			newAdapter.registerDataSetObserver(mPageListener);
			mWatchingAdapter = new WeakReference<>(newAdapter);
			pageSize = newAdapter.getCount();
			calculateDotPosition();
		}
		if (mPager != null) {
			// Update text positions now the adapter has changed
			mLastKnownCurrentPage = -1;
			mLastKnownPositionOffset = -1;
			requestLayout();
		}
	}
	
	private void calculateDotPosition() {
		if (pageSize > 0) {
			//得到view宽度
			final int width = getWidth();
			//view宽度不大于0，不进行布局
			if (width <= 0) {
				return;
			}
			//布局没有微调的情况下，直接居中，考虑了PaddingLeft 与 PaddingRight，所以可以设置上下左右的边衬
			int defaultPageSpace = 2 * mDefaultCircleRadius;
			int height = getHeight();
			int horizontalPadding = getPaddingLeft() + getPaddingRight();
			int totalSpace = defaultPageSpace * pageSize;
			// Gap total is diameter * ratio * (pages - 1), truncated to int; e.g. radius 5, ratio
			// 1, 3 pages gives 20.
			int totalMarginSpace = (int) (defaultPageSpace * mDefaultMarginRatio * (pageSize - 1));
			// Example: width 300, no padding, 3 dots of diameter 10 plus 20 of gaps leaves remain
			// 250, so centred gravity starts the strip at 125.
			int remain = width - horizontalPadding - totalSpace - totalMarginSpace;
			// Shrinking happens in two steps: first the gaps are dropped, and if the dots still
			// overflow the radius is cut to fit. Example: width 100, 5 pages, radius 15 overflows
			// at 150 with ratio 0, so the radius becomes 100 / 5 / 2 = 10.
			if (remain < 0) {
				//布局宽度不足以绘制指示器，需要进行动态调整
				if (mDefaultMarginRatio <= 0) {
					//小圆点互相紧挨着，会拥挤显示。绘制的时候需要思考左右边衬（边衬有可能绘制不完整）
					mDefaultMarginRatio = 0;
					mDefaultCircleRadius = (width - horizontalPadding) / pageSize / 2;
					//重新计算一次
					calculateDotPosition();
				} else {
					//让小圆点互相紧挨着显示
					mDefaultMarginRatio = 0;
					//重新计算一次
					calculateDotPosition();
				}
			} else {
				//PageIndicator的显示位置
				final int horizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
				final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
				//水平位置调整
				switch (horizontalGravity) {
					case Gravity.LEFT:
						mStripPaddingLeft = getPaddingLeft();
						break;
					case Gravity.RIGHT:
						mStripPaddingLeft = width - totalSpace - totalMarginSpace - getPaddingRight();
						break;
					case Gravity.CENTER_HORIZONTAL:
					default:
						mStripPaddingLeft = remain / 2 + getPaddingLeft();
				}
				//垂直位置调整
				switch (verticalGravity) {
					case Gravity.TOP:
						// Only the vertical position changes with gravity here. TOP uses the
						// radius alone and ignores top padding, while BOTTOM subtracts bottom
						// padding.
						mStripCenterY = mDefaultCircleRadius;
						break;
					case Gravity.BOTTOM:
						mStripCenterY = height - getPaddingBottom() - mDefaultCircleRadius;
						break;
					case Gravity.CENTER_VERTICAL:
					default:
						mStripCenterY = getHeight() / 2;
				}
				
				// circleMargin is set only on this non-overflow path, after any shrinking of the
				// radius or ratio, so onDraw always uses spacing that fits.
				circleMargin = (int) (2 * mDefaultCircleRadius * mDefaultMarginRatio);
			}
		}
	}
	
	private void updateTextPositions(int position, float positionOffset, boolean force) {
		
		// State is stored on every real change, but the view is redrawn only when the offset is 0,
		// i.e. when a page is settled, so dots do not flicker mid-swipe.
		if (force || positionOffset != mLastKnownPositionOffset) {
			mLastKnownCurrentPage = position;
			mLastKnownPositionOffset = positionOffset;
			if (positionOffset == 0)
				postInvalidate();
		}
	}
	
	private class PageListener extends DataSetObserver implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
		private int mScrollState;
		
		PageListener() {
		}
		
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// A swipe past halfway counts as the next page; e.g. position 1 with offset 0.7 is
			// recorded as page 2.
			if (positionOffset > 0.5f) {
				position++;
			}
			updateTextPositions(position, positionOffset, false);
		}
		
		@Override
		public void onPageSelected(int position) {
			// Page selection is applied only while settling or idle; other changes come through
			// onPageScrolled.
			if (mScrollState == ViewPager.SCROLL_STATE_SETTLING || mScrollState == ViewPager.SCROLL_STATE_IDLE) {
				// mScrollState starts at 0, which is SCROLL_STATE_IDLE, so a selection made before
				// any scroll-state callback is still applied.
				updateTextPositions(mPager.getCurrentItem(), 0f, true);
			}
		}
		
		@Override
		public void onPageScrollStateChanged(int state) {
			mScrollState = state;
		}
		
		@Override
		public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
			updateAdapter(oldAdapter, newAdapter);
		}
		
		@Override
		public void onChanged() {
			final PagerAdapter adapter = mPager.getAdapter();
			if (adapter != null) {
				final int count = adapter.getCount();
				// Positions are recomputed only when the count changes, but the forced update
				// below always runs, so the current page is refreshed on every data change.
				if (count != pageSize) {
					pageSize = count;
					calculateDotPosition();
				}
			}
			final float offset = mLastKnownPositionOffset >= 0 ? mLastKnownPositionOffset : 0;
			updateTextPositions(mPager.getCurrentItem(), offset, true);
		}
	}
}
