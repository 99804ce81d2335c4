/*
 * Holds a panel's inflated layout plus links to the layer below, its owning panel and the stack's
 * host, all set by AbsViewPanel.attach.
 */
package org.belvonix.ting37.pro.bas.widgets.abs_view_panel;

import android.content.Context;
import android.widget.FrameLayout;

/** 一个面板的根 View：记住下面一层（mPreView）、所属面板与最底层的宿主 */
public class ViewPanelView extends FrameLayout {
    public ViewPanelView mPreView;
    public AbsViewPanel mCurrentProxy;
    public ViewPanelProxy mRootProxy;

    public ViewPanelView(Context context) {
        super(context);
    }

    public ViewPanelView getMPreView() {
        return mPreView;
    }
}
