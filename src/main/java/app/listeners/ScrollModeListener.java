/*
 * Maps the radio group's state to a marquee scroll mode whenever the checked button changes. It
 * ignores checkedId and reads the two stored buttons instead: the first gives RIGHT_TO_LEFT when
 * checked, the second LEFT_TO_RIGHT, and neither gives NONE, for example when a third button is
 * chosen.
 */
package app.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.enums.ScrollMode;

import com.wellatec.ledbanner.activities.CreateLedBanner;

public final class ScrollModeListener implements RadioGroup.OnCheckedChangeListener
{
    public final CreateLedBanner banner;
    public final RadioButton checkedButton;
    public final RadioButton otherButton;
    
    public ScrollModeListener(final CreateLedBanner banner, final RadioButton checkedButton, final RadioButton otherButton) {
        this.banner = banner;
        this.checkedButton = checkedButton;
        this.otherButton = otherButton;
    }
    
    @Override
    public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // The first button is tested first, so it wins if both report checked.
        final boolean checked = this.checkedButton.isChecked();
        final CreateLedBanner banner = this.banner;
        if (checked) {
            banner.marqueeTextView.setScrollMode(ScrollMode.RIGHT_TO_LEFT);
            return;
        }
        if (this.otherButton.isChecked()) {
            banner.marqueeTextView.setScrollMode(ScrollMode.LEFT_TO_RIGHT);
            return;
        }
        banner.marqueeTextView.setScrollMode(ScrollMode.NONE);
    }
}
