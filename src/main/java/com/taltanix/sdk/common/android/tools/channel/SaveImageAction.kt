/*
 * Copies an image file at a script-supplied path into the device image library and reports the
 * outcome to the script. On API 28 and below, it first requests WRITE_EXTERNAL_STORAGE through
 * AndroidToolsManager and does the work inside the grant callback. Above 28 it works directly.
 * Both paths check that the file exists, insert it with MediaStore.Images.Media.insertImage, start
 * a media scan and then send CODE_SUCCESS. A missing file sends CODE_ERROR with a "Not found
 * file:" message, and a FileNotFoundException caught here sends CODE_ERROR with the exception
 * message.
 */
package com.taltanix.sdk.common.android.tools.channel

import android.Manifest
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.transition.TransitionBridge
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.common.android.tools.manager.AndroidToolsManager
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.callbacks.CODES
import com.taltanix.sdk.design.callbacks.JSONObjectPool
import com.taltanix.sdk.design.callbacks.ext.applicationContext
import java.io.File
import java.io.FileNotFoundException
import org.json.JSONObject

object SaveImageAction: BaseAction() {

    /**
     * A null object, or a missing or null "path", returns without sending anything to the script.
     */
    override fun action(`object`: JSONObject?) {
        `object`?.let {
            if(!it.isNull("path")){

                val path = it.getString("path")
                // Wrapping the path in a File does not touch disk; existence is checked only just
                // before saving.
                val file = File(path)

                // MediaStore.Images.Media.insertImage declares FileNotFoundException, which the
                // catch below turns into an error message to the script.
                try {

                    // From API 29, an app can add images to MediaStore without the legacy storage
                    // permission, so the permission round trip is made only up to API 28.
                    if(Build.VERSION.SDK_INT<= 28 ) {

                        AndroidToolsManager.requestPermission(object : ICallback {

                            // The callback uses a fixed name, unlike the time-based names in the
                            // calendar action.
                            override val name = "SAVE_BITMAP_TO_LIBRARY"

                            override val isPermission = true

                            override fun requestPermissions(): Array<String> {
                                return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }

                            override fun permissionGrant(permissions: String) {

                                // Existence is checked when permission is granted, not when the
                                // request arrives.
                                if (file.exists()) {
                                    // The file is copied into the library with its file name as
                                    // title and no description; the returned URI is ignored.
                                    MediaStore.Images.Media.insertImage(
                                        applicationContext.contentResolver,
                                        file.absolutePath,
                                        file.name,
                                        null
                                    )

                                    // The original path is scanned with no MIME types and no
                                    // completion callback.
                                    MediaScannerConnection.scanFile(
                                        applicationContext,
                                        arrayOf(path),
                                        null,
                                        null
                                    )

                                    // The legacy media-scan broadcast is sent only on this pre-29
                                    // branch.
                                    applicationContext.sendBroadcast(
                                        Intent(
                                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.fromFile(file)
                                        )
                                    )
                                    TransitionBridge.sendToScript(
                                        JSONObjectPool.toJson(
                                            JSONObjectPool.obtain(
                                                CODES.CODE_SUCCESS.code,
                                                null,
                                                ActionsTools.ACTION_SAVEIMAGETOLIBRARY.action
                                            )
                                        )
                                    )

                                } else {
                                    TransitionBridge.sendToScript(
                                        JSONObjectPool.toJson(
                                            JSONObjectPool.obtain(
                                                CODES.CODE_ERROR.code,
                                                "Not found file:${file}",
                                                ActionsTools.ACTION_SAVEIMAGETOLIBRARY.action
                                            )
                                        )
                                    )
                                }
                            }

                            // A rationale sends nothing, so in that case the script receives no
                            // result.
                            override fun permissionRationale(permissions: List<String>) {}
                            // A denial sends CODE_ERROR with "permissionDeny" as the message.
                            override fun permissionDeny(permissions: List<String>) {
                                TransitionBridge.sendToScript(
                                    JSONObjectPool.toJson(
                                        JSONObjectPool.obtain(
                                            CODES.CODE_ERROR.code,
                                            "permissionDeny",
                                            ActionsTools.ACTION_SAVEIMAGETOLIBRARY.action
                                        )
                                    )
                                )
                            }
                        })
                    }else{

                        // Above API 28 the same steps run immediately, without the broadcast.
                        if (file.exists()) {
                            MediaStore.Images.Media.insertImage(
                                applicationContext.contentResolver,
                                file.absolutePath,
                                file.name,
                                null
                            )

                            MediaScannerConnection.scanFile(
                                applicationContext,
                                arrayOf(path),
                                null,
                                null
                            )

                            TransitionBridge.sendToScript(
                                JSONObjectPool.toJson(
                                    JSONObjectPool.obtain(
                                        CODES.CODE_SUCCESS.code,
                                        null,
                                        ActionsTools.ACTION_SAVEIMAGETOLIBRARY.action
                                    )
                                )
                            )

                        } else {
                            TransitionBridge.sendToScript(
                                JSONObjectPool.toJson(
                                    JSONObjectPool.obtain(
                                        CODES.CODE_ERROR.code,
                                        "Not found file:${file}",
                                        ActionsTools.ACTION_SAVEIMAGETOLIBRARY.action
                                    )
                                )
                            )
                        }
                    }
                }catch (e: FileNotFoundException) {
                    // The exception message goes out as-is, so a null message is sent as null.
                    TransitionBridge.sendToScript(JSONObjectPool.toJson(JSONObjectPool.obtain(CODES.CODE_ERROR.code,e.message,ActionsTools.ACTION_SAVEIMAGETOLIBRARY.action)))
                }

            }
        }
    }
}
