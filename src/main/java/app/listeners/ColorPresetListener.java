/*
 * Each instance acts as one preset button: the kind chosen at construction fixes which slot of the
 * color array a click applies. Several listeners can therefore share one array and differ only in
 * kind, with the array read at click time rather than copied.
 */
package app.listeners;

import android.graphics.PorterDuff;
import android.view.View;

import com.wellatec.ledbanner.activities.CreateLedBanner;
import com.wellatec.ledbanner.customviews.LedMarqueeTextView;

public final class ColorPresetListener implements View.OnClickListener {
    public final int kind;
    public final CreateLedBanner createLedBanner;
    /**
     * Stored as given, so later changes to the array show up on the next click. Kinds 3 and 8 read
     * slot 4, so the array needs five entries for them, and a shorter array throws
     * ArrayIndexOutOfBoundsException on click.
     */
    public final int[] colors;

    public ColorPresetListener(CreateLedBanner createLedBanner, int[] colors, int kind) {
        this.kind = kind;
        this.createLedBanner = createLedBanner;
        this.colors = colors;
    }

    // Kinds 0-3 and the default pick a dot color; kinds 4-8 pick the text color and background tint.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The dot kinds are shifted by one: kind 0 reads slot 1, kind 3 reads slot 4, and
                // slot 0 is left to the default case.
                this.createLedBanner.gridBackgroundView.setDotColor(this.colors[1]);
                return;
            case 1:
                this.createLedBanner.gridBackgroundView.setDotColor(this.colors[2]);
                return;
            case 2:
                this.createLedBanner.gridBackgroundView.setDotColor(this.colors[3]);
                return;
            case 3:
                this.createLedBanner.gridBackgroundView.setDotColor(this.colors[4]);
                return;
            case 4: {
                CreateLedBanner banner = this.createLedBanner;
                LedMarqueeTextView marqueeTextView = banner.marqueeTextView;
                int[] colors = this.colors;
                // SRC_IN paints the background drawable in the filter color while keeping its
                // alpha, so the background matches the text; kind 6, for example, uses colors[2]
                // for both.
                marqueeTextView.setTextColor(colors[0]);
                banner.gridBackgroundView.getBackground().setColorFilter(colors[0], PorterDuff.Mode.SRC_IN);
                return;
            }
            case 5: {
                CreateLedBanner banner = this.createLedBanner;
                LedMarqueeTextView marqueeTextView = banner.marqueeTextView;
                int[] colors = this.colors;
                marqueeTextView.setTextColor(colors[1]);
                banner.gridBackgroundView.getBackground().setColorFilter(colors[1], PorterDuff.Mode.SRC_IN);
                return;
            }
            case 6: {
                CreateLedBanner banner = this.createLedBanner;
                LedMarqueeTextView marqueeTextView = banner.marqueeTextView;
                int[] colors = this.colors;
                marqueeTextView.setTextColor(colors[2]);
                banner.gridBackgroundView.getBackground().setColorFilter(colors[2], PorterDuff.Mode.SRC_IN);
                return;
            }
            case 7: {
                CreateLedBanner banner = this.createLedBanner;
                LedMarqueeTextView marqueeTextView = banner.marqueeTextView;
                int[] colors = this.colors;
                marqueeTextView.setTextColor(colors[3]);
                banner.gridBackgroundView.getBackground().setColorFilter(colors[3], PorterDuff.Mode.SRC_IN);
                return;
            }
            case 8: {
                CreateLedBanner banner = this.createLedBanner;
                LedMarqueeTextView marqueeTextView = banner.marqueeTextView;
                int[] colors = this.colors;
                marqueeTextView.setTextColor(colors[4]);
                banner.gridBackgroundView.getBackground().setColorFilter(colors[4], PorterDuff.Mode.SRC_IN);
                return;
            }
            default:
                // Reached by kind 9 or above and by negative kinds, all of which read slot 0.
                this.createLedBanner.gridBackgroundView.setDotColor(this.colors[0]);
                return;
        }
    }
}
