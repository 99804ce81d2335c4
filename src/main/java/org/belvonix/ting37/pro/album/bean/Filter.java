package org.belvonix.ting37.pro.album.bean;

/**
 * 过滤条件：返回 true 表示排除该项
 */
public interface Filter<T> {
    boolean filter(T attributes);
}
