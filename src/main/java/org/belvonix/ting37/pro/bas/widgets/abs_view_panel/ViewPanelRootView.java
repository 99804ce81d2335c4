/*
 * A container for stacked panels. addViewHolder starts a stack whose host is proxy, but the panel
 * attaches to the parent it was built with.
 */
package org.belvonix.ting37.pro.bas.widgets.abs_view_panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** 面板层叠的容器 */
public class ViewPanelRootView extends FrameLayout {
    public ViewPanelRootView(Context context) {
        this(context, null);
    }

    public ViewPanelRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 放入第一层面板，宿主为 proxy */
    public void addViewHolder(ViewPanelProxy proxy, AbsViewPanel panel) {
        panel.addToParent(proxy);
    }

    public ViewPanelView getLastViewHolderContentView() {
        // Scans from the topmost child downward and skips non-panel views; returns null when no
        // panel is attached.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View v = getChildAt(i);
            if (v instanceof ViewPanelView) return (ViewPanelView) v;
        }
        return null;
    }
}
