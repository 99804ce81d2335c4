/*
 * Settings object whose constructor sets the inherited MediaType field to "image".
 */
package org.belvonix.ting37.pro.album.bean;

/**
 * 图片选择的设置
 */
public class FunctionImageBean extends FunctionBean {
    public FunctionImageBean() {
        MediaType = "image";
    }
}
