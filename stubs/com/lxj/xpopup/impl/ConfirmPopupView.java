/* Stand-in for XPopup's ConfirmPopupView (see com.lxj.xpopup.XPopup): title, content, cancel and confirm. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    public boolean isHideCancel = false;
    private final CharSequence title, content;
    private final OnConfirmListener confirmListener;
    private CharSequence confirmText = "OK", cancelText = "Cancel";

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener confirm) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirm;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        confirmText = text;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        cancelText = text;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        TextView t = new TextView(getContext());
        t.setText(title);
        TextView c = new TextView(getContext());
        c.setText(content);
        Button cancel = new Button(getContext());
        cancel.setText(cancelText);
        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(getContext());
        ok.setText(confirmText);
        // The stub dismisses before it calls onConfirm, while XPopup's ConfirmPopupView calls the
        // listener first and dismisses afterwards.
        ok.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        box.addView(t);
        box.addView(c);
        box.addView(cancel);
        box.addView(ok);
        addView(box);
    }
}
