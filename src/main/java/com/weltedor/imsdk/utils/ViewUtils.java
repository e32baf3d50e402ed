/*
 * Null-tolerant helpers for Android views: most setters do nothing and return false when the view,
 * activity, window or looked-up child is missing, and return true otherwise, so callers can skip
 * their own checks. They cover visibility, listeners, backgrounds, text, images, layout params,
 * the soft keyboard, posting work to an activity's decor view, and id searches through a view
 * tree. The list helpers hand each element to a CommonCallBack through CollectionUtils.apply. No
 * state is shared beyond two constants.
 */
package com.weltedor.imsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.weltedor.imsdk.AppProvider;

import java.util.ArrayList;
import java.util.List;

public class ViewUtils {

	/**
	 * Returns true only for an Animatable drawable, which is started or stopped; any other
	 * drawable is left alone and gives false.
	 */
	public static boolean toggleViewDrawableAnimated(Drawable view,
			boolean start) {
		if (view == null) {
			return false;
		}

		if (view instanceof Animatable) {
			Animatable anim = (Animatable) view;

			if (start) {
				anim.start();
			} else {
				anim.stop();
			}

			return true;
		}
		return false;
	}

	/**
	 * Acts on the view's background, not on an ImageView's image drawable.
	 */
	public static boolean toggleViewDrawableAnimated(View view, boolean start) {
		if (view == null) {
			return false;
		}

		return toggleViewDrawableAnimated(view.getBackground(), start);
	}

	public static boolean setViewVisible(View view, int visible) {
		if (view == null)
			return false;

		view.setVisibility(visible);
		return true;
	}

	/**
	 * The cast is unchecked, so a wrong T surfaces as a ClassCastException at the caller's
	 * assignment rather than here.
	 */
	public static <T> T findViewById(View view, int id) {
		if (view == null) {
			return null;
		}
		return (T) view.findViewById(id);
	}

	/**
	 * Results keep the order of ids; null or empty ids give an empty list.
	 */
	public static <T> List<T> findViewsById(View view, int... ids) {
		List<T> views = new ArrayList<T>();
		if (ids != null && ids.length > 0) {
			for (int id : ids) {
				CollectionUtils.append(views, (T) findViewById(view, id));
			}
		}
		return views;
	}

	/**
	 * The same listener instance is attached to every button in the list.
	 */
	public static <T extends CompoundButton> void addComponentButtonCheckListener(
			List<T> views,
			final CompoundButton.OnCheckedChangeListener listener) {
		CollectionUtils.apply(views, new CommonCallBack<T>() {
			@Override
			public void apply(T t, int index) {
				t.setOnCheckedChangeListener(listener);
			}
		});
	}

	public static <T extends View> void addViewClickListener(List<T> views,
			final View.OnClickListener listener) {
		CollectionUtils.apply(views, new CommonCallBack<T>() {
			@Override
			public void apply(T t, int index) {
				t.setOnClickListener(listener);
			}
		});
	}

	/**
	 * Views are matched by identity: the selected view gets yesOrNo and every other view gets the
	 * opposite. Example: tabs a, b, c with selected b and true leave only b selected; if selected
	 * is not in the list, all get !yesOrNo.
	 */
	public static <T extends View> void toggleViewSelected(List<T> views,
			final T selected, final boolean yesOrNo) {
		CollectionUtils.apply(views, new CommonCallBack<T>() {
			@Override
			public void apply(T t, int index) {
				if (t == selected) {
					selected.setSelected(yesOrNo);
				} else {
					t.setSelected(!yesOrNo);
				}
			}
		});
	}

	/**
	 * Same rule as toggleViewSelected; each setChecked that changes state fires that button's
	 * check listener.
	 */
	public static <T extends CompoundButton> void toggleViewChecked(
			List<T> views, final T selected, final boolean yesOrNo) {
		CollectionUtils.apply(views, new CommonCallBack<T>() {
			@Override
			public void apply(T t, int index) {
				if (t == selected) {
					selected.setChecked(yesOrNo);
				} else {
					t.setChecked(!yesOrNo);
				}
			}
		});
	}

	public static boolean setDecorViewWithColor(Window window, int color) {
		if (window == null) {
			return false;
		}
		View view = window.getDecorView();
		if (view == null) {
			return false;
		}
		// Zero removes the background drawable rather than painting a transparent color.
		if (color == 0) {
			view.setBackgroundDrawable(null);
		} else {
			view.setBackgroundColor(color);
		}
		return true;
	}

	/**
	 * Checks v itself first, then climbs up to deep ancestors: deep 2 tests v, its parent and its
	 * grandparent, and deep 0 tests only v. Once a parent is not a View, v stops changing, so the
	 * remaining steps re-read the same parent and the method returns null.
	 */
	public static View getParentViewAtId(View v, int id, int deep) {
		if (v == null) {
			return null;
		}
		if (v.getId() == id) {
			return v;
		}

		for (int i = 0; i < deep; i++) {
			ViewParent parent = v.getParent();
			if (parent instanceof View) {
				View view = (View) parent;
				if (view.getId() == id) {
					return view;
				}
				v = view;
			}
		}
		return null;
	}

	/**
	 * Returns true even when no child has that id, because the null lookup is ignored by the inner
	 * call.
	 */
	public static boolean setViewVisible(View v, int id, int visibility) {
		if (v == null) {
			return false;
		}

		View view = v.findViewById(id);

		setViewVisible(view, visibility);
		return true;
	}

	/**
	 * Note the argument order (visibility before id), which differs from the View overload.
	 */
	public static boolean setViewVisible(Activity activity, int visibility,
			int id) {
		if (activity == null) {
			return false;
		}

		return setViewVisible(activity.findViewById(id), visibility);
	}

	public static boolean setViewVisible(View v, boolean visible) {
		if (v == null)
			return false;

		// false maps to GONE, so the view also gives up its layout space.
		v.setVisibility(visible ? View.VISIBLE : View.GONE);
		return true;
	}

	/**
	 * true hides the view but keeps its space (INVISIBLE); false shows it.
	 */
	public static boolean setViewInvisible(View v, boolean visible) {
		if (v == null)
			return false;
		v.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
		return true;
	}

	public static boolean setViewClickListener(Activity activity, int id,
			View.OnClickListener listener) {
		if (activity == null)
			return false;

        View v = activity.findViewById(id);
        if (v == null) {
            return false;
        }

        v.setOnClickListener(listener);
        return true;
	}

	/**
	 * Returns true even if some ids are not found; ids must not be null, since the loop would
	 * throw.
	 */
	public static boolean setViewsClickListener(Activity activity,
			View.OnClickListener listener, int... ids) {
		if (activity == null)
			return false;
		for (int id : ids) {
			setViewClickListener(activity, id, listener);
		}
		return true;
	}

    public static boolean setViewClickListener(View activity, int id,
                                               View.OnClickListener listener) {
        if (activity == null) {
            return false;
        }

        View v = activity.findViewById(id);
        if (v == null) {
            return false;
        }

        v.setOnClickListener(listener);
        return true;
    }

    public static boolean setViewsClickListener(View activity,
                                                View.OnClickListener listener, int... ids) {
        if (activity == null) {
            return false;
        }
        for (int id : ids) {
            setViewClickListener(activity, id, listener);
        }
        return true;
    }

	public static boolean setViewEnable(View activity, int id, boolean enable) {
		if (activity == null)
			return false;

		View v = activity.findViewById(id);
		if (v == null) {
			return false;
		}

		v.setEnabled(enable);
		return true;
	}

	public static boolean setViewEnable(View view, boolean enable) {
		if (view == null)
			return false;
		view.setEnabled(enable);
		return true;
	}

	public static boolean setViewBackgroundColor(View view, int color) {
		if (view == null)
			return false;
		view.setBackgroundColor(color);
		return true;
	}

	public static boolean setViewBackgroundDrawableRes(View view, int color) {
		if (view == null)
			return false;
		view.setBackgroundResource(color);
		return true;
	}

	public static boolean setViewBackgroundDrawableRes(Activity activity,
			int id, int color) {
		if (activity == null)
			return false;

		View v = activity.findViewById(id);
		if (v == null) {
			return false;
		}
		v.setBackgroundResource(color);
		return true;
	}

    public static boolean setViewBackgroundDrawableRes(View activity,
                                                       int id, int color) {
        if (activity == null)
            return false;

        View v = activity.findViewById(id);
        if (v == null) {
            return false;
        }
        v.setBackgroundResource(color);
        return true;
    }

    public static boolean setViewBackgroundColor(View activity,
                                                 int id, int color) {
        if (activity == null)
            return false;

        View v = activity.findViewById(id);
        if (v == null) {
            return false;
        }
        v.setBackgroundColor(color);
        return true;
    }

	public static boolean setViewsClickListener(View.OnClickListener listener,
			View... views) {
		// Null entries are skipped, but any non-empty array returns true.
		if (views == null || views.length==0) {
			return false;
		}
		int len = views.length;
		for (int i = 0; i < len; i++) {
			View view = views[i];
			if (view != null) {
				view.setOnClickListener(listener);
			}
		}
		return true;
	}

	public static boolean setViewsClickListener(View activity, int[] ids,
			View.OnClickListener listener) {
		// Unlike the other id overloads, null or empty ids return false here.
		if (activity == null || ids == null || ids.length == 0) {
			return false;
		}
		int len = ids.length;
		for (int i = 0; i < len; i++) {
			int id = ids[i];
			View v = activity.findViewById(id);
			if (v != null) {
				v.setOnClickListener(listener);
			}
		}
		return true;
	}

	public static boolean setViewsVisibility(int visibility, View... views) {
		if (views == null || views.length==0) {
			return false;
		}
		int len = views.length;
		for (int i = 0; i < len; i++) {
			View view = views[i];
			if (view != null) {
				view.setVisibility(visibility);
			}
		}
		return true;
	}

    public static void postInvalidate(View view) {
        if (view == null) {
            return;
        }
        // From Jelly Bean on, the redraw waits for the next animation frame; older versions post a
        // plain invalidate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.postInvalidate();
        } else {
            view.postInvalidateOnAnimation();
        }
    }

    /**
     * @param bHide true hides the soft keyboard, false shows it
     */
    public static boolean toggleInput(boolean bHide, Activity act) {
        if (act == null)
            return false;
        // Both branches need a focused view in the activity and return false without one; the
        // keyboard service is taken from the application context.
        if (bHide) {
            View view = act.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) AppProvider.getApplication()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return true;
            }
        } else {
            View view = act.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) AppProvider.getApplication()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
                return true;
            }
        }
        return false;
    }

	private final static int IMAGE_CACHE_MAX = 10;
	/**
	 * Log tag used by setTextColor(TextView, String).
	 */
	private final static String TAG = ViewUtils.class.getSimpleName();

	public static Handler getActivityDecorHander(Activity activity) {
		if(activity == null){
			return null;
		}
		Window window = activity.getWindow();
		if(window == null){
			return null;
		}
		View view = window.getDecorView();
		if(view == null){
			return null;
		}
		// The handler is null while the decor view is not attached to a window.
		return view.getHandler();
	}

	public static boolean dispatchRunnableToDecorView(Activity activity,Runnable run,long tm){
		// A negative delay is refused; tm is in milliseconds and the runnable runs on the decor
		// view's message queue.
		if(run == null || activity == null || tm < 0){
			return false;
		}
		Window window = activity.getWindow();
		if(window == null){
			return false;
		}
		View view = window.getDecorView();
		if(view == null){
			return false;
		}
		view.postDelayed(run,tm);
		return true;
	}

	/**
	 * Depth-first search of descendants: the root's own id is not checked, and a matching child is
	 * added without searching inside it. A non-ViewGroup root gives an empty list.
	 */
	public static <T> List<T> getChildrenAtId(View v,int id){
		List<T> l = new ArrayList<>();
		if(v instanceof ViewGroup){
			ViewGroup view = (ViewGroup) v;
			int cnt = view.getChildCount();
			for (int i = 0; i < cnt; i++) {
				View c = view.getChildAt(i);
				if(c.getId() == id){
					l.add((T) c);
				}else{
					List<T> ll = getChildrenAtId(c,id);
					l.addAll(ll);
				}
			}
		}
		return l;
	}

	/**
	 * Unlike getChildrenAtId, a ViewGroup root whose id matches is returned alone; a plain View
	 * root is never added even if its id matches.
	 */
	public static List<View> getViewGoupAtId(View v,int id){
		List<View> l = new ArrayList<>();
		if(v instanceof ViewGroup){
			ViewGroup view = (ViewGroup) v;
			if(view.getId() == id){
				l.add(view);
			}else {

				int cnt = view.getChildCount();
				for (int i = 0; i < cnt; i++) {
					View c = view.getChildAt(i);
					if (c.getId() == id) {
						l.add(c);
					} else {
						List<View> ll = getViewGoupAtId(c, id);
						l.addAll(ll);
					}
				}
			}
		}
		return l;
	}

	/**
	 * 设置指定ID的ImageView图标
	 */
	public static boolean setIconAtId(View act,int id,int drawableId){
		if(act == null){
			return false;
		}
		// Returns false when no view has that id or it is not an ImageView.
		View v = act.findViewById(id);
		if(v instanceof ImageView){
			((ImageView)v).setImageResource(drawableId);
			return true;
		}
		return false;
	}
	/**
	 * Sets the height to the sum of every row's measured height plus dividers, so all rows fit
	 * without the list scrolling. It needs a non-null listView with layout params, and builds a
	 * fresh row view per item through getView with no recycled view.
	 */
	public static void setListViewHeight(ListView listView) {
		// 获得ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();

		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		int count = listAdapter.getCount();
		for (int i = 0; i < count; i++) {
			View listViewItem = listAdapter.getView(i, null, listView);
			// 计算子项View 的宽高
			listViewItem.measure(0, 0);
			// 统计所有子项的总高度
			totalHeight += listViewItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit between rows: 3 rows of 50px with a 2px divider give 150+2*2=154. An empty
		// adapter gives 0.
		params.height = totalHeight
				+ (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
		listView.setLayoutParams(params);
	}

	/**
	 * Margins are in raw pixels, unlike setPadding, and are applied only when the layout params
	 * support margins; other params are left unchanged. A null view throws.
	 */
	public static void setMargins(View view, int l, int t, int r, int b) {
		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view
					.getLayoutParams();
			p.setMargins(l, t, r, b);
			view.requestLayout();
		}
	}

	/**
	 * Each side is given in dp and converted to pixels, and all four sides are overwritten.
	 */
	public static void setPadding(View view, int l, int t, int r, int b) {
		if (view == null)
			return;
		view.setPadding(DisplayUtils.dp2px(view.getContext(), l),
				DisplayUtils.dp2px(view.getContext(), t),
				DisplayUtils.dp2px(view.getContext(), r),
				DisplayUtils.dp2px(view.getContext(), b));
	}

	public static void setPaddingRight(View view, int right) {
		// The other three sides are reset to zero.
		setPadding(view, 0, 0, right, 0);
	}

	/**
	 * Width 0 with a weight shares the row's free space by weight; the new params replace any
	 * existing ones, margins included.
	 */
	public static void setTabRowWeight(View view, int weight) {
		if (view == null)
			return;
		TableRow.LayoutParams params = new TableRow.LayoutParams(0,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.weight = weight;
		view.setLayoutParams(params);
	}

	/**
	 * Same as setTabRowWeight but for a LinearLayout parent.
	 */
	public static void setWeight(View view, int weight) {
		if (view == null)
			return;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.weight = weight;
		view.setLayoutParams(params);
	}

	public static void setText(TextView textView, CharSequence text) {
		if (textView == null)
			return;
		// Null text clears the view instead of being passed on.
		textView.setText(text == null ? "" : text);
	}

	public static void setTextDrawable(TextView view, int left, int top,
			int right, int bottom) {
		if (view == null)
			return;
		view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}

	/**
	 * The int is read as a string resource id, not as text.
	 */
	public static void setText(TextView textView, int text) {
		if (textView == null)
			return;
		textView.setText(text);
	}

	public static void setTextColor(TextView textView, int color) {
		if (textView == null)
			return;
		textView.setTextColor(color);
	}

	/**
	 * A string that Color.parseColor rejects is logged and leaves the current color unchanged.
	 */
	public static void setTextColor(TextView textView, String color) {
		if (textView == null || TextUtils.isEmpty(color)) {
			return;
		}
		try {
			textView.setTextColor(Color.parseColor(color));
		} catch (Exception e) {
			LogUtils.e(TAG, e.toString());
		}
	}

	public static void setTextSize(TextView textView, float size) {
		if (textView == null)
			return;
		// The size is given in sp, converted to pixels here and set with the pixel unit, so it is
		// scaled only once.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				DisplayUtils.sp2px(textView.getContext(), size));
	}

	public static void setImageDrawable(ImageView imgv, Drawable drawable) {
		if (imgv == null)
			return;
		// A null drawable keeps the current image rather than clearing it.
		if (drawable == null) {
			return;
		}
		imgv.setImageDrawable(drawable);
	}

	public static void setImageDrawable(ImageView imgv, int drawableRes) {
		if (imgv == null || imgv.getContext() == null) {
			return;
		}
		// Resource id 0 is ignored, so the current image stays.
		if (drawableRes == 0) {
			return;
		}
		imgv.setImageDrawable(imgv.getContext().getResources()
				.getDrawable(drawableRes));
	}


	public static void clipViewCorner(View view, final float radius) {
		if (view == null) {
			return;
		}
		view.setClipToOutline(true);
		// The outline reads the view's size each time it is queried, so the rounded clip follows
		// later size changes.
		view.setOutlineProvider(new ViewOutlineProvider() {
			@Override
			public void getOutline(View view, Outline outline) {
				outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
			}
		});
	}

	public static void decorateView(View view, int drawableResId) {
		if (view == null){
			return;
		}
		try {
			Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableResId);
			if (drawable == null) {
				return;
			}
			int wd = drawable.getIntrinsicWidth();
			int ht = drawable.getIntrinsicHeight();
			// Bounds are centered on (0,0): a 40x20 drawable gets (-20,-10,20,10), so it is drawn
			// centered on the view's top-left corner. Repeated calls stack more drawables on the
			// overlay.
			drawable.setBounds(-wd / 2, -ht / 2, wd / 2, ht / 2);
			view.getOverlay().add(drawable);
		} catch (Exception e) {
		}
	}

	public static void clearViewDecoration(View view) {
		if (view == null){
			return;
		}
		try {
			// Removes every overlay drawable on the view, not only ones added by decorateView;
			// exceptions are swallowed.
			view.getOverlay().clear();
		} catch (Exception e) {
		}
	}
}
