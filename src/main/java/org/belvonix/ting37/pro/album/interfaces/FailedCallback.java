/*
 * Receives a message when reading the album fails; AlbumFragment passes the exception message, or
 * an empty string when there is none.
 */
package org.belvonix.ting37.pro.album.interfaces;

/**
 * 读取相册失败（如没有权限）
 */
public interface FailedCallback {
    void onFailed(String msg);
}
