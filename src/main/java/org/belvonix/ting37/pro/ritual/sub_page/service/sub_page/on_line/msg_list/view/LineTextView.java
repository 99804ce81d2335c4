/*
 * A text view that reports how many lines its text takes each time it is drawn. After the normal
 * draw it lays the text out again with a StaticLayout at the view's width and passes the line
 * count to an optional listener.
 */
package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LineTextView extends androidx.appcompat.widget.AppCompatTextView {
    private LineCountChange mLineCountChange;
    /**
     * The interface is package-private, so only classes in this package can implement it and
     * register through setLineCountChange.
     */
    interface LineCountChange {
        void onChange(int count);
    }

    public LineTextView(Context context) {
        this(context,null);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public LineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The count is recomputed and reported on every draw, so the listener can receive the same
     * value many times and must tolerate repeats.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        CharSequence text = getText();

        int width = getWidth();
        TextPaint paint = getPaint();

        if(text != null){
            String str = text.toString();
            // Null or empty text produces no callback at all, rather than a count of zero.
            if(!str.isEmpty()){
                StaticLayout sl = StaticLayout.Builder.obtain(str, 0, str.length(), paint, width).build();

                int lineCount = sl.getLineCount();
                if(mLineCountChange != null){
                    mLineCountChange.onChange(lineCount);
                }
            }

        }
    }

    public void setLineCountChange(LineCountChange lineCountChange) {
        mLineCountChange = lineCountChange;
    }
}
