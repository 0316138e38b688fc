/*
 * A custom view that redraws its dot grid on every draw from its current size and dotColor.
 * setDotColor updates the shared paint and invalidates, so a change shows on the next frame.
 */
package com.wellatec.ledbanner.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Its background drawable (tinted by the callers) with a grid of round LED dots over it. */
public final class LedGridBackgroundView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotColor;

    public LedGridBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes through setDotColor so the field and the paint start in sync.
        setDotColor(0xFF333333);
    }

    public void setDotColor(int color) {
        dotColor = color;
        paint.setColor(color);
        invalidate();
    }

    public int getDotColor() {
        return dotColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One dot per 8dp cell, centred in it.
        float pitch = 8 * getResources().getDisplayMetrics().density;
        // At density 2.0 the pitch is 16 px, so the radius is 6.4 px and dot centres sit at 8, 24,
        // 40 px and so on, leaving a 3.2 px gap between dots.
        float radius = pitch * 0.4f;
        for (float y = pitch / 2; y < getHeight(); y += pitch) {
            for (float x = pitch / 2; x < getWidth(); x += pitch) {
                canvas.drawCircle(x, y, radius, paint);
            }
        }
    }
}
