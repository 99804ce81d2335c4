/*
 * Image album source whose constructor builds a FunctionImageBean with the given camera flag;
 * setMaxSelectCount and useCamera2 return this, so settings can be chained before the inherited
 * execute.
 */
package org.belvonix.ting37.pro.album.impl;

import androidx.fragment.app.FragmentManager;

import org.belvonix.ting37.pro.album.bean.FunctionImageBean;

/**
 * 单图片选择
 *
 */
public class SingleImageAlbum extends AnAlbumSource<FunctionImageBean> {


    public SingleImageAlbum(boolean userCamera) {
        functionBean = new FunctionImageBean();
        functionBean.setUseCamera(userCamera);
    }

    @Override
    public void execute(FragmentManager fragmentManager) {
    }

    /**
     * No range check is made; the count reaches the bean unchanged.
     */
    public SingleImageAlbum setMaxSelectCount(int count) {
        functionBean.setSelectCount(count);
        return this;
    }

    public SingleImageAlbum useCamera2() {
        super.useCamera();
        return this;
    }
}
