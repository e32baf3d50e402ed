// Stand-in for XPopup (not served here): builds popups: the Builder collects the options and asCustom hands them to the popup view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupType(PopupType popupType) {
            popupInfo.popupType = popupType;
            return this;
        }

        /** The view a part-shadow or attached popup opens under. */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** Focuses the popup's first EditText and opens the keyboard when shown. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public <P extends BasePopupView> P asCustom(P popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
