// Stand-in for XPopup (not served here): a popup view shown over its activity: show() adds it on top of the activity's
// content (the layout of getImplLayoutId inflated into a container placed by the subclass, with a dim
// shadow behind), calls onCreate the first time, then onShow; dismiss() (also on back, or a touch outside
// the content) removes it and calls onDismiss. The builder's callback hears the same steps.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    protected FrameLayout contentContainer;
    private View implView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        setFocusableInTouchMode(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP || !showing) {
                    return keyCode == KeyEvent.KEYCODE_BACK && showing;
                }
                if (popupInfo != null && popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed()) {
                    return true;
                }
                if (popupInfo == null || popupInfo.isDismissOnBackPressed) {
                    dismiss();
                }
                return true;
            }
        });
    }

    /** The layout inflated as the popup's content; subclasses return theirs. */
    protected int getImplLayoutId() {
        return -1;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Places the content container in this view; subclasses position it. */
    protected void addContentContainer() {
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.CENTER;
        addView(contentContainer, lp);
    }

    /** Called on every show before the popup is added, to update its position. */
    protected void beforeAdd(ViewGroup parent) {
    }

    protected static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private ViewGroup findParent() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return null;
        }
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            return (ViewGroup) content;
        }
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * This stub adds the view and calls onShow and the callback's onShow at once, with no
     * animation, while XPopup plays its show animation first and calls them when it ends.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        ViewGroup parent = findParent();
        if (parent == null) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            if (contentContainer.getParent() == null) {
                addContentContainer();
            }
            if (getImplLayoutId() > 0) {
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false);
                contentContainer.addView(implView);
            }
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated();
            }
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        beforeAdd(parent);
        if (popupInfo.hasShadowBg) {
            applyShadow();
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow();
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(contentContainer);
            if (editText != null) {
                KeyboardUtils.showSoftInput(editText);
            }
        }
        return this;
    }

    /** Dims what is behind the popup. */
    protected void applyShadow() {
        setBackgroundColor(0x7F000000);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view is removed and onDismiss runs at once here, while XPopup plays its dismiss
     * animation first and calls onDismiss and the callback after it.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        View focused = findFocus();
        if (focused != null) {
            KeyboardUtils.hideSoftInput(focused);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss();
        }
    }

    public boolean isShow() {
        return showing;
    }

    /** A touch outside the content dismisses the popup (unless turned off). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && showing
                && (popupInfo == null || popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }
}
