/*
 * Wraps an inflated EditText with a left icon, a clear button and a history arrow, and configures
 * it from ExpandLayout styled attributes in init. Typing, focus changes and clear clicks start
 * four 200 ms ValueAnimators that scale the icons between 0 and 1. The canClearAnim and
 * canExpandAnim flags decide which update callbacks actually write the scale. The clear icon grows
 * only while the field has focus and holds text, and it shrinks and is disabled once the text
 * empties or focus leaves. Animators are rebuilt in onAttachedToWindow and lose their listeners in
 * onDetachedFromWindow; clicking the arrow hides the keyboard and calls onHistoryListener.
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
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.taltanix.widget.R
import com.taltanix.widget.databinding.LayoutExpandBinding
import com.taltanix.widget.utils.SoftKeyboardUtils

/**
 * 自定义输入框 具备清空 历史记录功能输入框
 */
open class ExpandLayout : FrameLayout {

    constructor(context: Context) : this(context, null)

    /**
     * Every constructor calls init, which inflates etBinding and builds the
     * animators before any other member touches them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Inflated with attachToParent true, so the bound views become children of this FrameLayout.
     */
    protected lateinit var etBinding: LayoutExpandBinding

    private var mLeftIcon = 0                //左边图标
    private var mHint: String? = ""              //提示语
    private var mDrawableEndVisible =
        true //drawableEnd是否可见 是否需要右边的历史记录箭头按钮 (true:需要   false:不需要)
    private var mTextHintColor: Int = 0        //提示语颜色
    private var mTextColor: Int = 0         //显示文本颜色
    private var mTextSize: Int = 0         //显示文本字体大小
    private var mMaxLength: Int = 0       //最大长度
    private var mDigits: String? = null        //数字键盘 允许输入的内容
    private var mInputType: String? = "text" //输入类型 number text
    /**
     * Duration in milliseconds, shared by all four animators.
     */
    private val ANIMATOR_TIME = 200

    /** 历史记录点击监听 */
    var onHistoryListener: OnHistoryListener? = null

    /**
     * 动画
     */
    private var canClearAnim: Boolean = false
    /**
     * canClearAnim is true from startVisibleAnimator until the clear-visible end callback, so
     * onTextChanged does not restart the animation on every keystroke; canExpandAnim does the same
     * for the arrow's visible animator.
     */
    private var canExpandAnim: Boolean = false

    /**
     * These are lateinit and are created by initClearView and initExpandView, so the start and end
     * helpers must not run before those.
     */
    private lateinit var mClearGoneAnimator: ValueAnimator
    private lateinit var mClearVisibleAnimator: ValueAnimator

    private lateinit var mExpandVisibleAnimator: ValueAnimator
    private lateinit var mExpandGoneAnimator: ValueAnimator

    /**
     * 结束清空图标的动画
     */
    private fun endAllAnimator() {
        // end() jumps each animator to its final value and fires its end listener, so the icon's
        // enabled state and visibility settle at once.
        mClearGoneAnimator.end()
        mClearVisibleAnimator.end()
    }

    private fun startExpandGoneAnimator() {
        mExpandGoneAnimator.start()
    }

    private fun startExpandVisibleAnimator() {
        // Setting the flag before start lets the very first update frame pass the canExpandAnim
        // check.
        canExpandAnim = true
        mExpandVisibleAnimator.start()
    }

    private fun startGoneAnimator() {
        mClearGoneAnimator.start()
    }

    private fun startVisibleAnimator() {

        // Without focus the clear icon stays hidden, even when text is set from code.
        if (!etBinding.edittext.hasFocus()) return

        // Set before start() so the first frame passes the canClearAnim check in the update
        // listener.
        canClearAnim = true
        mClearGoneAnimator.cancel()
        mClearVisibleAnimator.start()
    }


    /** 只有输入框是焦点状态 清空框才会出现 */
    fun init(context: Context, attrs: AttributeSet?) {
        etBinding = LayoutExpandBinding.inflate(LayoutInflater.from(context), this, true)

        // 图标初始缩放为0 由动画显示
        etBinding.ivClear.scaleX = 0f
        etBinding.ivClear.scaleY = 0f

        // The arrow also starts at scale 0; setExpandVisible(true) snaps it to 1 directly.
        etBinding.ivExpand.scaleX = 0f
        etBinding.ivExpand.scaleY = 0f

        // Animators are built before the attributes are read, and initClearView also installs the
        // focus listener.
        initClearView(context)
        initExpandView(context)

        run { // 代码创建(attrs 为 null)时也读默认值
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandLayout)
            mLeftIcon = typedArray.getResourceId(
                R.styleable.ExpandLayout_drawableStart,
                R.drawable.widget_clear_selector
            )
            mHint = typedArray.getString(R.styleable.ExpandLayout_hint)
            // A missing hint falls back to the hint_input_account string.
            mHint = if (null == mHint) context.getString(R.string.hint_input_account) else mHint
            mDrawableEndVisible =
                typedArray.getBoolean(R.styleable.ExpandLayout_drawableEndVisible, true)
            mTextHintColor = typedArray.getColor(
                R.styleable.ExpandLayout_textColorHint,
                resources.getColor(R.color.CECECE)
            )
            mTextColor = typedArray.getColor(
                R.styleable.ExpandLayout_textColor,
                resources.getColor(R.color.grey333)
            )
            mTextSize =
                typedArray.getDimensionPixelSize(
                    R.styleable.ExpandLayout_textSize,
                    context.resources.getDimensionPixelSize(R.dimen.default_text_size)
                )
            // The Int.MAX_VALUE default means the LengthFilter below places no practical limit on
            // length.
            mMaxLength = typedArray.getInt(R.styleable.ExpandLayout_maxLength, Int.MAX_VALUE)
            mDigits = typedArray.getString(R.styleable.ExpandLayout_digits)
            mDigits = if (null == mDigits) "" else mDigits
            mInputType = typedArray.getString(R.styleable.ExpandLayout_inputType)
            mInputType = if (null == mInputType) "text" else mInputType

            typedArray.recycle()
        }

        val editText = etBinding.edittext

        editText.hint = mHint

        // Only "text" and "number" map to an input type; any other string leaves the inflated
        // inputType unchanged.
        if (mInputType == "text") editText.inputType = InputType.TYPE_CLASS_TEXT
        else if (mInputType == "number") editText.inputType = InputType.TYPE_CLASS_NUMBER

        // Replaces all existing filters with this single length filter.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxLength))
        mDigits?.takeIf { it.isNotEmpty() }?.let { editText.filters += DigitsKeyListener.getInstance(it) }

        editText.setHintTextColor(mTextHintColor)
        editText.setTextColor(mTextColor)
        // COMPLEX_UNIT_PX is used because getDimensionPixelSize already returned pixels; for
        // example, 14sp at density 3 gives 42px, which must not be scaled again.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())

        editText.setOnClickListener { view: View ->
            if (!editText.isInputMethodTarget) {
                view.clearFocus()
            }
            view.requestFocus()
            SoftKeyboardUtils.showKeyboard(editText)
        }

        editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field shrinks the clear icon; deleting the last character of "a" takes
                // this branch.
                if (s!!.isEmpty()) {
                    startGoneAnimator()
                    return
                }
                // A non-empty change starts the show animation only while no show animation is
                // running; startVisibleAnimator itself does nothing without focus.
                if (!canClearAnim) startVisibleAnimator()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only visibility comes from the attribute; the scale is still 0, so VISIBLE alone does
        // not show the arrow at full size.
        if (mDrawableEndVisible) {
            etBinding.ivExpand.visibility = View.VISIBLE  //默认展示
        } else {
            etBinding.ivExpand.visibility = View.GONE //隐藏
        }

        /** 清空图标点击事件 */
        etBinding.ivClear.setOnClickListener {
            // setText("") already reaches onTextChanged with empty text, which starts the gone
            // animator as well.
            etBinding.edittext.setText("")
            startGoneAnimator()
        }


        etBinding.leftIcon.setImageResource(mLeftIcon)

        etBinding.ivExpand.setOnClickListener {

            // Marks the arrow selected; callers reset it through setExpandChange.
            etBinding.ivExpand.isSelected = true

            SoftKeyboardUtils.hideKeyboard(etBinding.edittext)

            // With no listener set, a click only hides the keyboard.
            onHistoryListener?.showHistoryList()
        }
    }

    fun initClearView(context: Context) {
        // The button stays disabled until the show animation ends.
        etBinding.ivClear.isEnabled = false
        mClearGoneAnimator =
            ValueAnimator.ofFloat(1f, 0f).setDuration(ANIMATOR_TIME.toLong())
        mClearVisibleAnimator =
            ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATOR_TIME.toLong())
        mClearVisibleAnimator
            .addListener(object : AnimatorListenerAdapter() {

                // Clearing the flag lets the next text change start a show again, and enables
                // clicks on the icon.
                override fun onAnimationEnd(animation: Animator) {
                    canClearAnim = false
                    etBinding.ivClear.isEnabled = true
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The icon is made visible at the start so the growth can be seen, because the
                    // gone end callback set it to GONE.
                    etBinding.ivClear.visibility = VISIBLE
                }
            })
        mClearGoneAnimator
            .addUpdateListener {
                // Skips the write when the icon is already at scale 0, so hiding an icon that is
                // already hidden changes nothing.
                if (etBinding.ivClear.scaleX == 0f) return@addUpdateListener
                val value = mClearGoneAnimator.animatedValue as Float
                etBinding.ivClear.scaleX = value
                etBinding.ivClear.scaleY = value
            }
        mClearGoneAnimator.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                etBinding.ivClear.isEnabled = false
                etBinding.ivClear.visibility = GONE
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Disabled at once so a tap during the shrink cannot clear the text.
                etBinding.ivClear.isEnabled = false
            }
        })
        mClearVisibleAnimator
            .addUpdateListener {
                // Nothing to do at full size; the scale is written only while canClearAnim is set.
                if (etBinding.ivClear.scaleX == 1f) return@addUpdateListener
                if (canClearAnim) {
                    val value = mClearVisibleAnimator.animatedValue as Float
                    etBinding.ivClear.scaleX = value
                    etBinding.ivClear.scaleY = value
                }
            }

        // The focus listener is installed here, so the rebuild on attach replaces it.
        etBinding.edittext.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                if (hasFocus) {
                    SoftKeyboardUtils.showKeyboard(v)
                }

                /**
                 * 有焦点就显示
                 */
                if (hasFocus && !isEmpty()) {
                    startVisibleAnimator()
                } else {
                    startGoneAnimator()
                }
            }
        // Snaps the clear icon to its target state without animation, which matters when
        // onAttachedToWindow rebuilds after text was entered.
        if (etBinding.edittext.hasFocus() && !this.isEmpty()) {
            etBinding.ivClear.isEnabled = true
            etBinding.ivClear.visibility = VISIBLE
        } else {
            etBinding.ivClear.isEnabled = false
            etBinding.ivClear.visibility = GONE
        }
    }

    fun initExpandView(context: Context) {
        mExpandGoneAnimator =
            ValueAnimator.ofFloat(1f, 0f).setDuration(ANIMATOR_TIME.toLong())
        mExpandVisibleAnimator =
            ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATOR_TIME.toLong())
        mExpandGoneAnimator.addListener(object : AnimatorListenerAdapter() {})
        mExpandVisibleAnimator
            .addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    // Clears the flag so later update frames of this animator stop writing the
                    // scale.
                    canExpandAnim = false
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                }
            })
        mExpandGoneAnimator
            .addUpdateListener {
                // Like the clear icon, no scale is written once the arrow is already at 0.
                if (etBinding.ivExpand.scaleX == 0f) return@addUpdateListener
                val value = mExpandGoneAnimator.animatedValue as Float
                etBinding.ivExpand.scaleX = value
                etBinding.ivExpand.scaleY = value
            }
        mExpandVisibleAnimator
            .addUpdateListener {
                // Unlike the clear counterpart there is no full-size check; only the flag gates
                // the writes.
                if (canExpandAnim) {
                    val value = mExpandVisibleAnimator.animatedValue as Float
                    etBinding.ivExpand.scaleX = value
                    etBinding.ivExpand.scaleY = value
                }
            }
    }

    fun isEmpty(): Boolean {
        // Reads through text, so whitespace counts as non-empty.
        return text.isEmpty()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        /** 重新创建动画及其监听 */
        initClearView(context)
        initExpandView(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // A caller that re-attaches this view must set the listener again.
        onHistoryListener = null

        // After this, running animators no longer touch the icons until onAttachedToWindow builds
        // new ones.
        mClearGoneAnimator.removeAllListeners()
        mClearGoneAnimator.removeAllUpdateListeners()
        mClearVisibleAnimator.removeAllListeners()
        mClearVisibleAnimator.removeAllUpdateListeners()
        canClearAnim = false

        mExpandVisibleAnimator.removeAllListeners()
        mExpandVisibleAnimator.removeAllUpdateListeners()
        mExpandGoneAnimator.removeAllListeners()
        mExpandGoneAnimator.removeAllUpdateListeners()
    }

    /**
     * Written only by setExpandVisible.
     */
    var expand: Boolean = false

    /** 设置历史记录箭头选中状态 */
    fun setExpandChange(isSelected: Boolean) {
        etBinding.ivExpand.isSelected = isSelected
    }

    /** 设置历史记录展开 true:显示   false:隐藏 */
    fun setExpandVisible(expandVisible: Boolean) {
        // Showing bypasses the animators and sets full scale directly; hiding only sets GONE.
        this.expand = expandVisible
        if (expandVisible) {
            etBinding.ivExpand.scaleX = 1f
            etBinding.ivExpand.scaleY = 1f
            etBinding.ivExpand.visibility = VISIBLE
        } else {
            etBinding.ivExpand.visibility = GONE
        }
    }

    /** 获取 EditText 方便输入监听 */
    fun getEditText(): EditText {
        // Listeners added to this EditText run alongside the internal TextWatcher.
        return etBinding.edittext
    }

    /** 输入框文本 */
    val text: String
        get() = etBinding.edittext.text.toString()

    /** 设置文本 */
    fun setText(text: String) {
        // setText triggers onTextChanged, so the clear icon animates in when the field has focus.
        etBinding.edittext.setText(text)
        // Places the cursor at the end; "abc" gives selection 3.
        etBinding.edittext.setSelection(text.length)
    }

    /** 获取文本 */
    fun toText(): String {
        // Returns the same value as the text property.
        return text
    }

    /**
     * 历史记录展开监听
     */
    interface OnHistoryListener {
        /** 显示历史记录 */
        fun showHistoryList()
    }

    companion object
}
