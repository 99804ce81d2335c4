/*
 * Singleton that uploads local files one at a time to the /imagesUpload endpoint as multipart
 * field file, on the IO dispatcher, then calls the callback on the scope's dispatcher with the
 * URLs of the uploads that succeeded, in input order. Image and video uploads share this path. A
 * file that is missing, fails to send or gets an unexpected reply is left out of the list rather
 * than failing the whole batch.
 */
package org.belvonix.ting37.pro.annex.aid

import android.content.Context
import com.example.game.network.ext.post
import com.example.game.network.fuel_helper.FuelHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import java.io.File
import java.net.URLConnection

/**
 * 附件上传（/imagesUpload，multipart 字段 file）：逐个上传，返回成功文件的地址，失败的不在结果里
 */
class UploadImgUtil private constructor() {

    fun onUploadImg(context: Context, paths: List<String>, scope: CoroutineScope?, res: (List<String>) -> Unit) =
        upload(paths, scope, res)

    fun onUpLoadVideo(paths: List<String>, scope: CoroutineScope?, res: (List<*>) -> Unit) = upload(paths, scope, res)

    private fun upload(paths: List<String>, scope: CoroutineScope?, res: (List<String>) -> Unit) {
        (scope ?: MainScope()).launch {
            res(withContext(Dispatchers.IO) { paths.mapNotNull { uploadOne(File(it)) } })
        }
    }

    /**
     * runCatching covers everything, including network errors and parsing an empty body, so any
     * failure yields null. The return for non-files is a non-local return from uploadOne, also
     * giving null.
     */
    private fun uploadOne(file: File): String? = runCatching {
        if (!file.isFile) return null
        // The content type is guessed from the file extension and falls back to a generic binary
        // type.
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody(type.toMediaTypeOrNull())).build()
        val request = Request.Builder().url(post(UPLOAD).toUrlString()).post(body).build()
        FuelHelper.getInstance().client().newCall(request).execute().use { r ->
            val json = JSONObject(r.body?.string() ?: "")
            // Success needs code 200 in the JSON and a non-empty data.url; anything else yields
            // null.
            if (json.optInt("code") != 200) null else json.optJSONObject("data")?.optString("url")?.takeIf { it.isNotEmpty() }
        }
    }.getOrNull()

    companion object {
        private const val UPLOAD = "/imagesUpload"
        private val INSTANCE by lazy { UploadImgUtil() }

        @JvmStatic
        fun getInstance(): UploadImgUtil = INSTANCE
    }
}
