/*
 * On a dialog result, reads the current state of the editor's marquee and grid and passes it to
 * LedActivity.launch. The full-screen view therefore starts from what the preview shows.
 */
package app.listeners;

import app.helpers.ResultCallback;

import com.wellatec.ledbanner.activities.CreateLedBanner;
import com.wellatec.ledbanner.activities.LedActivity;

/**
 * Confirm: shows the editor's banner full screen.
 */
public final class ConfigDialogCallback implements ResultCallback {
    public final ConfigDialogListener listener;
    public final int kind;

    public ConfigDialogCallback(ConfigDialogListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean result) {
        CreateLedBanner banner = this.listener.banner;
        // The scroll mode travels as its ordinal, and getSpeed drops the fraction, so a speed of
        // 5.5 arrives as 5. Every result, true or false, launches the banner.
        LedActivity.launch(banner, banner.marqueeTextView.getTextColor(), banner.marqueeTextView.getTextSizePercent(), banner.marqueeTextView.getScrollMode().ordinal(), banner.marqueeTextView.getSpeed(), banner.marqueeTextView.blinkEnabled, banner.marqueeTextView.neonEnabled, banner.marqueeTextView.getText(), banner.gridBackgroundView.getDotColor());
    }
}
