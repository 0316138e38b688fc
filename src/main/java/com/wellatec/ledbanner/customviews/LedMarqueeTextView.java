/*
 * All banner state lives in private fields plus three public flags. Every setter ends by
 * invalidating, either directly or through updatePaint, so changes show on the next draw. Color,
 * size percent and neon feed updatePaint, which rebuilds text size and glow from them. Neon must
 * therefore be changed through setNeonEffect; writing neonEnabled directly leaves the paint
 * unchanged until the next updatePaint. Scroll position and blink phase live in offset and
 * elapsed, and only advance() changes them.
 */
package com.wellatec.ledbanner.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import app.enums.ScrollMode;

/**
 * LED banner text: size is a percent of the view height, it scrolls at speed dp per 1/60 s in the
 * scroll mode's direction (NONE: centred), neon adds a glow in the text colour and blink shows it
 * every other half second. Each draw moves it on by the time since the last one and, while
 * attached, asks for the next frame; CaptureTask sets capturing and moves it through advance().
 */
public final class LedMarqueeTextView extends View {
    public boolean blinkEnabled;
    public boolean neonEnabled;
    /**
     * volatile because it is set from the capture thread while onDraw reads it on the UI thread.
     */
    public volatile boolean capturing;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int textColor = Color.CYAN;
    /**
     * Example: 50 with a view height of 120 px gives 60 px text.
     */
    private int textSizePercent = 50;
    /**
     * The unit is dp per 16 ms step, as advance() applies it.
     */
    private float speed = 5f;
    private ScrollMode scrollMode = ScrollMode.RIGHT_TO_LEFT;
    // Distance scrolled in this pass (px) and time into the current second (ms, for blink).
    private float offset;
    private float elapsed;
    private long lastFrame;

    public LedMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updatePaint();
    }

    /** Moves the text on by the given time. */
    public void advance(float millis) {
        // elapsed wraps at 1000, so blink compares only the position inside the current second;
        // 1200 ms gives 200.
        elapsed = (elapsed + millis) % 1000;
        // Example: speed 5 at density 2.0 over 16 ms moves the text 10 px; over 32 ms it moves 20
        // px.
        offset += speed * getResources().getDisplayMetrics().density * millis / 16f;
        // One pass is the view width plus the text width; wrap after it.
        float span = getWidth() + paint.measureText(text);
        // Example: a 1000 px view with 400 px text gives a span of 1400, so an offset of 1450
        // becomes 50 and the text enters again from its start edge. The check skips the modulo
        // when span is 0, which only happens before layout with empty text, where a float modulo
        // would give NaN.
        if (span > 0) offset %= span;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resets the clock so the first draw after attaching does not jump by the whole time spent
        // detached.
        lastFrame = SystemClock.uptimeMillis();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Text size depends on height, so it is recomputed after every resize; before the first
        // layout the height is 0 and so is the size.
        updatePaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // While capturing, only advance() moves the text and real time is ignored. lastFrame still
        // updates, so leaving capture does not jump.
        if (!capturing) advance(now - lastFrame);
        lastFrame = now;
        // Asks for the next display frame while on screen.
        if (isAttachedToWindow()) postInvalidateOnAnimation();
        // Blink hides the text in the second half of each second. The frame request above has
        // already run, so the text comes back.
        if (blinkEnabled && elapsed >= 500) return;
        float width = paint.measureText(text);
        float x;
        if (scrollMode == ScrollMode.RIGHT_TO_LEFT) {
            // Right to left: at offset 0 the text starts just past the right edge, and at offset
            // equal to span its end leaves the left edge.
            x = getWidth() - offset;
        } else if (scrollMode == ScrollMode.LEFT_TO_RIGHT) {
            // Left to right: at offset 0 the text's right end sits at x 0, and it moves right from
            // there.
            x = offset - width;
        } else {
            x = (getWidth() - width) / 2;
        }
        // ascent is negative, so this centres the glyph box: with a height of 100, an ascent of
        // -40 and a descent of 10, y = (100 + 40 - 10) / 2 = 65.
        float y = (getHeight() - paint.ascent() - paint.descent()) / 2;
        canvas.drawText(text, x, y, paint);
    }

    // The paint changes only here (UI thread), so a capture thread drawing at the same time only reads it.
    private void updatePaint() {
        // The paint changes only here, on the UI thread, so a capture thread drawing at the same
        // time only reads it.
        paint.setColor(textColor);
        paint.setTextSize(getHeight() * textSizePercent / 100f);
        if (neonEnabled) {
            // The glow radius follows the text size; 40 px text gives a radius of 11. A zero
            // offset spreads the glow evenly on all sides.
            paint.setShadowLayer(paint.getTextSize() / 4 + 1, 0, 0, textColor);
        } else {
            paint.clearShadowLayer();
        }
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textColor = color;
        updatePaint();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSizePercent(int percent) {
        textSizePercent = percent;
        updatePaint();
    }

    public int getTextSizePercent() {
        return textSizePercent;
    }

    public void setSpeed(float speed) {
        // No invalidate is needed: the next advance uses the new speed, and frames are already
        // requested continuously while the view is attached.
        this.speed = speed;
    }

    public int getSpeed() {
        // Truncates toward zero, so 5.9 returns 5.
        return (int) speed;
    }

    public void setScrollMode(ScrollMode mode) {
        scrollMode = mode;
        invalidate();
    }

    public void setScrollMode(int mode) {
        // Indexes by ordinal, matching the int that LedActivity receives: 0, 1 or 2. Any other
        // value throws ArrayIndexOutOfBoundsException.
        setScrollMode(ScrollMode.values()[mode]);
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }

    public void setNeonEffect(boolean enabled) {
        neonEnabled = enabled;
        updatePaint();
    }

    public void setBlinkEnabled(boolean enabled) {
        blinkEnabled = enabled;
        invalidate();
    }
}
