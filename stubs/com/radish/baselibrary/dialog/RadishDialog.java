// Stand-in for the radish base library (not served here): a Dialog built from a layout or view,
// with texts and click handlers set on its child views by id.
package com.radish.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class RadishDialog extends Dialog {

    public interface OnClickListener {
        void onClick(RadishDialog dialog, View view);
    }

    private final View mContentView;

    private RadishDialog(Context context, View contentView) {
        super(context);
        mContentView = contentView;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
    }

    /** The child view with this id in the dialog's content, or null. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) mContentView.findViewById(id);
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean mSizeSet;
        private View mAnchor;
        private Direction mDirection;
        private int mFocusId = View.NO_ID;
        private final SparseArray<CharSequence> mTexts = new SparseArray<>();
        private final SparseArray<OnClickListener> mClicks = new SparseArray<>();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(int layoutId) {
            mView = LayoutInflater.from(mContext).inflate(layoutId, null);
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            mTexts.put(viewId, text);
            return this;
        }

        public Builder setClick(int viewId, OnClickListener listener) {
            mClicks.put(viewId, listener);
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            mSizeSet = true;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            mSizeSet = true;
            return this;
        }

        /** Places the dialog next to {@code anchor} instead of in the middle of the screen. */
        public Builder setLocation(View anchor, Direction direction) {
            mAnchor = anchor;
            mDirection = direction;
            return this;
        }

        /** Gives this child the focus and opens the soft keyboard with the dialog. */
        public Builder setFocus(int viewId) {
            mFocusId = viewId;
            return this;
        }

        private RadishDialog create() {
            final RadishDialog dialog = new RadishDialog(mContext, mView);
            for (int i = 0; i < mTexts.size(); i++) {
                View v = mView.findViewById(mTexts.keyAt(i));
                if (v instanceof TextView) {
                    ((TextView) v).setText(mTexts.valueAt(i));
                }
            }
            for (int i = 0; i < mClicks.size(); i++) {
                View v = mView.findViewById(mClicks.keyAt(i));
                final OnClickListener listener = mClicks.valueAt(i);
                if (v != null) {
                    v.setOnClickListener(clicked -> listener.onClick(dialog, clicked));
                }
            }
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = window.getAttributes();
                if (mSizeSet) {
                    lp.width = mWidth;
                    lp.height = mHeight;
                }
                if (mAnchor != null && mDirection == Direction.UNDER) {
                    int[] location = new int[2];
                    mAnchor.getLocationOnScreen(location);
                    lp.gravity = Gravity.TOP | Gravity.START;
                    lp.x = location[0];
                    lp.y = location[1] + mAnchor.getHeight();
                }
                if (mFocusId != View.NO_ID) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
                window.setAttributes(lp);
            }
            if (mFocusId != View.NO_ID) {
                View focus = mView.findViewById(mFocusId);
                if (focus != null) {
                    focus.setFocusable(true);
                    focus.setFocusableInTouchMode(true);
                    focus.requestFocus();
                }
            }
            return dialog;
        }

        public RadishDialog show() {
            RadishDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
