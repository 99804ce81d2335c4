/*
 * A FrameLayout that inflates a backdrop layout, shows an optional placeholder drawable from the
 * bagsDrawable attribute, and loads the game config's background image into mBgImageView. If the
 * config is not yet available when the view is attached, it registers a callback under TAG. A
 * Boolean true delivered there runs the background step again, and the callback is removed on
 * detach. mIsLoadImg and mIsErrorImg stop further load attempts once a load has succeeded or
 * failed.
 */
package org.belvonix.ting37.pro.bas.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.ImgLoaderCallback
import org.belvonix.ting37.pro.bas.helper.callback.CallbackManager
import org.belvonix.ting37.pro.bas.helper.goneAlphaAnimation
import org.belvonix.ting37.pro.bas.helper.inflate
import org.belvonix.ting37.pro.bas.helper.netUrl
import org.belvonix.ting37.pro.bas.model.GameConfigHolder

open class BackdropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private var mBags: View? = null
    /**
     * -1 means no placeholder. It is reset to -1 after the first background step, so the fade
     * happens once.
     */
    private var mBagsDrawable = -1
    protected var mIsErrorImg: Boolean = false
    protected var mIsLoadImg: Boolean = false
    protected val mLoadingIcon: LoadingIcon

    /**
     * Registers only while the config is missing. The callback ignores anything but a Boolean
     * true.
     */
    private fun addCall() {
        if (GameConfigHolder.getInstance().config != null) {
            return
        }
        CallbackManager.getInstance().addCallback(TAG) callback@{ t: Any? ->
            if (t is Boolean && t) {
                this.gameBackgroundImage()
            }
        }
    }

    /**
     * Called from onFinishInflate, onAttachedToWindow and the callback. The placeholder's
     * background is cleared at once and the view's fade is scheduled 800 ms later. The load is
     * attempted only while no earlier attempt has succeeded or failed.
     */
    private fun gameBackgroundImage() {
        if (this.mBagsDrawable != -1) {
            mBags?.postDelayed({ mBags.goneAlphaAnimation() }, 800)
            this.mBagsDrawable = -1
            mBags?.background = null
        }
        if (!this.mIsLoadImg && !this.mIsErrorImg) {
            onGameBackground()
        }
    }

    private fun removeCall() {
        CallbackManager.getInstance().removeCallback(TAG)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            addCall()
            gameBackgroundImage()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCall()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            gameBackgroundImage()
        }
    }

    /**
     * The loading icon stays visible while the config is null, until a later call finds one. A
     * null gameBackground is passed as an empty string. If mBgImageView is absent, no load happens
     * and both flags stay false.
     */
    protected open fun onGameBackground() {
        val bgImageView: ImageView? = findViewById(R.id.mBgImageView)
        mLoadingIcon.visibility = View.VISIBLE
        val config = GameConfigHolder.getInstance().config
        if (config != null) {
            mLoadingIcon.visibility = View.GONE
            bgImageView?.netUrl(config.gameBackground ?: "", object : ImgLoaderCallback {
                override fun onSuccess() {
                    mIsLoadImg = true
                }

                override fun onError(e: Exception) {
                    mIsErrorImg = true
                }
            })
        }
    }

    companion object {
        /**
         * A constant, so every instance adds and removes its callback under the same key.
         */
        const val TAG = "BgView"
    }

    /**
     * Reads and recycles the attributes before inflating g_base_july_bg_layout_1 into this view.
     * requireViewById throws if mLoadingIcon is missing from that layout.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BoBgView)
        mBagsDrawable = array.getResourceId(R.styleable.BoBgView_bagsDrawable, -1)
        array.recycle()
        this.inflate(R.layout.g_base_july_bg_layout_1, true)
        mBags = findViewById(R.id.mBags)
        mLoadingIcon = requireViewById(R.id.mLoadingIcon)
        if (this.mBagsDrawable != -1) {
            mBags?.setBackgroundResource(this.mBagsDrawable)
            mBags?.visibility = View.VISIBLE
        } else {
            mBags?.visibility = View.GONE
        }
    }
}
