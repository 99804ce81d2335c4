/*
 * Stand-in for banner's CircleIndicator (io.github.youth5201314:banner is served, but in 2.2.3 the
 * radii are private floats and there is no overDraw; the project's subclass reads and sets them):
 * a row of dots, the selected one in the selected colour.
 */
package com.youth.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.youth.banner.constant.IndicatorConfig;

/**
 * The served class extends the library's BaseIndicator, which also handles page-change callbacks.
 * This one extends View directly, so the selected dot is whatever config's current position holds
 * at draw time.
 */
public class CircleIndicator extends View {
    protected final IndicatorConfig config = new IndicatorConfig();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mNormalRadius, mSelectedRadius, maxRadius;
    /** 子类自己画全部圆点时为 true，基类不再画 */
    protected boolean overDraw;

    public CircleIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IndicatorConfig getIndicatorConfig() { return config; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(mNormalRadius, mSelectedRadius);
        setMeasuredDimension(config.getSelectedWidth() + config.getNormalWidth() * (count - 1)
                + config.getIndicatorSpace() * (count - 1), Math.max(config.getNormalWidth(), config.getSelectedWidth()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1 || overDraw) return;
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            int r = selected ? mSelectedRadius : mNormalRadius;
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            canvas.drawCircle(left + r, maxRadius, r, mPaint);
            left += 2 * r + config.getIndicatorSpace();
        }
    }
}
