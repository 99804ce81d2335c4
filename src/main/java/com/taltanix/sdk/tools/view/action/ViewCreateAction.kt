/*
 * Builds a text or image view from script JSON and lays it over the activity's content at pixel
 * offsets, all on the UI thread. createView works out the size and margins, fills in the view by
 * its type, and then gives it an id derived from its tag so that ViewRemoveAction can find it.
 * Clicks and long clicks only report the tag back to the script. When clickToRemove is set,
 * removal is asked of the script and not done here.
 */
package com.taltanix.sdk.tools.view.action

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.TransitionBridge
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.callbacks.CODES
import com.taltanix.sdk.design.callbacks.JSONObjectPool
import com.taltanix.sdk.design.callbacks.ext.applicationContext
import com.taltanix.sdk.tools.view.channel.Actions
import com.bumptech.glide.Glide
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONObject

object ViewCreateAction : BaseAction() {
    override fun action(action: String, json: JSONObject?) {
        // Creating views and calling addContentView must happen on the UI thread, so the work is
        // posted there.
        runOnUiThread { createView(json, action) }
    }

    /**
     * Sends a click event carrying the tag. When clickToRemove is true, a remove-view message
     * follows, but this method does not detach the view itself.
     */
    private fun handleClick(tag: String, clickToRemove: Ref.BooleanRef, v: View) {
        TransitionBridge.sendToScript(
            JSONObjectPool.toJson(
                JSONObjectPool.obtainFromMap(
                    msg = null,
                    action = Actions.ACTION_CLICK.action,
                    map = mapOf("tag" to tag)
                )
            )
        )
        // 删除tag
        if (clickToRemove.element) {
            TransitionBridge.sendToScript(
                JSONObjectPool.toJson(
                    JSONObjectPool.obtainFromMap(
                        msg = null,
                        action = Actions.ACTION_REMOVE_VIEW.action,
                        map = mapOf("tag" to tag)
                    )
                )
            )
        }
    }

    private fun handleLongClick(tag: String, v: View): Boolean {
        TransitionBridge.sendToScript(
            JSONObjectPool.toJson(
                JSONObjectPool.obtainFromMap(
                    msg = null,
                    action = Actions.ACTION_LONG_CLICK.action,
                    map = mapOf("tag" to tag)
                )
            )
        )
        // Returning true consumes the long press, so the click listener does not also fire for
        // that touch.
        return true
    }

    private fun createView(json: JSONObject?, action: String) {
        if (json == null) return

        // Ref holders let the listener lambdas below capture these values. clickToRemove starts
        // false, and lp stays empty when tag or type is missing.
        val lp = Ref.ObjectRef<FrameLayout.LayoutParams>()
        var v: View? = null
        var width: Int
        var height: Int
        var left: Int
        var top: Int
        var clickToRemove = Ref.BooleanRef()

        // If tag or type is missing, or type is neither "text" nor "image", v stays null and
        // nothing is added or reported.
        if (!json.isNull("tag") && !json.isNull("type")) {
            // default layout params
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A pair of edges sets the size only when both ends are present. For example, top 20
            // and bottom 70 give a height of 50. Otherwise the size stays WRAP_CONTENT.
            if (!json.isNull("top") && !json.isNull("bottom")) {
                height = json.getInt("bottom") - json.getInt("top")
            }
            if (!json.isNull("left") && !json.isNull("right")) {
                width = json.getInt("right") - json.getInt("left")
            }
            // width and height
            if (!json.isNull("width")) {
                // Explicit width and height are read after the edge pairs, so they win when both
                // kinds are given.
                width = json.getInt("width")
            }
            if (!json.isNull("height")) {
                height = json.getInt("height")
            }
            // left and top
            left = 0
            top = 0
            // Only left and top become margins. Right and bottom are used only to work out the
            // size.
            if (!json.isNull("left")) {
                left = json.getInt("left")
            }
            if (!json.isNull("top")) {
                top = json.getInt("top")
            }
            // clickable to remove
            if (!json.isNull("clickToRemove")) {
                clickToRemove.element = json.getBoolean("clickToRemove")
            }
            lp.element =
                FrameLayout.LayoutParams(width, height).also {
                    // START|TOP gravity makes the margins offsets from the top-left corner of the
                    // content area.
                    it.gravity = Gravity.START or Gravity.TOP
                    it.leftMargin = left
                    it.topMargin = top
                }

            if (json.getString("type") == "text") {
                v = TextView(activity)
                // text content
                if (!json.isNull("content")) {
                    v.text = json.getString("content")
                }
                // text color
                if (!json.isNull("textColor")) {
                    v.setTextColor(Color.parseColor(json.getString("textColor")))
                }
                // text size
                if (!json.isNull("textSize")) {
                    // The value is scaled by the system scaledDensity and set in pixels, so it
                    // behaves like sp. For example, 14 at a scaledDensity of 2 gives 28 px.
                    val textSize: Number = json.getDouble("textSize")
                    v.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        textSize.toFloat() * Resources.getSystem().displayMetrics.scaledDensity
                    )
                }
            } else if (json.getString("type") == "image") {
                v = ImageView(activity)
                // image from assets
                if (!json.isNull("asset")) {
                    val asset = json.getString("asset")
                    // If opening or decoding the asset fails, an error is reported, but the view
                    // is still added without a bitmap.
                    try {
                        val bitmap = applicationContext.assets.open(asset).use { istr ->
                            BitmapFactory.decodeStream(istr)
                        }
                        v.setImageBitmap(bitmap)
                    } catch (ex: Exception) {
                        TransitionBridge.sendToScript(
                            JSONObjectPool.toJson(
                                JSONObjectPool.obtain(
                                    CODES.CODE_ERROR.code,
                                    "file not found in assets: $asset",
                                    action
                                )
                            )
                        )
                    }
                }
                // image from absolute path
                if (!json.isNull("path")) {
                    val path = json.getString("path")
                    // An empty path is skipped without any report. A path that does not exist is
                    // reported as an error, and the view is kept.
                    if (!path.isNullOrEmpty()) {
                        // check if file path exists
                        val isExists = File(path).exists()
                        if (isExists) {
                            val bitmap = BitmapFactory.decodeFile(path)
                            v.setImageBitmap(bitmap)
                        } else {
                            TransitionBridge.sendToScript(
                                JSONObjectPool.toJson(
                                    JSONObjectPool.obtain(
                                        CODES.CODE_ERROR.code,
                                        "file not found in path:$path",
                                        action
                                    )
                                )
                            )
                        }
                    }
                }
                // The sources asset, path and url are applied in turn, so each one present
                // replaces the bitmap set before it. Glide loads asynchronously at the computed
                // width and height.
                if (!json.isNull("url")){
                    val url = json.getString("url")
                    Glide.with(v).load(url).override(width,height).into(v)
                }
            }
        }
        if (v != null) {
            // ViewRemoveAction works out the same id from this tag, using the absolute value of
            // its hash, to find the view.
            val tag = json.getString("tag")
            // set a unique id for this view to remove this view
            v.id = Math.abs(tag.hashCode())
            // The same params are set on the view and passed to addContentView, which adds the
            // view to the window's content on top of what is already there.
            v.layoutParams = lp.element
            v.setOnClickListener { handleClick(tag, clickToRemove, it) }
            v.setOnLongClickListener { handleLongClick(tag, it) }
            // add to the activity
            activity.window.addContentView(v, lp.element)
        }
    }
}
