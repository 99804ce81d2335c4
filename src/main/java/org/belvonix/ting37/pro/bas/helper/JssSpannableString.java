/*
 * SpannableString with a current range [start, end) that every style call applies to. The
 * constructor sets the range to the whole text, and first narrows it to the first match. Each
 * method returns this, e.g. new JssSpannableString(ctx, "Read terms").first("terms").bold() bolds
 * only "terms". Colours are resolved from resource ids through the stored context.
 */
package org.belvonix.ting37.pro.bas.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 链式设置样式的文字：first 选中第一次出现的片段，之后的样式作用在这个片段上
 */
public class JssSpannableString extends SpannableString {
    private final Context context;
    /**
     * end starts at the text length, so styles set before any first call cover the whole text.
     */
    private int start = 0, end;

    public JssSpannableString(Context context, CharSequence text) {
        super(text);
        this.context = context;
        this.end = text.length();
    }

    public JssSpannableString first(String target) {
        int i = toString().indexOf(target);
        start = Math.max(i, 0);
        // A match of "bc" in "abc" gives start=1, end=3. No match gives start=0, end=0, an empty
        // range at the start.
        end = i < 0 ? 0 : i + target.length();
        return this;
    }

    public JssSpannableString bold() {
        setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public JssSpannableString textColor(@ColorRes int color) {
        setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** 片段可点击（颜色 color，无下划线） */
    public JssSpannableString onClick(TextView view, @ColorRes int color, Function0<Unit> click) {
        final int c = ContextCompat.getColor(context, color);
        setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                click.invoke();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(c);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the TextView pass touches to the ClickableSpan. The view still
        // has to be given this text separately.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
