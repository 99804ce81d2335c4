/*
 * Wraps an inflated input row (leading icon, text field, clear button and expand button) in a
 * FrameLayout and sets it up from styled attributes read once in init. Every text change is pushed
 * into codeLiveData and decides whether the clear button scales in or out; focus changes do the
 * same through the listener that initClearView installs. The clear and expand buttons are shown
 * and hidden by pairs of ValueAnimators that scale them between 0 and 1, gated by the canClearAnim
 * and canExpandAnim flags. Animator callbacks are removed on detach and rebuilt on attach. Tapping
 * the expand button hides the keyboard and asks onHistoryListener for a history list.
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
import androidx.lifecycle.MutableLiveData
import com.taltanix.widget.R
import com.taltanix.widget.databinding.LayoutVerifyCodeBinding
import com.taltanix.widget.utils.SoftKeyboardUtils

open class VerifyCodeLayout : FrameLayout {
    /**
     * Allowed characters from the digits attribute; an empty value adds no character filter.
     */
    private var mDigits: String? = null
    private var mHint= ""
    private lateinit var mClearGoneAnimator: ValueAnimator
    private lateinit var mClearVisibleAnimator: ValueAnimator
    private lateinit var mExpandVisibleAnimator: ValueAnimator
    private lateinit var mExpandGoneAnimator: ValueAnimator
    /**
     * True from startVisibleAnimator until the clear-visible animation ends; while true the
     * visible update listener applies scale, and onTextChanged does not restart the animation.
     */
    private var canClearAnim = false
    private var canExpandAnim = false
    /**
     * Duration in milliseconds shared by all four animators.
     */
    private val ANIMATOR_TIME = 200
    private var mDrawableEndVisible=true
    private var mTextColor: Int=0
    private var mTextHintColor: Int=0
    private var mTextSize: Int=0
    private var mLeftIcon: Int=0
    /**
     * Defaults to Int.MAX_VALUE when the attribute is absent, so the LengthFilter then sets no
     * practical limit.
     */
    private var mMaxLength: Int=0
    /**
     * Only "text" and "number" change the field's input type; any other string leaves the inflated
     * default.
     */
    private var mInputType="text"
    var expand=false
    var codeLiveData= MutableLiveData("")


    /**
     * Called when the expand button is tapped; onDetachedFromWindow resets it to null, so it must
     * be assigned again after a reattach.
     */
    var onHistoryListener: OnHistoryListener?=null

    /**
     * Replaces the LiveData instance rather than copying into it; the text watcher reads
     * codeLiveData on each change, so later edits go to the new instance and the old one stops
     * updating. Text already typed is not pushed until the next change.
     */
    fun bindCodeLiveData(phoneNumber: MutableLiveData<String>){
        this.codeLiveData=phoneNumber
    }

    fun getEditText(): EditText {
        return etBinding.edittext
    }

    fun toText():String {
        return getText()
    }

    protected lateinit var etBinding: LayoutVerifyCodeBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context, attrs) }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        // Inflates and attaches the layout first, because every later step reaches the children
        // through etBinding.
        etBinding= LayoutVerifyCodeBinding.inflate(LayoutInflater.from(context),this,true)
        // Both buttons start at scale 0, so they stay unseen until their visible animators grow
        // them; the expand button stays at scale 0, even when VISIBLE, until
        // setExpandVisible(true) runs.
        etBinding.ivClear.scaleX= 0F
        etBinding.ivClear.scaleY= 0F


        etBinding.ivExpand.scaleX= 0F
        etBinding.ivExpand.scaleY= 0F

        // Animators are built before the attributes are read, so initClearView sees an empty field
        // and starts the clear button GONE and disabled.
        initClearView(context)
        initExpandView(context)
        run { // 代码创建(attrs 为 null)时也读默认值
            val ta = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeLayout)
            mLeftIcon = ta.getResourceId(R.styleable.VerifyCodeLayout_drawableStart, R.drawable.widget_sms_selector)
            mHint = ta.getString(R.styleable.VerifyCodeLayout_hint) ?: context.getString(R.string.hint_input_verify_code)
            mDrawableEndVisible=ta.getBoolean(R.styleable.VerifyCodeLayout_drawableEndVisible,true)
            mTextHintColor = ta.getColor(R.styleable.VerifyCodeLayout_textColorHint, resources.getColor(R.color.CECECE))
            mTextColor = ta.getColor(R.styleable.VerifyCodeLayout_textColor, resources.getColor(R.color.grey333))
            mTextSize = ta.getDimensionPixelSize(R.styleable.VerifyCodeLayout_textSize, context.resources.getDimensionPixelSize(R.dimen.default_text_size))
            mMaxLength = ta.getInt(R.styleable.VerifyCodeLayout_maxLength, Int.MAX_VALUE)
            mDigits = ta.getString(R.styleable.VerifyCodeLayout_digits) ?: ""
            mInputType = ta.getString(R.styleable.VerifyCodeLayout_inputType) ?: "text"
            ta.recycle()
        }


        with(etBinding.edittext) {
            hint = mHint
            if (mInputType == "text") {
                inputType= InputType.TYPE_CLASS_TEXT
            } else if (mInputType == "number") {
                inputType= InputType.TYPE_CLASS_NUMBER
            }
            // Assigning filters replaces any inflated filters, and a digits filter, when given, is
            // appended after the length filter. For example, maxLength 6 with digits "0123456789"
            // keeps at most six characters, digits only.
            filters= arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxLength))
            mDigits?.takeIf { it.isNotEmpty() }?.let { filters += DigitsKeyListener.getInstance(it) }
            setHintTextColor(mTextHintColor)
            setTextColor(mTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
            // When the field is not the input-method target, clearing focus first makes the
            // following requestFocus a real focus change, so the focus listener runs again and
            // shows the keyboard.
            setOnClickListener{view: View->
                if(!isInputMethodTarget){
                    view.clearFocus()
                }
                view.requestFocus()
                SoftKeyboardUtils.showKeyboard(this)
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Empty text always starts the gone animation; non-empty text starts the
                    // visible one only while it is not already running and the field is focused.
                    if (s!!.isEmpty()) {
                        startGoneAnimator()
                    } else if (!canClearAnim && isFocused) {
                        startVisibleAnimator()
                    }
                    // Uses setValue, so text changes must arrive on the main thread; whichever
                    // LiveData is bound at that moment receives the text.
                    codeLiveData.value = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        // Sets only the expand button's visibility; its scale is still 0 from the start of init.
        if(mDrawableEndVisible){
            etBinding.ivExpand.visibility= View.VISIBLE
        }else{
            etBinding.ivExpand.visibility= View.GONE
        }
        // Clearing the text already triggers startGoneAnimator through the watcher; the explicit
        // call starts it once more.
        etBinding.ivClear.setOnClickListener {
            etBinding.edittext.setText("")
            startGoneAnimator()
        }
        etBinding.leftIcon.setImageResource(mLeftIcon)
        etBinding.ivExpand.setOnClickListener {
            // The selected state stays true until setExpandChange(false) is called.
            etBinding.ivExpand.isSelected=true
            SoftKeyboardUtils.hideKeyboard(etBinding.edittext)
            onHistoryListener?.showHistoryList()
        }
    }



    fun setExpandChange(boolean: Boolean){
        etBinding.ivExpand.isSelected=boolean
    }

    private fun endAllAnimator() {
        mClearGoneAnimator.end()
        mClearVisibleAnimator.end()
    }

    /**
     * Builds a new pair of clear animators and a new focus listener each time it runs, from init
     * and again on each attach, so earlier animator objects are replaced rather than reused. The
     * clear button stays disabled until a visible animation finishes, so its click listener cannot
     * fire during the scale-in.
     */
    fun initClearView(context: Context) {
        // Init ClearView
        etBinding.ivClear.isEnabled=false
        mClearGoneAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(ANIMATOR_TIME.toLong())
        mClearVisibleAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATOR_TIME.toLong())
        mClearVisibleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                canClearAnim = false
                etBinding.ivClear.isEnabled = true
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                etBinding.ivClear.visibility =  View.VISIBLE
            }
        })
        mClearGoneAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Skips updates when the button is already at scale 0, so a gone animation on a
                // hidden button leaves its scale untouched.
                if (etBinding.ivClear.scaleX == 0.0f) {
                    return
                }
                val value = mClearGoneAnimator.animatedValue as Float
                etBinding.ivClear.scaleX = value
                etBinding.ivClear.scaleY = value
            }
        })
        mClearGoneAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                etBinding.ivClear.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                // The button ends disabled and GONE, so a later visible animation must make it
                // VISIBLE again in its start callback.
                etBinding.ivClear.isEnabled = false
                etBinding.ivClear.visibility = View.GONE
            }
        })
        mClearVisibleAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Once the button is at full scale, further updates are ignored, so repeated
                // starts while typing do not drop it back to 0 and regrow it.
                if (etBinding.ivClear.scaleX == 1f) {
                    return
                }
                // Applies scale only while canClearAnim is set, which startVisibleAnimator does
                // before starting.
                if (canClearAnim) {
                    val value = mClearVisibleAnimator.animatedValue as Float
                    etBinding.ivClear.scaleX = value
                    etBinding.ivClear.scaleY = value
                }
            }
        })
        etBinding.edittext.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                SoftKeyboardUtils.showKeyboard(v)
            }
            // Losing focus, or gaining it with empty text, hides the clear button.
            if (hasFocus && !isEmpty) {
                startVisibleAnimator()
            } else {
                startGoneAnimator()
            }
        }
        // Matches the clear button's starting state to the current focus and text without
        // animating.
        if (etBinding.edittext.hasFocus() && !isEmpty){
            etBinding.ivClear.isEnabled = true
            etBinding.ivClear.visibility = View.VISIBLE
        } else {
            etBinding.ivClear.isEnabled = false
            etBinding.ivClear.visibility = View.GONE
        }
    }

    /**
     * Mirrors initClearView for the expand button but changes only its scale, not its enabled
     * state or visibility.
     */
    private fun initExpandView(context: Context) {
        mExpandGoneAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(ANIMATOR_TIME.toLong())
        mExpandVisibleAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATOR_TIME.toLong())
        mExpandGoneAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }
        })
        mExpandVisibleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                canExpandAnim = false
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }
        })
        mExpandGoneAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (etBinding.ivExpand.scaleX == 0.0f) {
                    return
                }
                val value = mExpandGoneAnimator.animatedValue as Float
                etBinding.ivExpand.scaleX = value
                etBinding.ivExpand.scaleY = value
            }
        })
        mExpandVisibleAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Scale is applied only while canExpandAnim is true, which
                // startExpandVisibleAnimator sets and the end callback clears.
                if(canExpandAnim){
                    val value = mExpandVisibleAnimator.animatedValue as Float
                    etBinding.ivExpand.scaleX = value
                    etBinding.ivExpand.scaleY = value
                }

            }
        })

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

    private fun startVisibleAnimator() {
        // Does nothing without focus, in line with the focus listener's rule that the clear button
        // shows only on a focused, non-empty field.
        if(!etBinding.edittext.hasFocus())
            return
        // Cancels a running gone animation first so that its updates do not compete with the
        // visible one over the scale.
        mClearGoneAnimator.cancel()
        canClearAnim = true
        mClearVisibleAnimator.start()
    }

    fun getText(): String {
        return etBinding.edittext.text.toString()
    }

    fun setText(text: String?) {
        etBinding.edittext.setText(text)
        // The caret moves to the end only for non-null text; for example, setText("1234") places
        // the caret at index 4.
        if (text != null) {
            etBinding.edittext.setSelection(text.length)
        }
    }

    val isEmpty: Boolean
        get() = getText().isEmpty()

    /**
     * Rebuilds the clear and expand animators and the focus listener on every attach, because
     * onDetachedFromWindow strips all animator callbacks. Without this the clear button would stop
     * reacting after a reattach.
     */
    override fun onAttachedToWindow(){
        super.onAttachedToWindow()
        initClearView(context)
        initExpandView(context)
    }

    override fun onDetachedFromWindow() {
        // Removes all callbacks from the four animators and drops onHistoryListener; canClearAnim
        // is reset so that the rebuilt visible animator starts from a cleared flag.
        super.onDetachedFromWindow()
        onHistoryListener=null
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
     * Stores the flag, starts the matching scale animation and switches visibility at once; with
     * false, the button becomes GONE as the gone animation begins.
     */
    fun setExpandVisible(boolean: Boolean){
        expand=boolean
        if(boolean){
            startExpandVisibleAnimator()
            etBinding.ivExpand.visibility= View.VISIBLE
        }else{
            startExpandGoneAnimator()
            etBinding.ivExpand.visibility= View.GONE
        }


    }

    /**
     * Implemented by callers to show a history list when the expand button is tapped.
     */
    interface OnHistoryListener {
        fun showHistoryList()
    }

    companion object

}
