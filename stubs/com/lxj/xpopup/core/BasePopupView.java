/* Stand-in for XPopup's BasePopupView (see com.lxj.xpopup.XPopup): the popup's content in a Dialog. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnBackPressed = true, dismissOnTouchOutside = true;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Builds the popup's views into this view before it shows. */
    protected abstract void onCreate();

    public BasePopupView show() {
        if (dialog != null) return this;
        onCreate();
        dialog = new Dialog(getContext());
        dialog.setContentView(this);
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
