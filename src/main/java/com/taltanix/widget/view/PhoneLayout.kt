/*
 * Wraps a phone-number EditText with a clear button and an expand button, each shown and hidden by
 * a scale animation. Construction inflates the binding, builds both animator pairs and then
 * applies styled attributes such as hint, colours, text size, max length and allowed digits. Focus
 * and text changes on the field drive the clear button: focused non-empty text starts the visible
 * animator, while empty text or lost focus starts the gone animator. Every edit is also pushed
 * into phoneNumberLiveData. The flags canClearAnim and canExpandAnim are shared between the start
 * methods and the update listeners, and they gate scaling while an appear animation runs.
 */
package com.taltanix.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.lifecycle.MutableLiveData

import com.taltanix.widget.R
import com.taltanix.widget.databinding.LayoutPhoneBinding
import com.taltanix.widget.utils.SoftKeyboardUtils

class PhoneLayout : FrameLayout {


    /**
     * Duration in milliseconds shared by all four animators.
     */
    private val ANIMATOR_TIME = 200
    /**
     * Assigned first thing in init; every listener below reads the child views through it.
     */
    protected lateinit var etBinding: LayoutPhoneBinding
    private lateinit var mClearGoneAnimator: ValueAnimator
    private lateinit var mClearVisibleAnimator: ValueAnimator
    private lateinit var mExpandVisibleAnimator: ValueAnimator
    private lateinit var mExpandGoneAnimator: ValueAnimator
    private var mTextHintColor: Int = 0
    private var mTextColor: Int = 0
    private var mTextSize: Int = 0
    private var mMaxLength: Int = 0
    private var mDigits: String? = null
    private var mDrawableEndVisible: Boolean = true
    /**
     * Set by startVisibleAnimator and cleared when the clear visible animator ends. While it is
     * true, onTextChanged does not restart the appear animation, and only then does the visible
     * update listener scale the button.
     */
    private var canClearAnim = false
    /**
     * Plays the same role for the expand button: it is set by startExpandVisibleAnimator and
     * cleared when mExpandVisibleAnimator ends.
     */
    private var canExpandAnim = false
    private var mLeftIcon = 0
    private var mHint: String = ""
    var expand = false
    /**
     * Receives the whole field text on every change; after bindPhoneLiveData swaps in another
     * instance, this default one gets no further updates.
     */
    var phoneNumberLiveData: MutableLiveData<String> = MutableLiveData()
    var onHistoryListener: OnHistoryListener? = null

    /**
     * Delegates with null attrs, so init still falls back to every styleable default.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        init(context, attrs)
    }


    private fun endAllAnimator() {
        mClearGoneAnimator.end()
        mClearVisibleAnimator.end()
    }

    /**
     * onDetachedFromWindow strips every listener, so the clear and expand animators are rebuilt here with
     * fresh listeners after each re-attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initClearView(context)
        initExpandView(context)
    }

    /**
     * Creates a fresh 1-to-0 and 0-to-1 animator pair for ivClear with its listeners, hooks field
     * focus to them, and then sets the button's current state without animating.
     */
    private fun initClearView(context: Context) {
        etBinding.ivClear.isEnabled = false
        mClearGoneAnimator =
            ValueAnimator.ofFloat(1F, 0F).setDuration(ANIMATOR_TIME.toLong())
        mClearVisibleAnimator =
            ValueAnimator.ofFloat(0F, 1F).setDuration(ANIMATOR_TIME.toLong())
        // The button becomes VISIBLE at start so the growth can be seen, and it accepts taps only
        // once fully shown.
        mClearVisibleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                etBinding.ivClear.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                canClearAnim = false
                etBinding.ivClear.isEnabled = true
            }
        })
        mClearGoneAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // At scale 0 every frame is skipped, so starting the gone animator on an already
                // hidden button, as focus loss or empty text does, does not flash it back to full
                // size.
                if (etBinding.ivClear.scaleX == 0F) {
                    return
                }
                val value = mClearGoneAnimator.animatedValue as Float
                etBinding.ivClear.scaleX = value
                etBinding.ivClear.scaleY = value
            }

        })
        mClearGoneAnimator.addListener(object : AnimatorListenerAdapter() {

            // Disabling before hiding keeps a tap from clearing the text while the button is
            // shrunk.
            override fun onAnimationEnd(animation: Animator) {
                etBinding.ivClear.isEnabled = false
                etBinding.ivClear.visibility = View.GONE
            }
        })

        mClearVisibleAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // A full-size button is left alone, so a repeated visible start does not drop it
                // to 0 and regrow it.
                if (etBinding.ivClear.scaleX == 1F) {
                    return
                }
                if (canClearAnim) {
                    val value = mClearVisibleAnimator.animatedValue as Float
                    etBinding.ivClear.scaleX = value
                    etBinding.ivClear.scaleY = value
                }
            }
        })

        // Gaining focus always opens the soft keyboard. The clear button appears only when the
        // field is focused and has text; every other case, including losing focus with text
        // present, shrinks it.
        etBinding.etPhone.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                SoftKeyboardUtils.showKeyboard(view)
            }
            if (hasFocus && !isEmpty()) {
                startVisibleAnimator()
            } else {
                startGoneAnimator()
            }
        }
        // Applies the end state directly, because the focus listener fires only on later focus
        // changes. Only visibility and enabled state are set here, and the scale keeps its current
        // value.
        if (etBinding.etPhone.hasFocus() && !isEmpty()) {
            etBinding.ivClear.isEnabled = true
            etBinding.ivClear.visibility = View.VISIBLE
        } else {
            etBinding.ivClear.isEnabled = false
            etBinding.ivClear.visibility = View.GONE
        }
    }


    private fun startExpandGoneAnimator() {
        mExpandGoneAnimator.start()
    }

    private fun startExpandVisibleAnimator() {
        canExpandAnim = true
        mExpandVisibleAnimator.start()
    }

    /**
     * If the visible animator is running, cancelling it also fires its onAnimationEnd. That clears
     * canClearAnim and re-enables the button until the gone animator's end disables it again.
     */
    private fun startGoneAnimator() {
        mClearVisibleAnimator.cancel()
        mClearGoneAnimator.start()
    }

    /**
     * Cancelling a running gone animator fires its onAnimationEnd, which hides and disables the
     * button; the visible start callback then shows it again. canClearAnim is set before start so
     * the first frame already scales.
     */
    private fun startVisibleAnimator() {
        mClearGoneAnimator.cancel()
        canClearAnim = true
        mClearVisibleAnimator.start()
    }

    /**
     * Removing every listener from all four animators means no callback touches the binding after
     * detach, and onAttachedToWindow builds new ones. canClearAnim is reset here because the end
     * callback that would clear it is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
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

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }


    /**
     * Later edits go only to the given instance; the current text is not pushed to it until the
     * next change.
     */
    fun bindPhoneLiveData(phoneNumber: MutableLiveData<String>) {
        this.phoneNumberLiveData = phoneNumber
    }

    fun getEditText(): EditText = etBinding.etPhone

    /**
     * The binding must exist before the animators are built, since their listeners read it. Both
     * icons start at scale 0 so that their first appear animation grows them from nothing.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        etBinding = LayoutPhoneBinding.inflate(LayoutInflater.from(context), this, true)
        etBinding.ivClear.scaleX = 0F
        etBinding.ivClear.scaleY = 0F
        etBinding.ivExpand.scaleX = 0F
        etBinding.ivExpand.scaleY = 0F
        initClearView(context)
        initExpandView(context)
        run { // 代码创建(attrs 为 null)时也读默认值
            // When attrs is null, each getter returns its fallback: maxLength 11, the hint from
            // hint_input_phone, and a visible end drawable.
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.PhoneLayout)
            mLeftIcon = typeArray.getResourceId(
                R.styleable.PhoneLayout_drawableStart,
                R.drawable.widget_clear_selector
            )
            mHint = typeArray.getString(R.styleable.PhoneLayout_hint)
                ?: context.getString(R.string.hint_input_phone)
            mDrawableEndVisible =
                typeArray.getBoolean(R.styleable.PhoneLayout_drawableEndVisible, true)
            mTextHintColor = typeArray.getColor(
                R.styleable.PhoneLayout_textColorHint,
                resources.getColor(R.color.CECECE)
            )
            mTextColor =
                typeArray.getColor(R.styleable.PhoneLayout_textColor, resources.getColor(R.color.grey333))
            mTextSize = typeArray.getDimensionPixelSize(
                R.styleable.PhoneLayout_textSize,
                context.resources.getDimensionPixelSize(R.dimen.default_text_size)
            )
            mMaxLength = typeArray.getInt(R.styleable.PhoneLayout_maxLength, 11)
            // An empty string stands for no digits attribute, and the check below then leaves the
            // field's key listener unchanged.
            mDigits = typeArray.getString(R.styleable.PhoneLayout_digits) ?: ""
            typeArray.recycle()
        }
        etBinding.etPhone.hint = mHint
        // Replaces any filters from the layout with a single length cap. With the default of 11,
        // pasting a 13-digit number keeps only the first 11 digits.
        etBinding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxLength))
        mDigits?.takeIf { it.isNotEmpty() }?.let {
            // The listener accepts only characters found in the string; for example, "0123456789+"
            // allows a plus sign but no spaces.
            etBinding.etPhone.keyListener = DigitsKeyListener.getInstance(it)
        }
        etBinding.etPhone.setHintTextColor(mTextHintColor)
        etBinding.etPhone.setTextColor(mTextColor)
        // getDimensionPixelSize already returned pixels, so COMPLEX_UNIT_PX keeps the size from
        // being scaled a second time.
        etBinding.etPhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
        etBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    startGoneAnimator()
                } else {
                    // Typing more characters during the appear animation does not restart it.
                    // Unfocused changes, such as setText from code, leave the button hidden.
                    if (!canClearAnim && etBinding.etPhone.isFocused) {
                        startVisibleAnimator()
                    }
                }
                // Posts every change, including clearing to an empty string; LiveData.setValue
                // must run on the main thread.
                phoneNumberLiveData.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Only visibility is set here; ivExpand keeps scale 0 until setExpandVisible(true) runs
        // its animator.
        if (mDrawableEndVisible) {
            etBinding.ivExpand.visibility = View.VISIBLE
        } else {
            etBinding.ivExpand.visibility = View.GONE
        }

        etBinding.ivClear.setOnClickListener {
            // setText("") already reaches onTextChanged with empty text, which starts the gone
            // animator and posts "" to the LiveData.
            etBinding.etPhone.setText("")
            startGoneAnimator()
        }
        etBinding.leftIcon.setImageResource(mLeftIcon)
        etBinding.ivExpand.setOnClickListener {
            // The button stays selected after the tap, and setExpandChange(false) resets it.
            etBinding.ivExpand.isSelected = true
            onHistoryListener?.showHistoryList()
        }
    }

    /**
     * Builds the same animator pair for ivExpand, but these animators only scale it and never
     * change its visibility or enabled state.
     */
    fun initExpandView(context: Context) {

        mExpandGoneAnimator =
            ValueAnimator.ofFloat(1F, 0F).setDuration(ANIMATOR_TIME.toLong())
        mExpandVisibleAnimator =
            ValueAnimator.ofFloat(0F, 1F).setDuration(ANIMATOR_TIME.toLong())
        mExpandGoneAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        mExpandVisibleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                canExpandAnim = false
            }
        })

        mExpandGoneAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Skips frames when ivExpand is already at scale 0, mirroring the clear gone
                // listener.
                if (etBinding.ivExpand.scaleX == 0F) {
                    return
                }
                val value = mExpandGoneAnimator.animatedValue as Float
                etBinding.ivExpand.scaleX = value
                etBinding.ivExpand.scaleY = value
            }
        })

        mExpandVisibleAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Scales only while canExpandAnim is set, which lasts from
                // startExpandVisibleAnimator until this animator ends.
                if (canExpandAnim) {
                    val value = mExpandVisibleAnimator.animatedValue as Float
                    etBinding.ivExpand.scaleX = value
                    etBinding.ivExpand.scaleY = value
                }
            }

        })
    }

    fun isEmpty(): Boolean {
        return this.getText().isEmpty()
    }

    fun setEditEnable(aBoolean: Boolean) {
        etBinding.etPhone.isEnabled = aBoolean
    }

    fun setExpandChange(b: Boolean) {
        etBinding.ivExpand.isSelected = b
    }

    /**
     * Visibility changes at once. Hiding makes the button GONE immediately, while its shrink runs
     * unseen. Showing restarts growth from 0 on each call, even when the button is already at full
     * size.
     */
    fun setExpandVisible(b: Boolean) {
        this.expand = b
        if (b) {
            startExpandVisibleAnimator()
            etBinding.ivExpand.visibility = View.VISIBLE
        } else {
            startExpandGoneAnimator()
            etBinding.ivExpand.visibility = View.GONE
        }

    }

    fun getText(): String {
        return etBinding.etPhone.text.toString()
    }

    /**
     * This goes through the same TextWatcher as typing, so it updates the LiveData and, only when
     * the field is focused, the clear button.
     */
    fun setText(text: String?) {
        etBinding.etPhone.setText(text)
        if (text != null) {
            // the length filter may have shortened the text
            etBinding.etPhone.setSelection(etBinding.etPhone.text.length)
        }
    }

    fun toText(): String = this.getText()

    /**
     * Called from ivExpand's click listener; the view itself shows nothing in response.
     */
    interface OnHistoryListener {
        fun showHistoryList()
    }
}
