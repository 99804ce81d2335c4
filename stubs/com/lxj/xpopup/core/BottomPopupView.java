/* Stand-in for XPopup's BottomPopupView (see com.lxj.xpopup.XPopup): the layout of getImplLayoutId at the bottom. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected void onCreate() {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }
}
