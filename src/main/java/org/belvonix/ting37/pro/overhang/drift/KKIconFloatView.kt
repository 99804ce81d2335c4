/*
 * Floating icon button that inflates an image, a back overlay and a read icon, then picks the
 * image from the side flag plus four stored inputs. onInvalidate records the side and reuses the
 * press state as the overlay flag before calling setIcon, so isLeft is already set when the
 * drawable is chosen. Clicks arrive through clickFloat and are passed on to the optional
 * ClickFloat listener.
 */
package org.belvonix.ting37.pro.overhang.drift

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.boss_context.BossContext

class KKIconFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : KKFloatView(context, attrs, defStyle) {

    private val sevenPlayIv: ImageView
    private val mReadIcon: View
    private val sevenPlayBack: View
    /**
     * Optional listener. When it is null, a click does nothing beyond the base hook.
     */
    var clickFloat: ClickFloat? = null
    init {
        FrameLayout.inflate(context, R.layout.let_ting_july_floating_view, this)
        sevenPlayIv = findViewById(R.id.img_f_iv)!!
        sevenPlayBack = findViewById(R.id.v_back)!!
        mReadIcon= findViewById(R.id.mReadIcon)!!
    }

    /**
     * 单击 回调
     */
    override fun clickFloat() {
        super.clickFloat()
        clickFloat?.onClick()
    }

    /**
     * 悬浮按钮状态改变回调
     */
    override fun onInvalidate(isOnLeft: Boolean, isActionDown: Boolean) {
        //若 悬浮按钮在左边
        isLeft = isOnLeft
        //改变样式
        setIcon(isBlack = isActionDown)
    }

    private var mViewWidth: Int = 0
    /**
     * Only onInvalidate sets this. setIcon reads it but never changes it, so the last reported
     * side is kept across calls.
     */
    private var isLeft = false
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec)
    }

    fun readIcon(): View = mReadIcon

    /**
     * 设置图片样式
     * vip、yz 是否有优惠券
     */
    private var vip = 0
    private var yz = 0
    private var isBlack = false
    private var isFirst = false
    /**
     * Each argument defaults to its stored value. For example, setIcon(isBlack = true) changes
     * only the overlay and keeps vip, yz and isFirst from the previous call.
     */
    fun setIcon(vip: Int = this.vip, yz: Int = this.yz, isBlack: Boolean = this.isBlack, isFirst: Boolean = this.isFirst) {
        this.vip = vip
        this.yz = yz
        this.isBlack = isBlack
        this.isFirst = isFirst
        // A coupon counts when either count is positive. vip = 0 and yz = 2 gives true, while zero
        // or negative values for both give false.
        val isHaveCoupon = (vip > 0 || yz > 0)
        // The side is decided first, then isFirst, then the coupon flag, and each combination
        // loads one drawable.
        val resDraw: Drawable? = if (isLeft) {
            if (isFirst) {
                if (isHaveCoupon) { ContextCompat.getDrawable(BossContext.getContext(), R.drawable.btn_float_s_left_nor_gift_vip_v) }
                else { ContextCompat.getDrawable(BossContext.getContext(), R.drawable.btn_float_s_left_hg_v) }
            } else {
                if (isHaveCoupon) { ContextCompat.getDrawable(BossContext.getContext(), R.drawable.btn_float_s_left_hg_gift_vip_v) }
                else { ContextCompat.getDrawable(BossContext.getContext(), R.drawable.btn_float_s_left_hg_gift_v) }
            }
        } else {
            if (isFirst) {
                if (isHaveCoupon) { ContextCompat.getDrawable(BossContext.getContext(), R.drawable.btn_float_s_right_nor_gift_vip_v) }
                else { ContextCompat.getDrawable(BossContext.getContext(), R.drawable.btn_float_s_right_nor_vip_v) }
            } else {
                if (isHaveCoupon) { ContextCompat.getDrawable(BossContext.getContext(), R.drawable.btn_float_s_right_hg_gift_vip_v) }
                else { ContextCompat.getDrawable(BossContext.getContext(), R.drawable.btn_float_s_right_hg_gift_v) }
            }
        }
        // If the lookup returns null, the image already shown stays in place.
        if (resDraw != null) {
            sevenPlayIv.setImageDrawable(resDraw)
        }
        // The overlay is VISIBLE while isBlack is true and GONE otherwise, so when hidden it takes
        // no layout space.
        sevenPlayBack.visibility = if (isBlack) { View.VISIBLE } else { View.GONE }

    }

    interface ClickFloat {
        fun onClick()
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)

    }
}
