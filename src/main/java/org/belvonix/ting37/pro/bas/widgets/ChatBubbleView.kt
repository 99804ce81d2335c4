/*
 * Draws the bubble in dispatchDraw, before the children, using a rect computed in onSizeChanged.
 * That rect is inset by the stroke width, and its arrow-side edge is moved in by the arrow height
 * to leave room for the triangle. Each draw joins a rounded rect, square on the arrow corner, with
 * a triangle into mPath, then strokes and fills the result. Direction and colors are read from xml
 * only in init, which also sets padding so the content clears the arrow.
 */
package org.belvonix.ting37.pro.bas.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import org.belvonix.ting37.pro.R

/**
 * FrameLayout that draws a rounded bubble outline and fill behind its children. The arrow sits at
 * the top-left or top-right corner.
 */
class ChatBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val mPaintFill = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val mRect = RectF()
    private val mPath = Path()
    private val mPath0 = Path()
    private val mPath1 = Path()
    private val hPadding = SizeUtils.dp2px(20f) * 1f
    private val vPadding = SizeUtils.dp2px(8f) * 1f
    /**
     * Read once in init. Values other than 0 and 1 draw no bubble and set no padding.
     */
    private var mDirection = Direction_Left

    private fun arrowHeight(): Float {
        return SizeUtils.dp2px(10f) * 1f
    }

    /**
     * The triangle runs from the body's top-left corner out arrowHeight to the left and down
     * arrowHeight. The radii pairs go top-left, top-right, bottom-right, bottom-left, and top-left
     * is 0 so the triangle meets a square corner. The fill is drawn after the stroke and covers
     * the stroke's inner half.
     */
    private fun onDrawLeft(canvas: Canvas?) {
        val arrowHeight = arrowHeight()
        val radius = radius()
        mPath0.reset()
        mPath1.reset()
        mPath1.moveTo(mRect.left, mRect.top)
        mPath1.lineTo(mRect.left - arrowHeight, mRect.top)
        mPath1.lineTo(mRect.left, mRect.top + arrowHeight)
        mPath1.close()
        mPath0.moveTo(mRect.left, mRect.top)
        mPath0.addRoundRect(
            mRect,
            floatArrayOf(
                0f, 0f,
                radius, radius,
                radius, radius,
                radius, radius
            ), Path.Direction.CW
        )
        // op() replaces mPath with the union, so mPath needs no reset between draws.
        mPath.op(mPath0, mPath1, Path.Op.UNION)
        canvas?.drawPath(mPath, mPaint)
        canvas?.drawPath(mPath, mPaintFill)
    }

    /**
     * Mirror of onDrawLeft: the triangle extends right from the top-right corner, which is the
     * square one here.
     */
    private fun onDrawRight(canvas: Canvas?) {
        val arrowHeight = arrowHeight()
        val radius = radius()
        mPath0.reset()
        mPath1.reset()
        mPath1.moveTo(mRect.right, mRect.top)
        mPath1.lineTo(mRect.right + arrowHeight, mRect.top)
        mPath1.lineTo(mRect.right, mRect.top + arrowHeight)
        mPath1.close()
        mPath0.moveTo(mRect.left, mRect.top)
        mPath0.addRoundRect(
            mRect,
            floatArrayOf(
                radius, radius,
                0f, 0f,
                radius, radius,
                radius, radius
            ), Path.Direction.CW
        )
        mPath.op(mPath0, mPath1, Path.Op.UNION)
        canvas?.drawPath(mPath, mPaint)
        canvas?.drawPath(mPath, mPaintFill)
    }

    private fun radius(): Float {
        return SizeUtils.dp2px(10f) * 1f
    }

    private fun strokeWidth(): Float {
        return SizeUtils.dp2px(1f) * 1f
    }

    /**
     * Drawing before super keeps the bubble behind the children.
     */
    protected override fun dispatchDraw(canvas: Canvas) {
        when (mDirection) {
            Direction_Left -> onDrawLeft(canvas)
            Direction_Right -> onDrawRight(canvas)
            else -> {}
        }
        super.dispatchDraw(canvas)
    }

    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: w=200 px, 1dp=3 px, so the arrow is 30 px. The rect becomes (3, 3, 197, h-3),
        // and for the left direction its left edge moves to 33. The triangle's tip then lands at
        // x=3.
        mRect[0f, 0f, w * 1f] = h * 1f
        mRect.inset(strokeWidth(), strokeWidth())
        when (mDirection) {
            Direction_Left -> mRect.left += arrowHeight()
            Direction_Right -> mRect.right -= arrowHeight()
            else -> {}
        }
    }

    companion object {
        private const val Direction_Left = 0
        private const val Direction_Right = 1
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChatBubbleView)
        // Both colors default to opaque white.
        val resStrokeColor = array.getColor(R.styleable.ChatBubbleView_mBubbleStrokeColor, -0x1)
        val resFillColor = array.getColor(R.styleable.ChatBubbleView_mBubbleFillColor, -0x1)
        mDirection = array.getInt(R.styleable.ChatBubbleView_BubbleDirection, Direction_Left)
        array.recycle()

        //stroke
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = strokeWidth()
        mPaint.color = resStrokeColor
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeJoin = Paint.Join.ROUND
        mPath.fillType = Path.FillType.EVEN_ODD
        mPaint.isAntiAlias = true
        mPaint.isDither = true

        //fill
        mPaintFill.style = Paint.Style.FILL
        mPaintFill.color = resFillColor
        mPaintFill.isAntiAlias = true
        mPaintFill.isDither = true

        // The arrow side gets the full 20dp of horizontal padding and the other side half of it,
        // since the arrow takes 10dp of width on its side.
        when (mDirection) {
            Direction_Left -> setPadding(
                hPadding.toInt(), vPadding.toInt(),
                (hPadding * 0.5).toInt(), vPadding.toInt()
            )

            Direction_Right -> setPadding(
                (hPadding * 0.5).toInt(), vPadding.toInt(),
                hPadding.toInt(), vPadding.toInt()
            )

            else -> {}
        }
    }
}
