/*
 * Wraps a password EditText with a title, a left icon, a clear button and a show/hide toggle,
 * styled from XML attributes. Every constructor runs init, which inflates the binding,
 * builds two 200 ms scale animators through initClearView, then applies the styled values, input
 * filters and click handlers. Typing drives the animators through a TextWatcher: empty text runs
 * the shrink animator, non-empty text runs the grow animator, and canClearAnim keeps a grow from
 * restarting mid-run. Focus changes drive the same animators, and attaching to or detaching from a
 * window rebuilds or strips the animators' listeners.
 */
package com.taltanix.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.taltanix.widget.R
import com.taltanix.widget.databinding.LayoutChangePasswordBinding
import com.taltanix.widget.utils.SoftKeyboardUtils
import java.util.regex.Pattern

//带文本输入框，小眼睛默认为未设置输入框。
open class ChangePasswordLayout : FrameLayout {
    /**
     * Holds every child view; it is assigned only in init, so any member that touches it needs
     * init to have run first.
     */
    protected lateinit var etBinding: LayoutChangePasswordBinding

    //清空按钮的显示动画
    private lateinit var mClearVisibleAnimator: ValueAnimator

    //清空按钮的消失动画
    private lateinit var mClearGoneAnimator: ValueAnimator

    //左侧图标
    private var mLeftIcon = 0

    //提示语
    private var mHint = ""

    //标题
    private var mTitle = ""

    //输入框提示语颜色
    private var mTextHintColor = 0

    //输入框文本颜色
    private var mTextColor = 0

    //输入框字体大小
    private var mTextSize = 0F

    //最大长度
    private var mMaxLength = Int.MAX_VALUE

    //限定输入的字符
    private var mDigits: String? = null

    //动画时长
    private val ANIMATOR_TIME = 200

    private var canExpandAnim = false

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

    /**
     * Set to true when a grow starts and to false when it ends; the TextWatcher reads it so
     * keystrokes during a grow do not restart it, and the grow update listener applies values only
     * while it is true.
     */
    private var canClearAnim = false

    /**
     * end() jumps each animator to its final value and fires its end listeners.
     */
    private fun endAllAnimator() {
        mClearGoneAnimator.end()
        mClearVisibleAnimator.end()
    }

    private fun startGoneAnimator() {
        mClearGoneAnimator.start()
    }

    private fun startVisibleAnimator() {
        mClearGoneAnimator.cancel()
        // Set before start() so that the first update frame already passes the canClearAnim check.
        canClearAnim = true
        mClearVisibleAnimator.start()
    }

    /**
     * 获取密码输入框控件对象.
     */
    val editText: EditText
        get() = etBinding.etPwd

    /**
     * 获取输入的文本.
     */
    val text: String
        get() = etBinding.etPwd.text.toString()

    /**
     * Order matters: the binding must exist before initClearView wires listeners onto its views,
     * and the animators must exist before the TextWatcher can start them.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.wanfeng_dp40)
        etBinding = LayoutChangePasswordBinding.inflate(LayoutInflater.from(context), this, true)
        // Both icons start at scale 0, so they stay invisible until a grow animation scales them
        // up.
        etBinding.ivClear.apply {
            scaleX = 0f
            scaleY = 0f
        }
        etBinding.ivExpand.apply {
            scaleX = 0f
            scaleY = 0f
        }
        initClearView(context)
        run { // 代码创建(attrs 为 null)时也读默认值
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ChangePasswordLayout)
            mLeftIcon = typedArray.getResourceId(
                R.styleable.ChangePasswordLayout_drawableStart,
                R.drawable.widget_clear_selector
            )
            mHint = typedArray.getString(R.styleable.ChangePasswordLayout_hint) ?: ""
            mTitle = typedArray.getString(R.styleable.ChangePasswordLayout_title) ?: ""
            mTextHintColor = typedArray.getColor(
                R.styleable.ChangePasswordLayout_textColorHint,
                resources.getColor(R.color.CECECE)
            )
            mTextColor = typedArray.getColor(
                R.styleable.ChangePasswordLayout_textColor,
                resources.getColor(R.color._878787)
            )
            mTextSize = typedArray.getDimension(
                R.styleable.ChangePasswordLayout_textSize,
                context.resources.getDimension(R.dimen.default_text_size)
            )
            mMaxLength = typedArray.getInt(
                R.styleable.ChangePasswordLayout_maxLength,
                Int.MAX_VALUE
            )
            mDigits = typedArray.getString(R.styleable.ChangePasswordLayout_digits) ?: ""
            typedArray.recycle()
        }
        etBinding.tvTitle.text = mTitle
        etBinding.etPwd.apply {
            hint = mHint
            // The filters run in order, so length is trimmed first and the character check then
            // sees the trimmed insertion.
            filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    mMaxLength
                ),
                //仅允许输入字母和数字
                object : InputFilter {
                    override fun filter(
                        source: CharSequence?,
                        start: Int,
                        end: Int,
                        dest: Spanned?,
                        dstart: Int,
                        dend: Int
                    ): CharSequence? {
                        // The whole inserted chunk must match, e.g. typing "a" or pasting "ab12"
                        // is kept, while pasting "ab-1" drops all four characters; returning ""
                        // discards the insertion and null keeps it unchanged.
                        val pattern = Pattern.compile("[A-Za-z\\d]+")
                        val matcher = pattern.matcher(
                            source.toString()
                        )
                        return if (!matcher.matches()) {
                            ""
                        } else {
                            null
                        }
                    }
                }
            )
            mDigits?.takeIf { it.isNotEmpty() }?.let { filters += DigitsKeyListener.getInstance(it) }
            setHintTextColor(mTextHintColor)
            setTextColor(mTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
            // A tap re-requests focus and opens the keyboard even when the field already has
            // focus.
            setOnClickListener { v ->
                v.requestFocus()
                SoftKeyboardUtils.showKeyboard(this)
            }
            addTextChangedListener(object : TextWatcher {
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
                    // Deleting the last character lands here and shrinks both icons.
                    if (s!!.isEmpty()) {
                        startGoneAnimator()
                        return
                    }
                    // E.g. typing "a" then "b" within 200 ms: "a" starts the grow and sets the
                    // flag, so "b" does nothing.
                    if (!canClearAnim) {
                        startVisibleAnimator()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        etBinding.ivClear.setOnClickListener {
            // Setting empty text also reaches onTextChanged, which starts the shrink; the next
            // line starts it again from its beginning.
            etBinding.etPwd.setText("")
            startGoneAnimator()
        }
        etBinding.leftIcon.setImageResource(mLeftIcon)
        etBinding.ivExpand.setOnClickListener {
            // Selected means plain text; the cursor is then put at the end of the text after the
            // switch.
            etBinding.ivExpand.isSelected = !etBinding.ivExpand.isSelected
            if (etBinding.ivExpand.isSelected) {
                etBinding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                etBinding.etPwd
                    .setSelection(text.length)
            } else {
                etBinding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                etBinding.etPwd
                    .setSelection(text.length)
            }
        }
    }

    /**
     * Called from init and again on every attach; each call replaces both animators and the focus
     * listener.
     */
    fun initClearView(context: Context) {
        mClearGoneAnimator =
            ValueAnimator.ofFloat(1f, 0f).setDuration(ANIMATOR_TIME.toLong())
        mClearVisibleAnimator =
            ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATOR_TIME.toLong())
        mClearVisibleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The toggle is shown as soon as a grow starts but hidden and disabled only after
                // a shrink ends, so it stays visible while shrinking.
                etBinding.ivExpand.visibility = VISIBLE
                etBinding.ivClear.visibility = VISIBLE
                etBinding.ivClear.isEnabled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                canClearAnim = false
                etBinding.ivExpand.isEnabled = true
            }
        })
        mClearGoneAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                etBinding.ivExpand.visibility = GONE
                etBinding.ivExpand.isEnabled = false
            }
        })
        mClearGoneAnimator.addUpdateListener {
            // Only the clear icon's scale is checked; once it is at 0 the shrink frames change
            // nothing.
            if (etBinding.ivClear.scaleX == 0f) {
                return@addUpdateListener
            }
            val value = mClearGoneAnimator.animatedValue as Float
            etBinding.ivClear.scaleX = value
            etBinding.ivClear.scaleY = value
            etBinding.ivExpand.scaleX = value
            etBinding.ivExpand.scaleY = value
        }
        mClearVisibleAnimator.addUpdateListener {
            // Once the icons are fully grown, later grow runs change nothing, which makes the
            // repeated restarts from typing harmless.
            if (etBinding.ivClear.scaleX == 1f) {
                return@addUpdateListener
            }
            if (canClearAnim) {
                val value = mClearVisibleAnimator.animatedValue as Float
                etBinding.ivClear.scaleX = value
                etBinding.ivClear.scaleY = value
                etBinding.ivExpand.scaleX = value
                etBinding.ivExpand.scaleY = value
            }
        }
        // Gaining focus with text grows the icons; losing focus, or gaining it with empty text,
        // hides the toggle at once and shrinks both icons.
        etBinding.etPwd.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                SoftKeyboardUtils.showKeyboard(v)
            }
            if (hasFocus && !isEmpty) {
                etBinding.ivExpand.visibility = VISIBLE
                startVisibleAnimator()
            } else {
                etBinding.ivExpand.visibility = GONE
                startGoneAnimator()
            }
        }
        // Sets the starting state from the current focus and text, without animation.
        if (etBinding.etPwd.hasFocus() && !isEmpty) {
            etBinding.ivClear.isEnabled = true
            etBinding.ivClear.visibility = VISIBLE
            etBinding.ivExpand.isEnabled = true
            etBinding.ivExpand.visibility = VISIBLE
        } else {
            etBinding.ivClear.isEnabled = false
            etBinding.ivClear.visibility = GONE
            etBinding.ivExpand.isEnabled = false
            etBinding.ivExpand.visibility = GONE
        }
    }

    /**
     * True for "", read through text on each call.
     */
    val isEmpty: Boolean
        get() = text.isEmpty()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds the animators with fresh listeners, since detaching strips them.
        initClearView(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without listeners the old animators no longer touch the views; the next attach creates
        // new ones.
        mClearGoneAnimator.removeAllListeners()
        mClearGoneAnimator.removeAllUpdateListeners()
        mClearVisibleAnimator.removeAllListeners()
        mClearVisibleAnimator.removeAllUpdateListeners()
        canClearAnim = false
    }

    /**
     * 切换密码明文/密文显示.
     */
    fun setExpandChange(blean: Boolean) {
        // Sets the state directly instead of toggling it; true shows plain text, false masks it,
        // and the cursor goes to the end.
        etBinding.ivExpand.isSelected = blean
        if (etBinding.ivExpand.isSelected) {
            etBinding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            etBinding.etPwd
                .setSelection(text.length)
        } else {
            etBinding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            etBinding.etPwd
                .setSelection(text.length)
        }
    }

    /**
     * 设置输入框内容.
     */
    fun setText(text: String) {
        // This passes through the input filters and the TextWatcher, so disallowed characters are
        // dropped and the icons animate to match; the selection uses the field's resulting length.
        etBinding.etPwd.setText(text)
        etBinding.etPwd.setSelection(etBinding.etPwd.text.length)
    }

    fun toText(): String {
        // Same value as the text property.
        return etBinding.etPwd.text.toString()
    }
}
