/*
 * Implemented by the panel hosting album pages; a child page uses it to read the shared settings
 * bean, go back, or close the panel.
 */
package org.belvonix.ting37.pro.album.interfaces;

import org.belvonix.ting37.pro.album.bean.FunctionBean;

/**
 * 相册面板：子页面通过它拿设置、返回与关闭
 */
public interface AlbumPanelNode {
    void onBackPressed();

    void finish();

    FunctionBean getFunctionBean();
}
