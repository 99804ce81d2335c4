/*
 * Checks the account, password, phone, code, ID-card and price widgets built in code inside an
 * AppCompatActivity themed with GameAppTheme. Each test attaches a widget with show(), then drives
 * it by focus, typing and clicks. idle() advances the main looper 500 ms between steps, so delayed
 * work settles before the assertions.
 */
package com.taltanix.widget.view

import android.content.Context
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.taltanix.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The input widgets built from code (no attributes) in an activity of the app's theme. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * The theme is set on the built activity before setup, so widgets created later resolve the
     * app's attributes; JUnit builds a new activity for each test instance.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(org.cocos2dx.javascript.R.style.GameAppTheme) }.setup().get()

    /**
     * Makes the view the only child of a fresh content FrameLayout, so it is attached and isShown
     * can be true.
     */
    private fun <T : View> show(view: T): T = view.also {
        activity.setContentView(FrameLayout(activity).apply { addView(it) })
    }

    /**
     * Runs tasks posted up to 500 ms ahead, such as the clear icon reaching scaleX 1 checked
     * below.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    private fun icon(v: View, id: Int): ImageView = v.findViewById<ImageView>(id)!!
    /**
     * Shadow of the input method manager, used to read whether the soft keyboard is showing.
     */
    private val keyboard get() =
        shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)

    @Test
    fun expandLayoutTypesClearsAndAsksForHistory() {
        val w = show(ExpandLayout(activity))
        var asked = 0
        w.onHistoryListener = object : ExpandLayout.OnHistoryListener { override fun showHistoryList() { asked++ } }
        assertEquals("请输入账号", w.getEditText().hint.toString())
        // Focus comes first and is idled before text is set; the caret ends after the 3
        // characters.
        w.getEditText().requestFocus(); idle(); w.setText("abc"); idle()
        assertEquals(3, w.getEditText().selectionStart)
        val clear = icon(w, R.id.iv_clear)
        assertTrue(clear.isShown && clear.isEnabled && clear.scaleX == 1f)
        clear.performClick(); idle()
        assertTrue(w.isEmpty()); assertEquals(View.GONE, clear.visibility)
        // Tapping the expand icon calls showHistoryList once and leaves the keyboard hidden.
        icon(w, R.id.iv_expand).performClick()
        assertEquals(1, asked); assertFalse(keyboard.isSoftInputVisible)
    }

    @Test
    fun passwordLayoutsKeepLettersAndDigitsAndToggleVisibility() {
        val p = show(PasswordLayout(activity))
        // The second append holds a character outside letters and digits, and all of it is
        // dropped, x included, leaving "ab1".
        p.getEditText().requestFocus(); idle(); p.getEditText().append("ab1"); p.getEditText().append("-x"); idle()
        assertEquals("ab1", p.getText())
        assertTrue(p.getEditText().transformationMethod is PasswordTransformationMethod)
        // The eye icon switches to plain text; showOrHidePassword(false) masks it again.
        icon(p, R.id.iv_pwd_eye).performClick()
        assertTrue(p.getEditText().transformationMethod is HideReturnsTransformationMethod)
        p.showOrHidePassword(false)
        assertTrue(p.getEditText().transformationMethod is PasswordTransformationMethod)

        val c = show(ChangePasswordLayout(activity))
        // "!" is rejected the same way; setExpandChange(true) shows the text unmasked.
        c.editText.append("Ab9"); c.editText.append("!"); c.setExpandChange(true)
        assertEquals("Ab9", c.toText())
        assertTrue(c.editText.transformationMethod is HideReturnsTransformationMethod)
    }

    @Test
    fun changePasswordShowsClearWhenTypedAndTakesFilteredText() {
        val c = show(ChangePasswordLayout(activity))
        c.editText.requestFocus(); idle(); c.editText.append("Ab9"); idle()
        val clear = icon(c, R.id.iv_clear)
        assertTrue(clear.isShown && clear.isEnabled && clear.scaleX == 1f)
        // A hyphen anywhere empties the result, not just that character.
        c.setText("ab-1")
        assertEquals("", c.toText())
    }

    @Test
    fun phoneCodeAndIdCardFieldsMirrorAndLimit() {
        val phone = show(PhoneLayout(activity))
        val bound = MutableLiveData<String>()
        phone.bindPhoneLiveData(bound)
        // 13 digits are cut to the first 11, and the bound LiveData gets the same 11.
        phone.setText("1380013800099")
        assertEquals("13800138000", phone.getText()); assertEquals("13800138000", bound.value)

        // maxLength 4 and the hint come from XML attributes, so "123456" becomes "1234".
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.maxLength, "4")
            .addAttribute(R.attr.hint, "手机").build()
        val short = PhoneLayout(activity, attrs).apply { setText("123456") }
        assertEquals("1234", short.getText()); assertEquals("手机", short.getEditText().hint.toString())

        val code = show(VerifyCodeLayout(activity))
        // Typing into the field updates codeLiveData directly.
        code.getEditText().append("1234")
        assertEquals("1234", code.codeLiveData.value); assertEquals("请输入验证码", code.getEditText().hint.toString())

        val id = show(IdCardLayout(activity))
        // 18 characters ending in X are kept whole.
        id.getEditText().requestFocus(); idle(); id.setText("11010519491231002X"); idle()
        assertEquals("11010519491231002X", id.toText()); assertTrue(icon(id, R.id.iv_clear).isShown)
    }

    @Test
    fun productPriceSpansCountAndName() {
        val price = show(ProductPriceLayout(activity))
        // A null name falls back to 商品 after the count, giving "x2商品".
        price.setPrice("x2", null)
        assertEquals("x2商品", price.text.toString())
        price.setPrice(null, "钻石")
        val text = price.text as android.text.Spanned
        // With no count, the name takes positions 0 to 2 and carries a span in nameColor.
        assertEquals(price.nameColor, text.getSpans(0, 2, ForegroundColorSpan::class.java)[0].foregroundColor)
    }
}
