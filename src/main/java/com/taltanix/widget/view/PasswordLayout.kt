/*
 * Password field built from an inflated layout that holds an EditText, a clear icon, an eye icon
 * and a left icon, styled from PasswordLayout attributes with fallbacks. Input passes a length
 * filter, the letters-and-digits filter and an optional digits filter. The clear and eye icons
 * move as one: two 200 ms animators scale them in and out together, started from the focus
 * listener and the text watcher, with canClearAnim marking a fade-in in progress. The eye icon's
 * selected state tracks whether the text is shown plain or masked. onDetachedFromWindow strips the
 * animator listeners, and onAttachedToWindow rebuilds them through initClearView.
 */
package com.taltanix.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.taltanix.widget.R
import com.taltanix.widget.databinding.LayoutPasswordBinding
import com.taltanix.widget.utils.SoftKeyboardUtils

/**
 * 密码输入布局
 * @property mHint EditText在输入内容为空的时候,显示的提示文字
 * @property mTextHintColor EditText中提示文字的颜色
 * @property mTextColor EditText中输入文字的颜色
 * @property mMaxLength 能够输入的最大长度
 */
open class PasswordLayout : FrameLayout {
    /**
     * Created in init by inflating into this layout; every other member reads it, so nothing may
     * touch it before init has run.
     */
    protected lateinit var etBinding: LayoutPasswordBinding
    private var mHint: String = ""
    private var mTextHintColor = 0
    private var mTextColor = 0
    private lateinit var mClearGoneAnimator: ValueAnimator
    private lateinit var mClearVisibleAnimator: ValueAnimator
    /**
     * True from startVisibleAnimator until the fade-in ends, and reset on detach; while true, the
     * fade-in update listener applies its scale and onTextChanged does not restart the fade-in.
     */
    private var canClearAnim = false
    /**
     * Duration in milliseconds of both fade animators.
     */
    private val ANIMATOR_TIME = 200
    /**
     * Read from the maxLength attribute; Int.MAX_VALUE when absent.
     */
    private var mMaxLength = 0
    private var mTextSize = 0
    private var mLeftIcon = 0
    var onHistoryListener: OnHistoryListener? = null
    private var canExpandAnim = false

    private lateinit var mDigits: String

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun endAllAnimator() {
        mClearGoneAnimator.end()
        mClearVisibleAnimator.end()
    }

    /**
     * 初始化按钮清除点击事件
     */
    private fun initClearView(context: Context) {
        etBinding.ivClear.isEnabled = false
        etBinding.ivPwdEye.isEnabled = false
        // Each call builds fresh animators, so a later call from onAttachedToWindow replaces the
        // ones whose listeners were removed on detach.
        mClearGoneAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(ANIMATOR_TIME.toLong())
        mClearVisibleAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATOR_TIME.toLong())
        mClearVisibleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                canClearAnim = false
                etBinding.ivPwdEye.isEnabled = true
                etBinding.ivClear.isEnabled = true
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                etBinding.ivClear.isVisible = true
                etBinding.ivPwdEye.isVisible = true
            }
        })
        mClearGoneAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Skips frames once the icons are fully shrunk, so a fade-out on already hidden
                // icons leaves their scale alone.
                if (etBinding.ivClear.scaleX == 0f) return
                val animatorValue =
                    mClearGoneAnimator.animatedValue as Float
                etBinding.ivClear.scaleX = animatorValue
                etBinding.ivClear.scaleY = animatorValue
                etBinding.ivPwdEye.scaleX = animatorValue
                etBinding.ivPwdEye.scaleY = animatorValue
            }
        })
        // Both buttons are disabled as soon as the fade-out starts, so taps during the shrink do
        // nothing; they are hidden only when it ends.
        mClearGoneAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                etBinding.ivPwdEye.isEnabled = false
                etBinding.ivClear.isEnabled = false
                etBinding.ivClear.isVisible = false
                etBinding.ivPwdEye.isVisible = false
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                etBinding.ivPwdEye.isEnabled = false
                etBinding.ivClear.isEnabled = false
            }
        })
        mClearVisibleAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Icons already at full size are left alone, and the scale follows the animation
                // only while canClearAnim is set.
                if (etBinding.ivClear.scaleX == 1f) return
                if (canClearAnim) {
                    val animatorValue =
                        mClearVisibleAnimator.animatedValue as Float
                    etBinding.ivClear.scaleX = animatorValue
                    etBinding.ivClear.scaleY = animatorValue
                    etBinding.ivPwdEye.scaleX = animatorValue
                    etBinding.ivPwdEye.scaleY = animatorValue
                }
            }
        })
        // Gaining focus shows the keyboard; the icons fade in only with focus and text, and any
        // other case fades them out.
        etBinding.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                SoftKeyboardUtils.showKeyboard(v)
            }
            if (hasFocus && !isEmpty) {
                startVisibleAnimator()
            } else {
                startGoneAnimator()
            }
        }
        // Sets the starting enabled and visible state with no animation, by the same rule as the
        // focus listener; scale is not changed here.
        if (etBinding.editText.hasFocus() && !isEmpty) {
            etBinding.ivClear.isEnabled = true
            etBinding.ivClear.isVisible = true
            etBinding.ivPwdEye.isEnabled = true
            etBinding.ivPwdEye.isVisible = true
        } else {
            etBinding.ivPwdEye.isEnabled = false
            etBinding.ivClear.isEnabled = false
            etBinding.ivClear.isVisible = false
            etBinding.ivPwdEye.isVisible = false
        }
    }

    /**
     * 隐藏清除按钮
     */
    private fun startGoneAnimator() {
        // Cancelling the fade-in first keeps both animators from writing the icon scale at once.
        mClearVisibleAnimator.cancel()
        mClearGoneAnimator.start()
    }

    /**
     * 显示清除按钮
     */
    private fun startVisibleAnimator() {
        // Without focus the icons stay hidden, so text put into an unfocused field shows no icons.
        if (!etBinding.editText.hasFocus()) return
        mClearGoneAnimator.cancel()
        canClearAnim = true
        mClearVisibleAnimator.start()
    }

    fun getEditText(): EditText {
        return etBinding.editText
    }

    /**
     * edittext中的文字转换为字符串
     */
    fun getText(): String {
        return etBinding.editText.text.toString()
    }

    /**
     * 一些初始化操作
     */
    fun init(context: Context, attrs: AttributeSet?) {
        // With attachToRoot true, the inflated views become children of this layout.
        etBinding = LayoutPasswordBinding.inflate(LayoutInflater.from(context), this, true)
        // The icons start fully shrunk, and the fade-in grows them from 0 to 1.
        etBinding.ivClear.scaleX = 0f
        etBinding.ivClear.scaleY = 0f
        etBinding.ivPwdEye.scaleX = 0f
        etBinding.ivPwdEye.scaleY = 0f
        // This call reads etBinding, so it must come after inflation; it also creates the
        // animators that the text watcher below starts.
        initClearView(context)
        run { // 代码创建(attrs 为 null)时也读默认值
            val array = context.obtainStyledAttributes(attrs, R.styleable.PasswordLayout)
            mLeftIcon =
                array.getResourceId(
                    R.styleable.PasswordLayout_drawableStart,
                    R.drawable.widget_clear_selector
                )
            mHint = array.getString(R.styleable.PasswordLayout_hint)
                ?: context.getString(R.string.hint_input_pwd)
            mTextHintColor = array.getColor(
                R.styleable.PasswordLayout_textColorHint,
                resources.getColor(R.color.CECECE)
            )
            mTextColor = array.getColor(
                R.styleable.PasswordLayout_textColor,
                resources.getColor(R.color.grey333)
            )
            mTextSize = array.getDimensionPixelSize(
                R.styleable.PasswordLayout_textSize,
                context.resources.getDimensionPixelSize(R.dimen.default_text_size)
            )
            mMaxLength = array.getInt(R.styleable.PasswordLayout_maxLength, Int.MAX_VALUE)
            mDigits = array.getString(R.styleable.PasswordLayout_digits) ?: ""
            array.recycle()
        }
        //初始化EditText控件参数
        val editText = etBinding.editText
        editText.hint = mHint
        // Filters run in order: the length cap first, then the letters-and-digits check; with the
        // Int.MAX_VALUE fallback the length is in practice unlimited.
        val inputFilters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(mMaxLength),
            PasswordInputFilter()
        )
        // A non-empty digits attribute adds a DigitsKeyListener as a further filter; for example,
        // digits "0123456789" together with the letters check leaves only digits allowed.
        editText.filters = if (mDigits.isEmpty()) inputFilters
        else inputFilters + DigitsKeyListener.getInstance(mDigits)
        editText.setHintTextColor(mTextHintColor)
        editText.setTextColor(mTextColor)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
        // When the field is not the input method's target, dropping focus and then taking it back
        // makes the focus listener run again, which shows the keyboard and the icons.
        editText.setOnClickListener { v: View ->
            if (!editText.isInputMethodTarget) {
                v.clearFocus()
            }
            v.requestFocus()
            SoftKeyboardUtils.showKeyboard(editText)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // With focus, typing "a" into an empty field starts the fade-in, and typing "b"
                // within 200 ms finds canClearAnim true and does not restart it; deleting back to
                // empty fades the icons out.
                if (s!!.isEmpty()) {
                    startGoneAnimator()
                } else if (!canClearAnim) {
                    startVisibleAnimator()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The password variation masks the text at first, which matches the eye icon's unselected
        // state.
        editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        //清除按钮
        etBinding.ivClear.setOnClickListener {
            // Emptying the text already fades the icons out through the text watcher; this call
            // starts the same fade-out again.
            editText.setText("")
            startGoneAnimator()
        }
        //显示/隐藏 密码
        etBinding.leftIcon.setImageResource(mLeftIcon)
        etBinding.ivPwdEye.setOnClickListener {
            // Selected means the text shows in plain form; setSelection keeps the cursor at the
            // end after the transformation is swapped, and requestFocusFromTouch gives focus back
            // to the field after the tap.
            etBinding.ivPwdEye.isSelected = !etBinding.ivPwdEye.isSelected
            if (etBinding.ivPwdEye.isSelected) {
                //密码可见
                etBinding.editText.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                etBinding.editText.setSelection(getText().length)
            } else {
                //密码隐藏
                etBinding.editText.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                etBinding.editText.setSelection(getText().length)
            }
            etBinding.editText.requestFocusFromTouch()
        }
    }

    /**
     * Decides, together with focus, whether the icons appear.
     */
    val isEmpty: Boolean
        get() = getText().isEmpty()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds the animators and listeners that onDetachedFromWindow removed, so a view that
        // is added to a window again still animates.
        initClearView(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mClearGoneAnimator.removeAllListeners()
        mClearGoneAnimator.removeAllUpdateListeners()
        mClearVisibleAnimator.removeAllListeners()
        mClearVisibleAnimator.removeAllUpdateListeners()
        // Reset so that after the next attach the fade-in can be started by typing.
        canClearAnim = false
    }

    /**
     * 设置显示/隐藏密码按钮的选中状态
     */
    fun setExpandChange(editable: Boolean) {
        // Changes only the eye icon's selected state; unlike showOrHidePassword, it leaves the
        // masking of the text as it is.
        etBinding.ivPwdEye.isSelected = editable
    }

    /**
     * 为密码框填充密码
     * @param text
     */
    fun setText(text: String) {
        etBinding.editText.setText(text)
        // The input filters also run on setText, so "ab!" leaves the field empty; the cursor then
        // goes to the end of the given string, and the text watcher shows or hides the icons as it
        // does for typed input.
        etBinding.editText.setSelection(text.length)
    }

    /**
     * 显示或隐藏密码
     * @param isShow true 展示密码，false 隐藏密码
     */
    fun showOrHidePassword(isShow: Boolean) {
        // Keeps the eye icon's selected state in step with the masking, as a tap on the icon does,
        // but without moving focus.
        if (isShow) {
            //密码可见
            etBinding.ivPwdEye.isSelected = true
            etBinding.editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            etBinding.editText.setSelection(getText().length)
        } else {
            //密码隐藏
            etBinding.ivPwdEye.isSelected = false
            etBinding.editText.transformationMethod = PasswordTransformationMethod.getInstance()
            etBinding.editText.setSelection(getText().length)
        }
    }

    fun toText(): String {
        return getText()
    }

    interface OnHistoryListener {
        fun hideHistoryList()
        fun showHistoryList()
    }
}
