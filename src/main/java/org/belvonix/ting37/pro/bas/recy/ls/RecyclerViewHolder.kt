/*
 * Gives the library view holder chainable setters that find a child view by id and change its
 * text, image, visibility, selection or check state. Every setter returns this holder, so calls
 * can be strung together in one expression. Null strings become empty strings before they reach
 * Html or the image extensions.
 */
package org.belvonix.ting37.pro.bas.recy.ls

import android.text.Html
import android.text.SpannableString
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.belvonix.ting37.pro.bas.helper.JssSpannableString
import org.belvonix.ting37.pro.bas.helper.netUrl
import org.belvonix.ting37.pro.bas.helper.netUrlNor
import org.belvonix.ting37.pro.bas.helper.netVideoUrl
import org.belvonix.ting37.pro.bas.helper.safeRequestLayout

class RecyclerViewHolder(view: View) : BaseViewHolder(view){
    /**
     * Parses value as legacy-mode HTML; a null value gives empty text instead of failing.
     */
    fun setHtmlText(viewId: Int, value: String?): RecyclerViewHolder {
        getView<TextView>(viewId).text = Html.fromHtml(value ?: "", Html.FROM_HTML_MODE_LEGACY)
        return this
    }
    /**
     * A null url is passed on as an empty string; loading is left to the netUrl extension.
     */
    fun setImageNetUrl(viewId: Int, url:String?): RecyclerViewHolder {
        getView<ImageView>(viewId).netUrl(url?:"")
        return this
    }
    fun setImageNetUrlNor(viewId: Int, url:String?): RecyclerViewHolder {
        getView<ImageView>(viewId).netUrlNor(url?:"")
        return this
    }
    fun setJsVisible(viewId:Int, visible:Boolean):RecyclerViewHolder{
        getView<View>(viewId).visibility = if(visible)View.VISIBLE else View.GONE
        return this
    }
    fun setTextGravity(viewId:Int, gravity:Int):RecyclerViewHolder{
        getView<TextView>(viewId).setGravity(gravity)
        return this
    }
    fun setViewVisible(viewId:Int, visible:Boolean):RecyclerViewHolder{
        getView<View>(viewId).visibility = if(visible)View.VISIBLE else View.GONE
        return this
    }
    /**
     * Unlike setViewVisible, this hides with INVISIBLE, so the view keeps its space and the row
     * layout does not shift.
     */
    fun setViewVisible22(viewId:Int, visible:Boolean):RecyclerViewHolder{
        getView<View>(viewId).visibility = if(visible)View.VISIBLE else View.INVISIBLE
        return this
    }
    fun setViewRequestLayout(viewId: Int):RecyclerViewHolder{
        getView<View>(viewId).safeRequestLayout()
        return this
    }
    fun setViewSelect(viewId:Int, isSelected:Boolean):RecyclerViewHolder{
        getView<View>(viewId).isSelected = isSelected
        return this
    }
    fun setCheckBoxChecked(viewId:Int, isChecked:Boolean):RecyclerViewHolder{
        getView<CheckBox>(viewId).isChecked = isChecked
        return this
    }
    fun setVideoNetUrl(viewId: Int, url:String?): RecyclerViewHolder {
        getView<ImageView>(viewId).netVideoUrl(url?:"")
        return this
    }

    /**
     * Switches the TextView to a software layer before setting the spannable, so its spans are
     * drawn without hardware acceleration; the layer type stays on the view when it is recycled.
     */
    fun setText(viewId:Int, value:SpannableString):RecyclerViewHolder{

        getView<TextView>(viewId).run {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            setText(value)
        }
        return this
    }
    fun setText(viewId:Int, value:JssSpannableString):RecyclerViewHolder{
        getView<TextView>(viewId).text = value
        return this
    }
    /**
     * Sets the plain text and then requests a layout pass, so the view is measured again for the
     * new string.
     */
    fun setText(viewId:Int, value:String):RecyclerViewHolder{
        getView<TextView>(viewId).run {
            setText(value)
            requestLayout()
        }
        return this
    }

    /**
     * Overrides the base setters so they return RecyclerViewHolder and chained calls stay typed to
     * this class; strId is a string resource id.
     */
    override fun setText(viewId: Int, value: CharSequence?): RecyclerViewHolder {
        getView<TextView>(viewId).setText(value)
        return this
    }

    override fun setText(viewId: Int, strId: Int): RecyclerViewHolder {
        getView<TextView>(viewId).setText(strId)
        return this
    }
}
