/*
 * Mirrors an edit field into the banner preview. Each change copies the whole current text into
 * the marquee, so deleting and pasting act the same as typing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellatec.ledbanner.activities.CreateLedBanner;

/**
 * The typed text goes to the banner.
 */
public final class BannerTextWatcher implements TextWatcher {
    public final CreateLedBanner banner;
    public final int kind;

    public BannerTextWatcher(CreateLedBanner banner, int kind) {
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this callback acts. s holds the full text after the change, not just the edited
        // part.
        this.banner.marqueeTextView.setText(s.toString());
    }

    @Override
    public final void afterTextChanged(Editable s) {}
}
