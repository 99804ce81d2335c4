/*
 * Function object for a DslSpannableStringBuilder: it appends the count, when there is one, and
 * then the product name, each with its own setup object, and passes ProductPriceLayout to the name
 * setups.
 */
package com.taltanix.widget.view

import com.taltanix.widget.span.DslSpannableStringBuilder

/**
 * @property count String?
 * @property productName String?
 * @property layout ProductPriceLayout
 */
internal class SetPriceLambda(
    private val count: String?,
    private val productName: String?,
    private val layout: ProductPriceLayout
) : (DslSpannableStringBuilder) -> Unit {
    override fun invoke(builder: DslSpannableStringBuilder) {
        if (!count.isNullOrEmpty()) {//修改数量
            builder.addText(count, SetPriceCount())
        }
        if (!productName.isNullOrEmpty()) { //修改商品名称
            builder.addText(productName, SetPriceProductName(layout))
        } else {
            // When the name is null or empty, an empty piece is still added, so the layout still
            // reaches SetPriceEmptyName; a missing count adds nothing.
            builder.addText("", SetPriceEmptyName(layout))
        }
    }
}
