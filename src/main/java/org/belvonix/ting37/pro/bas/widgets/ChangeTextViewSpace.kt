/*
 * A horizontal LinearLayout that builds its own children once, at construction, from the
 * mTextViewTxt attribute. When that text consists only of Chinese characters and spaces, each
 * character gets its own TextView, with weighted spacer views between them so the characters
 * spread across the width. Otherwise one TextView holds the whole text. In both cases
 * mTextViewEndTxt follows the last character. The xml attrs are passed to every created TextView,
 * so TextView attributes set on this tag apply to each of them.
 */
package org.belvonix.ting37.pro.bas.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.belvonix.ting37.pro.R

/**
 * 全部为汉字时，将每个字均匀分布在整行宽度上
 */
class ChangeTextViewSpace @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var mTextViewTxt = ""
    private var mTextViewEndTxt = ""


    init {
        //横向排列
        orientation = HORIZONTAL
        val tta = context.obtainStyledAttributes(attrs, R.styleable.ChangeTextViewSpace)
        tta.getString(R.styleable.ChangeTextViewSpace_mTextViewTxt)?.let {
            mTextViewTxt = it
        }

        tta.getString(R.styleable.ChangeTextViewSpace_mTextViewEndTxt)?.let {
            mTextViewEndTxt = it
        }

        tta.recycle()

        applySpacing(context, attrs)
    }

    /**
     * 判断是否全部为英文字母
     *
     * @param charaString 文字
     */
    private fun isEnglish(charaString: String): Boolean {
        // matches() needs the whole string to fit, so an empty string returns true.
        return charaString.matches("^[a-zA-Z]*".toRegex())
    }

    /**
     * 判断是否为汉字方法
     */
    private fun isChineseChar(c: Char): Boolean {
        // unicode编码,判断是否为汉字 19968-40869   0x4E00-0x9FA5
        return (c.code in 0x4E00..<0x9FA6                  // 4E00 ~ 9FA5
                || c.code in 0x3400..<0x4DC0)
    }

    /**
     * 判断传入的字符串是否是全部汉字
     */
    private fun isAllChinese(str: String): Boolean {
        // Trims, then ignores interior spaces, so a string of only spaces counts as all Chinese.
        // Example: "  " trims to "", and the method returns true.
        var str = str

        str = str.trim()
        for (idx in str.indices) {
            if (str[idx] != ' ' && !isChineseChar(str[idx]))
                return false
        }
        return true
    }

    /**
     * 根据配置设置TextView
     *
     * @param context 上下文context
     * @param attrs   xml配置的参数（我们自定义的属性）
     */
    private fun applySpacing(context: Context, attrs: AttributeSet?) {

        //如果没有文字，我们不需要做处理
        if (mTextViewTxt == "") {
            return
        }

        // The loop below walks the untrimmed text, so any spaces that passed the check become
        // their own TextViews.
        if (isAllChinese(mTextViewTxt)) {
            //是否全部都是汉字
            //遍历放入到不同的textView中
            for (i in 0..<mTextViewTxt.length) {
                // Example: "姓名" with end text ":" gives the children "姓", a spacer, then "名:". A
                // text of n characters yields 2n-1 children.
                val mTextView = TextView(context, attrs)
                if (i != mTextViewTxt.length - 1) {
                    mTextView.text = (mTextViewTxt[i]).toString()
                } else {
                    val builder = StringBuilder((mTextViewTxt[i]).toString())
                    builder.append(mTextViewEndTxt)
                    mTextView.text = builder
                }
                addView(
                    mTextView, LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                )
                if (i != mTextViewTxt.length - 1) {
                    //如果不是最后一个字，则我们加入一个view在后面，方便平分
                    val mView = View(context)
                    // Zero width with weight 1, so the spacers split the leftover width equally
                    // between characters.
                    addView(mView, LayoutParams(0, 1, 1f))
                }
            }
        } else {
            //不是全部汉字
            val mTextView = TextView(context, attrs)
            val builder = StringBuilder(mTextViewTxt)
            builder.append(mTextViewEndTxt)
            mTextView.text=builder
            addView(
                mTextView, LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
        }
    }
}
