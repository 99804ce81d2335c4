/*
 * Banner page indicator that draws dots in a row, the current one filled with the selection paint
 * and the others as 1dp outlines in the normal color. Chainable setters take color and dimension
 * resource ids, resolve them through the SDK context and write them into the indicator config.
 * onMeasure then derives the radii and size that onDraw reads, so drawing depends on a prior
 * measure pass. With one or no indicators, both overrides stop after the base class's work.
 */
package org.belvonix.ting37.pro.ritual.sub_page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.youth.banner.constant.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk

class BananerCircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    CircleIndicator(context, attrs, defStyle) {

    /**
     * Outline paint for unselected dots; its color is set only by onNormalColor.
     */
    private var mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        overDraw = true
        mStrokePaint.style = Paint.Style.STROKE
        mStrokePaint.strokeWidth = PritaTix37PlayerSdk.getContext().resources.getDimension(R.dimen.let_ting_dp_1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) {
            return
        }
        // Each dot starts after one spacing and advances by its own width plus a spacing. Example:
        // spacing 4, selected width 10, normal width 6, three dots with the first selected:
        // centers at 9, 21 and 31, ending at 38, which matches onMeasure.
        var lastStart = config.indicatorSpace * 1f
        for (i in 0 until count) {
            val normalWidth =  config.normalWidth
            val selectedWidth = config.selectedWidth
            val width = if (config.currentPosition == i) selectedWidth else normalWidth
            val radius = if (config.currentPosition == i) mSelectedRadius else mNormalRadius

            // Selected dot is filled, the others are drawn as outlines
            if (config.currentPosition == i) {
                canvas?.drawCircle( lastStart + radius,  maxRadius.toFloat(), radius.toFloat(), mPaint)
            } else {
                canvas?.drawCircle( lastStart + radius,  maxRadius.toFloat(), radius.toFloat(), mStrokePaint)
            }

            // 根据宽度 更改距离
            lastStart += (width + config.indicatorSpace)
        }
    }

    fun onIndicatorSpace(indicatorSpace: Int): BananerCircleIndicator {
        indicatorConfig.indicatorSpace = PritaTix37PlayerSdk.getContext().resources.getDimension(indicatorSpace).toInt()
        return this
    }

    fun onMargins(mMargins: IndicatorConfig.Margins): BananerCircleIndicator {
        indicatorConfig.margins = mMargins
        return this
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) {
            return
        }
        mNormalRadius = config.normalWidth / 2
        mSelectedRadius = config.selectedWidth / 2
        // Dots are centred vertically on the larger radius, so mixed sizes share one middle line.
        maxRadius = mSelectedRadius.coerceAtLeast(mNormalRadius)
        // + config.indicatorSpace all indicatorSpace are not equal normalWidth、selectedWidth
        val measuredWidth: Int = config.selectedWidth + config.normalWidth * (count - 1) + config.indicatorSpace * (count + 1)
        val measuredHeight: Int = config.normalWidth.coerceAtLeast(config.selectedWidth)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }


    fun onNormalColor(mNormalColor: Int): BananerCircleIndicator {
        indicatorConfig.normalColor = ContextCompat.getColor(PritaTix37PlayerSdk.getContext(), mNormalColor )
        mStrokePaint.color = indicatorConfig.normalColor
        return this
    }

    /**
     * The width setters do not request a new layout; sizes apply at the next measure.
     */
    fun onNormalWidth(normalWidth: Int): BananerCircleIndicator {
        indicatorConfig.normalWidth = PritaTix37PlayerSdk.getContext().resources.getDimension(normalWidth).toInt()
        return this
    }

    fun onSelectedColor(selectedColor: Int): BananerCircleIndicator {
        indicatorConfig.selectedColor = ContextCompat.getColor(PritaTix37PlayerSdk.getContext(), selectedColor )
        mPaint.color = indicatorConfig.selectedColor
        return this
    }

    fun onSelectedWidth(selectedWidth: Int): BananerCircleIndicator {
        indicatorConfig.selectedWidth = PritaTix37PlayerSdk.getContext().resources.getDimension(selectedWidth).toInt()
        return this
    }
}
