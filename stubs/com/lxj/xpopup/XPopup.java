/*
 * Stand-in for XPopup (com.github.li-xiaojun:XPopup 2.x, not served): the builder and the confirm
 * popup the project calls, shown as a plain Android Dialog.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean backDismiss = true, outsideDismiss = true;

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

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirm) {
            ConfirmPopupView view = new ConfirmPopupView(context, title, content, confirm);
            view.dismissOnBackPressed = backDismiss;
            view.dismissOnTouchOutside = outsideDismiss;
            return view;
        }
    }
}
