/*
 * Receives the picked files; AlbumFragment passes a copy of its checked list and clears the
 * original before calling.
 */
package org.belvonix.ting37.pro.album.interfaces;

import java.util.List;

import org.belvonix.ting37.pro.album.bean.AlbumFile;

/**
 * 选择完成，返回选中的文件
 */
public interface SuccessCallback {
    void onResult(List<AlbumFile> result);
}
