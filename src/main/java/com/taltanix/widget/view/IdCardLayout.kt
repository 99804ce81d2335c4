/*
 * A FrameLayout compound input field for ID card text: it inflates a binding with an EditText, a
 * leading icon, a clear icon and an expand icon, and configures them from IdCardLayout styled
 * attributes. Two 200 ms ValueAnimators scale the clear icon between 0 and 1, driven by the text
 * watcher and by focus changes, with canClearAnim marking a grow in progress. A second pair scales
 * the expand icon, which setExpandVisible drives and whose clicks go to OnHistoryListener. The
 * constructors run init before any lateinit animator is read, detaching strips every animator
 * listener, and attaching rebuilds both animator pairs.
 */
package com.taltanix.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.taltanix.widget.R
import com.taltanix.widget.databinding.LayoutIdCardBinding
import com.taltanix.widget.utils.SoftKeyboardUtils

class IdCardLayout : FrameLayout {
    /**
     * Both secondary constructors call init, and the one-argument form delegates to the
     * two-argument one, so each construction path inflates the binding and builds the animators
     * once before any lateinit field is read.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    protected lateinit var etBinding: LayoutIdCardBinding

    /**
     * Duration in milliseconds for all four scale animators, passed to setDuration as a Long.
     */
    private val ANIMATOR_TIME = 200
    private lateinit var mClearGoneAnimator: ValueAnimator
    private lateinit var mClearVisibleAnimator: ValueAnimator
    private var mDrawableEndVisible = true
    /**
     * True from the moment a focused field starts growing the clear icon until that animation
     * ends; onTextChanged checks it so repeated keystrokes within the 200 ms do not restart the
     * grow.
     */
    private var canClearAnim = false
    private var mHint: String = ""
    private var mLeftIcon = 0
    private var mTextHintColor = 0 //текст с подсказкой
    private var mTextColor = 0
    private var mTextSize = 0
    private var mMaxLength = 0
    private var mDigits = ""
    /**
     * Gate for the expand grow animator: its update listener only writes scale while this is true,
     * and onAnimationEnd clears it.
     */
    private var canExpandAnim = false
    private lateinit var mExpandVisibleAnimator: ValueAnimator
    private lateinit var mExpandGoneAnimator: ValueAnimator
    private fun endAllAnimator() {
        mClearGoneAnimator.end()
        mClearVisibleAnimator.end()
    }

    private fun startExpandGoneAnimator() {
        mExpandGoneAnimator.start()
    }

    private fun startExpandVisibleAnimator() {
        canExpandAnim = true
        mExpandVisibleAnimator.start()
    }

    private fun startGoneAnimator() {
        mClearGoneAnimator.start()
    }

    /**
     * Returns early without focus, so text set into an unfocused field never reveals the clear
     * icon. Cancelling the shrink first keeps the two clear animators from writing scale at the
     * same time.
     */
    private fun startVisibleAnimator() {
        if (!etBinding.etIdCard.hasFocus()) return
        canClearAnim = true
        mClearGoneAnimator.cancel()
        mClearVisibleAnimator.start()
    }

    fun getEditText(): EditText {
        return etBinding.etIdCard
    }

    fun getText(): String {
        return etBinding.etIdCard.text.toString()
    }
    /**
     * Moves the cursor to the end of the new text. setText also fires the watcher below, so the
     * clear icon reacts if the field has focus.
     */
    fun setText(text: String){
        etBinding.etIdCard.setText(text)
        etBinding.etIdCard.setSelection(text.length)

    }


    /**
     * Inflates the binding attached to this layout, starts both icons at scale zero, and builds
     * the animators before applying attributes and wiring listeners, because the watcher and focus
     * listener call those animators.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        etBinding = LayoutIdCardBinding.inflate(LayoutInflater.from(context), this, true)
        etBinding.ivClear.scaleX = 0f
        etBinding.ivClear.scaleY = 0f
        etBinding.ivExpand.scaleX = 0f
        etBinding.ivExpand.scaleY = 0f
        initClearView(context)
        initExpandView(context)
        run { // 代码创建(attrs 为 null)时也读默认值
            val ta = context.obtainStyledAttributes(attrs, R.styleable.IdCardLayout)
            mLeftIcon =
                ta.getResourceId(R.styleable.IdCardLayout_drawableStart, R.drawable.widget_clear_selector)
            mHint =
                ta.getString(R.styleable.IdCardLayout_hint) ?: context.getString(R.string.hint_input_id_card)
            mDrawableEndVisible =
                ta.getBoolean(R.styleable.IdCardLayout_drawableEndVisible, true)
            mTextHintColor = ta.getColor(
                R.styleable.IdCardLayout_textColorHint,
                resources.getColor(R.color.CECECE)
            )
            mTextColor =
                ta.getColor(R.styleable.IdCardLayout_textColor, resources.getColor(R.color.grey333))
            mTextSize = ta.getDimensionPixelSize(
                R.styleable.IdCardLayout_textSize,
                context.resources.getDimensionPixelSize(R.dimen.default_text_size)
            )
            mMaxLength =
                ta.getInt(R.styleable.IdCardLayout_maxLength, Int.MAX_VALUE)
            mDigits = ta.getString(R.styleable.IdCardLayout_digits) ?: ""
            ta.recycle()
        }
        val etIdCard = etBinding.etIdCard
        etIdCard.hint = mHint
        // LengthFilter caps the character count at maxLength, whose default of Int.MAX_VALUE
        // leaves length effectively unlimited. Assigning a new array replaces any filters the
        // EditText already had.
        etIdCard.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxLength))
        // DigitsKeyListener is also an InputFilter, so appending it limits accepted characters to
        // those in digits while keeping the length filter. An empty digits attribute adds no
        // restriction.
        if (mDigits.isNotEmpty()) etIdCard.filters += DigitsKeyListener.getInstance(mDigits)
        etIdCard.setHintTextColor(mTextHintColor)
        etIdCard.setTextColor(mTextColor)
        // mTextSize already holds pixels from getDimensionPixelSize, so it is applied as PX to
        // avoid a second sp scaling.
        etIdCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
        etIdCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Example: typing the first character into a focused, empty field finds canClearAnim
            // false and starts the grow. A second character within 200 ms is ignored because the
            // flag is set. Later characters restart the grow, but its update listener returns
            // while scaleX is already 1, so the icon stays at full size. Deleting the last
            // character shrinks it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    startGoneAnimator()
                } else if (!canClearAnim) {
                    startVisibleAnimator()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // This only sets visibility. The expand icon's scale stays zero until
        // setExpandVisible(true) runs its grow animator.
        if (mDrawableEndVisible) {
            etBinding.ivExpand.visibility = VISIBLE
        } else {
            etBinding.ivExpand.visibility = GONE
        }
        etBinding.ivClear.setOnClickListener(OnClickListener {
            // Clearing the text also fires the watcher, which starts the shrink as well.
            etBinding.etIdCard.setText("")
            startGoneAnimator()
        })
        etBinding.leftIcon.setImageResource(mLeftIcon)

        // Each click marks the expand icon selected, and setExpandChange is the way to unselect
        // it. With no listener set, the click only changes the selected state.
        etBinding.ivExpand.setOnClickListener(OnClickListener {
            etBinding.ivExpand.isSelected = true
            onHistoryListener?.showHistoryList()
        })
    }

    /**
     * Called from init and again from onAttachedToWindow, so each call replaces both clear
     * animators and re-registers their listeners and the focus listener.
     */
    fun initClearView(context: Context) {
        etBinding.ivClear.setEnabled(false)
        mClearGoneAnimator = ValueAnimator.ofFloat(1f, 0f)
            .setDuration(ANIMATOR_TIME.toLong())
        mClearVisibleAnimator = ValueAnimator.ofFloat(0f, 1f)
            .setDuration(ANIMATOR_TIME.toLong())
        mClearVisibleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The icon becomes VISIBLE when the grow starts but stays disabled until
                // onAnimationEnd, so it cannot be tapped while still tiny.
                etBinding.ivClear.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                canClearAnim = false
                etBinding.ivClear.setEnabled(true)
            }
        })
        mClearGoneAnimator.addUpdateListener(AnimatorUpdateListener { animation ->
            if (etBinding.ivClear.scaleX == 0f) {
                return@AnimatorUpdateListener
            }
            val value = mClearGoneAnimator.animatedValue as Float
            etBinding.ivClear.scaleX = value
            etBinding.ivClear.scaleY = value
        })
        mClearGoneAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                etBinding.ivClear.setEnabled(false)
                etBinding.ivClear.visibility = GONE
            }
        })
        mClearVisibleAnimator.addUpdateListener(AnimatorUpdateListener { animation ->
            if (etBinding.ivClear.scaleX == 1f) {
                return@AnimatorUpdateListener
            }
            if (canClearAnim) {
                val value = mClearVisibleAnimator.animatedValue as Float
                etBinding.ivClear.scaleX = value
                etBinding.ivClear.scaleY = value
            }
        })
        // Gaining focus opens the soft keyboard and grows the icon only when there is text. Losing
        // focus, or focusing an empty field, shrinks it.
        etBinding.etIdCard.setOnFocusChangeListener(OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) SoftKeyboardUtils.showKeyboard(v)
            if (hasFocus && !isEmpty()) {
                startVisibleAnimator()
            } else {
                startGoneAnimator()
            }
        })
        // Sets the clear icon's state directly, without animating, to match the current focus and
        // text. This also runs after each reattachment.
        if (etBinding.etIdCard.hasFocus() && !isEmpty()) {
            etBinding.ivClear.setEnabled(true)
            etBinding.ivClear.visibility = VISIBLE
        } else {
            etBinding.ivClear.setEnabled(false)
            etBinding.ivClear.visibility = GONE
        }
    }

    fun isEmpty(): Boolean {
        return getText().length == 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds the clear and expand animators and their listeners, which onDetachedFromWindow removed.
        initClearView(getContext())
        initExpandView(getContext())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping every listener stops the animators from touching the binding's views while
        // detached. onAttachedToWindow rebuilds them.
        mClearGoneAnimator.removeAllListeners()
        mClearGoneAnimator.removeAllUpdateListeners()
        mClearVisibleAnimator.removeAllListeners()
        mClearVisibleAnimator.removeAllUpdateListeners()
        // Reset here because the end listener that would clear it is gone, so the first keystroke
        // after reattachment can start the grow again.
        canClearAnim = false
        mExpandVisibleAnimator.removeAllListeners()
        mExpandVisibleAnimator.removeAllUpdateListeners()
        mExpandGoneAnimator.removeAllListeners()
        mExpandGoneAnimator.removeAllUpdateListeners()
    }

    var expand = false
    /**
     * Builds the expand icon's shrink and grow animators with the same 200 ms duration. Like
     * initClearView, it runs from init and again on each attach.
     */
    fun initExpandView(context: Context) {
        mExpandGoneAnimator = ValueAnimator.ofFloat(1f, 0f)
            .setDuration(ANIMATOR_TIME.toLong())
        mExpandVisibleAnimator = ValueAnimator.ofFloat(0f, 1f)
            .setDuration(ANIMATOR_TIME.toLong())
        mExpandGoneAnimator.addListener(object : AnimatorListenerAdapter() {})
        mExpandVisibleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                canExpandAnim = false
            }
        })
        mExpandGoneAnimator.addUpdateListener(AnimatorUpdateListener {
            // Shrink frames are skipped once the expand icon is at scale zero.
            if (etBinding.ivExpand.scaleX == 0f) {
                return@AnimatorUpdateListener
            }
            val value = mExpandGoneAnimator.animatedValue as Float
            etBinding.ivExpand.scaleX = value
            etBinding.ivExpand.scaleY = value
        })
        mExpandVisibleAnimator.addUpdateListener(AnimatorUpdateListener { animation ->
            if (canExpandAnim) {
                val value = mExpandVisibleAnimator.animatedValue as Float
                etBinding.ivExpand.scaleX = value
                etBinding.ivExpand.scaleY = value
            }
        })
    }

    /**
     * Sets only the selected state of the expand icon, with no animation or visibility change.
     */
    fun setExpandChange(expandState: Boolean) {
        etBinding.ivExpand.isSelected = expandState
    }

    /**
     * Records the requested state in expand, then starts the matching animator and sets visibility
     * at once. startExpandVisibleAnimator sets canExpandAnim, which is what lets the grow write
     * scale values.
     */
    fun setExpandVisible(expandVisible: Boolean) {
        this.expand = expandVisible
        if (expandVisible) {
            startExpandVisibleAnimator()
            etBinding.ivExpand.visibility = VISIBLE
        } else {
            startExpandGoneAnimator()
            etBinding.ivExpand.visibility = GONE
        }
    }

    fun toText(): String {
        return etBinding.etIdCard.text.toString()
    }

    /**
     * Callback for expand icon clicks. The layout holds at most one, in onHistoryListener.
     */
    interface OnHistoryListener {
        fun showHistoryList()
    }

    var onHistoryListener: OnHistoryListener? = null
}
