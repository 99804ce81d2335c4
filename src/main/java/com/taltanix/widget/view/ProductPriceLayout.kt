/*
 * Text view that shows a count and a product name as one styled string. setPrice hands count, name
 * and this layout to SetPriceLambda as the config of a fresh DslSpannableStringBuilder and shows
 * what it built. The internal classes below are addText configs: a fixed bold color for the count,
 * the layout's nameColor and nameSize for the name, and a default name from resources in that same
 * name style.
 */
package com.taltanix.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.taltanix.widget.R
import com.taltanix.widget.span.DslSpannableStringBuilder

/**
 * 商品价格: 数量 + 商品名称
 */
class ProductPriceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /** 商品名称颜色 */
    var nameColor: Int = context.resources.getColor(R.color.grey333)
    /** 商品名称字号(px) */
    var nameSize: Int = context.resources.getDimensionPixelSize(R.dimen.wanfeng_sp14)

    /** 设置数量及商品名称 */
    fun setPrice(count: String?, productName: String?) {
        // A new builder is made on each call, so the text is replaced rather than appended to.
        text = DslSpannableStringBuilder().also(SetPriceLambda(count, productName, this)).builder
    }
}

/** 数量: 醒目色 加粗 */
internal class SetPriceCount : (DslSpannableStringBuilder.SpanConfig) -> Unit {
    override fun invoke(config: DslSpannableStringBuilder.SpanConfig) {
        // The literal is an opaque ARGB color; as a Long it exceeds the Int range, so toInt wraps
        // it into the Int that the color span expects.
        config.textColor = 0xFFF15327.toInt()
        config.bold = true
    }
}

/** 商品名称: 跟随布局的颜色字号 */
internal class SetPriceProductName(private val layout: ProductPriceLayout) :
    (DslSpannableStringBuilder.SpanConfig) -> Unit {
    override fun invoke(config: DslSpannableStringBuilder.SpanConfig) {
        // Color and size are read from the layout when the config runs, so changes to nameColor or
        // nameSize affect every config invoked afterwards.
        config.textColor = layout.nameColor
        config.textSizePx = layout.nameSize
    }
}

/** 无商品名称: 显示默认名称 */
internal class SetPriceEmptyName(private val layout: ProductPriceLayout) :
    (DslSpannableStringBuilder.SpanConfig) -> Unit {
    override fun invoke(config: DslSpannableStringBuilder.SpanConfig) {
        // The segment text is replaced with a string resource first, then the product-name config
        // is reused so the default name gets the same color and size.
        config.text = layout.context.getString(R.string.widget_product_price)
        SetPriceProductName(layout).invoke(config)
    }
}
