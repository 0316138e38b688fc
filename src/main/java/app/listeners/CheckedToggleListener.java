/*
 * Forwards a checked-state toggle to the banner's marquee text: kind 0 switches blinking and every
 * other kind switches the neon effect, turning it on exactly when the button is checked.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.wellatec.ledbanner.activities.CreateLedBanner;

public final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction; only 0 is tested, so 1 or any other value selects the neon effect.
     */
    public final int kind;
    public final CreateLedBanner banner;

    public CheckedToggleListener(CreateLedBanner createLedBanner, int kind) {
        this.kind = kind;
        this.banner = createLedBanner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                this.banner.marqueeTextView.setBlinkEnabled(isChecked);
                return;
            default:
                this.banner.marqueeTextView.setNeonEffect(isChecked);
                return;
        }
    }
}
