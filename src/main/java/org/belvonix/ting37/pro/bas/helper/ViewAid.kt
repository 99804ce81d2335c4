/*
 * View helpers: Glide image loading, system-bar hiding, fade animations and layout inflation.
 * onCacheImg preloads through the global context, while the ImageView loaders tie the Glide
 * request to the view. hideSysUI(context) unwraps ContextWrappers to find an Activity before
 * hiding bars.
 */
package org.belvonix.ting37.pro.bas.helper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.belvonix.ting37.pro.bas.boss_context.BossContext

/** 图片加载结果 */
interface ImgLoaderCallback {
    fun onSuccess()
    fun onError(e: Exception)
}

/** 预先缓存一张网络图片 */
fun onCacheImg(url: String) {
    if (url.isNotEmpty()) Glide.with(BossContext.getContext()).load(url).preload()
}

fun ImageView.netUrl(url: String, callback: ImgLoaderCallback? = null) {
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirst: Boolean): Boolean {
            // Both listener methods return false, so Glide still sets the image or error drawable
            // on the view. A null GlideException is reported as an Exception carrying the url.
            callback?.onError(e ?: Exception(url)); return false
        }

        override fun onResourceReady(res: Drawable, model: Any, target: Target<Drawable>?, source: DataSource, isFirst: Boolean): Boolean {
            callback?.onSuccess(); return false
        }
    }).into(this)
}

/** 不做占位与过渡 */
fun ImageView.netUrlNor(url: String) {
    Glide.with(this).load(url).dontAnimate().into(this)
}

/** 视频取首帧 */
fun ImageView.netVideoUrl(url: String) {
    // frame takes microseconds, so 0 is the first frame.
    Glide.with(this).asBitmap().load(url).frame(0).into(this)
}

fun View.safeRequestLayout() {
    // During a layout pass the request is posted to run after the pass instead of being issued
    // inside it.
    if (isInLayout) post { requestLayout() } else requestLayout()
}

/** 隐藏系统栏 */
fun Activity.hideSysUI() {
    WindowInsetsControllerCompat(window, window.decorView).apply {
        hide(WindowInsetsCompat.Type.systemBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
    // Lets content draw behind the hidden bars instead of being inset from them.
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

fun hideSysUI(context: Context) {
    var c: Context? = context
    // Unwraps baseContext until it reaches an Activity or a non-wrapper. If no Activity is found,
    // nothing is hidden.
    while (c is ContextWrapper && c !is Activity) c = c.baseContext
    (c as? Activity)?.hideSysUI()
}

fun View?.goneAlphaAnimation() {
    this ?: return
    // The view becomes GONE only when the 300 ms fade ends.
    animate().alpha(0f).setDuration(300).withEndAction { visibility = View.GONE }.start()
}

fun View.visibleAlphaAnimation(delay: Int) {
    // Alpha is set to 0 first, so the fade always starts from transparent. delay is in
    // milliseconds.
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setStartDelay(delay.toLong()).setDuration(300).start()
}

fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int, attach: Boolean): View =
    LayoutInflater.from(parent.context).inflate(layoutId, parent, attach)

/**
 * Would compile to the same JVM signature as the top-level inflate, so it gets its own name.
 */
@JvmName("inflateInto")
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attach: Boolean): View = inflate(this, layoutId, attach)
