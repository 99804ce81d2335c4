package org.belvonix.ting37.pro.album.provider;

import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

import org.belvonix.ting37.pro.album.global.AlbumAppGlobals;

/**
 * 适配Android7.0，通过FileProvider获取文件的“content://”Uri
 */

public class FileProviderHelper {
    /**
     * 创建根据文件获取Uri
     * 创建适配7.0的Uri
     */
    public static Uri getFormFileUri(File file) {
        return getFormFileUriByAndroidN(file);
    }

    /**
     * 适配7.0来划分Uri路径
     */
    private static Uri getFormFileUriByAndroidN(File file) {
        //适配7.0的Uri
        String authority = AlbumAppGlobals.getContext().getApplicationInfo().packageName + ".com.blankj.utilcode.util.Utils.FileProvider4UtilCode";
        Log.d("getFormFile", "authority: " + authority);
        // getUriForFile throws IllegalArgumentException if the file is not under a path configured
        // for this authority.
        return FileProvider.getUriForFile(AlbumAppGlobals.getContext(), authority, file);
    }

    /**
     * 非适配7.0来划分路径
     */
    private static Uri getFormFileUriByNormal(File file) {
        return Uri.fromFile(file);
    }


}
