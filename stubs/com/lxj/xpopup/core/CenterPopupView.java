/* Stand-in for XPopup's CenterPopupView (see com.lxj.xpopup.XPopup): the layout of getImplLayoutId, centred. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Widest the popup may be; 0 is no limit. */
    protected int getMaxWidth() { return maxWidth; }

    @Override
    protected int getPopupWidth() { return getMaxWidth(); }

    @Override
    protected void onCreate() {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }
}
