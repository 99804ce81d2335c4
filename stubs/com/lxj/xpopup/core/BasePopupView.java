/* Stand-in for XPopup's BasePopupView (see com.lxj.xpopup.XPopup): the popup's content in a Dialog. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnBackPressed = true, dismissOnTouchOutside = true;
    public SimpleCallback popupCallback;
    /** From the builder: widest/highest the window may be, and a fixed height (px, 0 = none). */
    public int maxWidth, maxHeight, popupHeight;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Builds the popup's views into this view before it shows. */
    protected abstract void onCreate();

    /** After the popup has closed. */
    protected void onDismiss() {}

    /** Back key: true when handled. */
    protected boolean onBackPressed() {
        if (dismissOnBackPressed) dismiss();
        return true;
    }

    /** Size of the popup's window; 0 wraps the content. */
    protected int getPopupWidth() { return maxWidth; }

    protected int getPopupHeight() { return maxHeight > 0 && popupHeight > maxHeight ? maxHeight : popupHeight; }

    public BasePopupView show() {
        if (dialog != null) return this;
        onCreate();
        Dialog d = new Dialog(getContext());
        dialog = d;
        d.setContentView(this);
        d.setCanceledOnTouchOutside(dismissOnTouchOutside);
        d.setOnKeyListener((di, code, e) -> code == KeyEvent.KEYCODE_BACK && e.getAction() == KeyEvent.ACTION_UP && onBackPressed());
        d.setOnDismissListener(di -> {
            dialog = null;
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            onDismiss();
            if (popupCallback != null) popupCallback.onDismiss(this);
        });
        d.show();
        int w = getPopupWidth(), h = getPopupHeight();
        if (w > 0 || h > 0) d.getWindow().setLayout(w > 0 ? w : ViewGroup.LayoutParams.WRAP_CONTENT, h > 0 ? h : ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
