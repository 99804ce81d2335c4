/*
 * Extension on the recycler holder that loads a local file into an ImageView with Glide,
 * center-cropped, and returns the holder for chaining.
 */
package org.belvonix.ting37.pro.album.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder
import java.io.File

/** 显示本地图片（视频取首帧）；路径为空时清空 */
fun RecyclerViewHolder.setImageLocalUrl(viewId: Int, path: String?): RecyclerViewHolder {
    val iv = getView<ImageView>(viewId)
    if (path.isNullOrEmpty()) {
        // Clearing cancels any pending Glide load on this recycled view, so an older image cannot
        // arrive after the view was emptied.
        Glide.with(iv).clear(iv)
        iv.setImageDrawable(null)
    } else {
        Glide.with(iv).load(File(path)).centerCrop().into(iv)
    }
    return this
}
