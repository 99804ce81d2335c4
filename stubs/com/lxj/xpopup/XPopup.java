/*
 * Stand-in for XPopup (com.github.li-xiaojun:XPopup 2.x, not served): the builder and the confirm
 * popup the project calls, custom popups, shown as a plain Android Dialog.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean backDismiss = true, outsideDismiss = true;
        private SimpleCallback callback;
        private int maxWidth, maxHeight, popupHeight;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            backDismiss = value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            outsideDismiss = value;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Looks and placement: a plain Dialog keeps none of them. */
        public Builder hasShadowBg(Boolean v) { return this; }
        public Builder hasBlurBg(Boolean v) { return this; }
        public Builder hasStatusBarShadow(Boolean v) { return this; }
        public Builder hasNavigationBar(Boolean v) { return this; }
        public Builder isDestroyOnDismiss(Boolean v) { return this; }
        public Builder moveUpToKeyboard(Boolean v) { return this; }
        public Builder popupPosition(PopupPosition v) { return this; }
        public Builder hasStatusBar(Boolean v) { return this; }

        /** Size limits (px) of the popup's window; 0 is none. */
        public Builder maxWidth(int v) { maxWidth = v; return this; }
        public Builder maxHeight(int v) { maxHeight = v; return this; }
        public Builder popupHeight(int v) { popupHeight = v; return this; }

        public BasePopupView asCustom(BasePopupView view) {
            view.dismissOnBackPressed = backDismiss;
            view.dismissOnTouchOutside = outsideDismiss;
            view.popupCallback = callback;
            view.maxWidth = maxWidth;
            view.maxHeight = maxHeight;
            view.popupHeight = popupHeight;
            return view;
        }

        /**
         * Unlike XPopup, whose asConfirm hands the confirm popup all of the builder's settings,
         * the popup callback and size limits among them, this stub copies only the two dismiss
         * flags, so a callback or size limit set on the builder does nothing for a confirm popup
         * here.
         */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirm) {
            ConfirmPopupView view = new ConfirmPopupView(context, title, content, confirm);
            view.dismissOnBackPressed = backDismiss;
            view.dismissOnTouchOutside = outsideDismiss;
            return view;
        }
    }
}
