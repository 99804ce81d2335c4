/*
 * Text view that, once inflated from XML, replaces any text size the layout gave it with the pixel
 * value of the wanfeng_sp14 dimension; the three constructors only pass through to the superclass.
 */
package com.taltanix.widget.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.taltanix.widget.R

class LTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        // getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX; views built in
        // code never get onFinishInflate and keep their default size.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.wanfeng_sp14)
        )
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
    }
}
