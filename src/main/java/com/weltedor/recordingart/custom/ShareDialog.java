/*
 * Bottom popup with three share buttons and a switch. Any button press dismisses the popup and
 * then reports the pressed view and the switch state to ShareClickListener. The row containing the
 * selector appears only if setShowSelector(true) was called before onCreate, because the flag is
 * checked there once.
 */
package com.weltedor.recordingart.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.weltedor.recordingart.R;

@SuppressLint("ViewConstructor")
public class ShareDialog extends BottomPopupView implements View.OnClickListener {
    private ShareClickListener mListener;
    /**
     * Read only in onCreate, so changing it after creation has no visible effect.
     */
    private boolean mIsShowSelector;
    LinearLayout ll_share_dialog_selector;
    /**
     * A required view: onClick reads its state even when the selector row is hidden.
     */
    Switch swithUserInfoIsRandom;
    TextView btnShareWx;
    TextView btnShareWxCircle;
    TextView btnShareSave;

    public void setShowSelector(boolean isShowSelector) {
        this.mIsShowSelector = isShowSelector;
    }

    public ShareDialog(@NonNull Context context, ShareClickListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        swithUserInfoIsRandom = findViewById(R.id.swith_user_info_isRandom);
        ll_share_dialog_selector = findViewById(R.id.ll_share_dialog_selector);
        btnShareWx = findViewById(R.id.btn_share_wx);
        btnShareWxCircle = findViewById(R.id.btn_share_wx_circle);
        btnShareSave = findViewById(R.id.btn_share_save);
        btnShareWx.setOnClickListener(this);
        btnShareWxCircle.setOnClickListener(this);
        btnShareSave.setOnClickListener(this);
        // Only ever makes the row visible. Otherwise the visibility from custom_share_popup stays.
        if (mIsShowSelector) {
            ll_share_dialog_selector.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    public interface ShareClickListener {
        void onClick(View view, boolean isRandom);
    }


    @Override
    public void onClick(View view) {
        // Dismisses before notifying, so the listener runs with the popup already closing.
        dismiss();
        mListener.onClick(view, swithUserInfoIsRandom.isChecked());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_share_popup;
    }
}
