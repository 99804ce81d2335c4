/*
 * All defaults are no-ops, so implementers override only the close operations they support.
 */
package org.belvonix.ting37.pro.bas.widgets.abs_view_panel;

/** 面板的宿主（Activity、弹窗）或面板本身：关闭一层 / 关闭全部 */
public interface ViewPanelProxy {
    default void removeFromParent() {}

    /** 宿主覆写：关掉整个界面 */
    default void removeAllFromParent() {}
}
