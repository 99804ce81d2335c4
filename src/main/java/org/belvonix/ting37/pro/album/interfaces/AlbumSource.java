/*
 * Fluent album request: onFailed and onSuccess return the source so calls can be chained, and
 * execute then shows the picker through the given FragmentManager, so callbacks belong before
 * execute.
 */
package org.belvonix.ting37.pro.album.interfaces;

import androidx.fragment.app.FragmentManager;

/**
 * 一个相册来源：设置回调后 execute 打开选择界面
 */
public interface AlbumSource<T> {
    void execute(FragmentManager fragmentManager);

    AlbumSource<T> onFailed(FailedCallback failedCallback);

    AlbumSource<T> onSuccess(SuccessCallback successCallback);
}
