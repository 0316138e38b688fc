/*
 * Touch listener that animates any view it is attached to down to 95% on press and back to full
 * size on release or cancel, each over 100 ms.
 */
package com.wellatec.ledbanner.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press effect: the view shrinks a little while pressed. The touch is never consumed, so clicks
 * still arrive.
 */
public final class TouchFeedbackListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
        }
        return false;
    }
}
