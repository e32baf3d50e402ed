/*
 * Base RecyclerView view holder that caches child views by id and offers chainable setters for
 * text, images, colors, layout size, visibility and listeners. The constructor captures the item
 * view's Context and a LayoutInflater, then calls initView, which subclasses override.
 * onBindViewHolder is an empty hook for binding data. Every lookup goes through getView, which
 * fills a SparseArray on the first hit so later calls skip findViewById. The resource helpers fall
 * back to the application from AppProvider when there is no context, and return empty defaults
 * when neither exists.
 */
package com.weltedor.imsdk.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.imsdk.AppProvider;

public abstract class BaseHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the subclass's simple name, because getClass runs on the runtime type.
     */
    public final String TAG = getClass().getSimpleName();
    private final SparseArray<View> views = new SparseArray<>();
    private final Context mContext;
    private final LayoutInflater mInflater;

    public BaseHolder(final View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mInflater = LayoutInflater.from(mContext);
        // initView runs inside the super constructor, before the subclass constructor body and
        // field initializers. Overrides must not rely on subclass fields yet.
        initView(itemView);
    }

    protected void initView(View itemView) {
    }

    public void onBindViewHolder(Object data, int position) {
    }

    protected LayoutInflater getInflater() {
        return mInflater;
    }

    /**
     * The return type is inferred from the assignment target. The unchecked cast means a mismatch,
     * such as assigning an ImageView id to a TextView, fails with ClassCastException where the
     * result is assigned.
     */
    public <T extends View> T getView(int viewId) {
        return retrieveView(viewId);
    }

    private <T extends View> T retrieveView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // Null is not cached, so an id absent from the layout is searched again on each call.
            if (view == null) {
                return null;
            }
            views.put(viewId, view);
        }
        return (T) view;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * This setter and most others here use the view without a null check, so an id missing from
     * the item layout throws NullPointerException. Only the layout-size setters guard against
     * that.
     */
    public BaseHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    /**
     * Formats through getString, so with no Resources the text becomes empty.
     */
    public BaseHolder setText(int viewId, int strId, Object... formatArgs) {
        TextView view = getView(viewId);
        view.setText(getString(strId, formatArgs));
        return this;
    }

    public BaseHolder setImageResource(int viewId, int imgResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imgResId);
        return this;
    }

    public BaseHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public BaseHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * Zeros for the other three sides clear any drawables there.
     */
    public BaseHolder setTextDrawableStart(int viewId, int resId) {
        return setTextDrawable(viewId, resId, 0, 0, 0);
    }

    public BaseHolder setTextDrawable(int viewId, int start, int top, int end, int bottom) {
        TextView view = getView(viewId);
        // The four ids map to left, top, right and bottom; 0 leaves that side empty.
        view.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
        return this;
    }

    public BaseHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public BaseHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public BaseHolder setLayoutWidth(int viewId, int width) {
        View view = getView(viewId);
        // Returns unchanged if the view is missing or has no layout params yet, so the call is
        // silently ignored.
        if (view == null || view.getLayoutParams() == null) {
            return this;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        // setLayoutParams is called again after changing lp so the view requests a new layout with
        // the new width.
        view.setLayoutParams(lp);
        return this;
    }

    public BaseHolder setLayoutHeight(int viewId, int height) {
        View view = getView(viewId);
        if (view == null || view.getLayoutParams() == null) {
            return this;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
        return this;
    }

    public BaseHolder setLayoutSize(int viewId, int width, int height) {
        View view = getView(viewId);
        if (view == null || view.getLayoutParams() == null) {
            return this;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
        return this;
    }

    public BaseHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // false uses GONE, so the hidden view also gives up its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Inverted sense: true hides the view with INVISIBLE and keeps its space, while false shows
     * it.
     */
    public BaseHolder setInvisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        return this;
    }

    public BaseHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseHolder setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }

    public BaseHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    public BaseHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        getView(viewId).setOnTouchListener(listener);
        return this;
    }

    /**
     * Prefers the holder's context and uses the AppProvider application as the fallback; returns
     * null if both are missing.
     */
    protected Resources getRes() {
        Context context = getContext();
        if (context == null) {
            context = AppProvider.getApp();
        }

        return context != null ? context.getResources() : null;
    }

    /**
     * Returns an empty string rather than null when Resources are unavailable.
     */
    protected CharSequence getString(int strId) {
        return getRes() == null ? "" : getRes().getString(strId);
    }

    protected CharSequence getString(int strId, Object... formatArgs) {
        return getRes() == null ? "" : getRes().getString(strId, formatArgs);
    }

    /**
     * Like the helpers after it, returns a neutral default (0f here, then null and 0) when
     * Resources are unavailable.
     */
    protected float getDimension(int dimenId) {
        return getRes() == null ? 0f : getRes().getDimension(dimenId);
    }

    protected Drawable getDrawable(int drawableId) {
        return getRes() == null ? null : getRes().getDrawable(drawableId);
    }

    protected int getColor(int colorId) {
        return getRes() == null ? 0 : getRes().getColor(colorId);
    }
}
