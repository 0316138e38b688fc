/*
 * Sends seek bar progress to the banner's marquee as it changes: kind 0 sets the text size percent
 * and any other kind sets the speed. fromUser is not checked, so progress set from code updates
 * the marquee too, and the touch start and stop callbacks do nothing.
 */
package app.listeners;

import android.widget.SeekBar;

import com.wellatec.ledbanner.activities.CreateLedBanner;

public final class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener
{
    public final int kind;
    public final CreateLedBanner banner;
    
    public SpeedSeekListener(final CreateLedBanner banner, final int kind) {
        this.kind = kind;
        this.banner = banner;
    }

    // Empty tracking handlers.
    private final void onSizeTrackingStarted(final SeekBar seekBar) {}

    private final void onSizeTrackingStopped(final SeekBar seekBar) {}

    private final void onSpeedTrackingStarted(final SeekBar seekBar) {}

    private final void onSpeedTrackingStopped(final SeekBar seekBar) {}
    
    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        switch (this.kind) {
            case 0: {
                // This reads the same value that arrives as progress.
                this.banner.marqueeTextView.setTextSizePercent(seekBar.getProgress());
                return;
            }
            default: {
                // Progress is passed unscaled, so progress 7 sets speed 7; the range is bounded
                // only by the seek bar's own limits.
                this.banner.marqueeTextView.setSpeed(progress);
                return;
            }
        }
    }
    
    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
