/*
 * One class serves two callback shapes. Colors from the picker arrive at onColorSelected and reach
 * the banner through a ConfigDialogListener target. A boolean answer arrives at onResult and acts
 * on a MainActivity target. The caller must pair each kind with the matching target type, because
 * both methods cast target without checking.
 */
package app.callbacks;

import android.graphics.PorterDuff;

import com.github.dhaval2404.colorpicker.listener.ColorListener;

import app.helpers.ResultCallback;
import app.listeners.ConfigDialogListener;

import com.wellatec.ledbanner.activities.CreateLedBanner;
import com.wellatec.ledbanner.activities.MainActivity;

/**
 * Kind 15 takes a picked color as the text color and background tint, 16 as the dot color (target
 * ConfigDialogListener); 17 closes MainActivity when the exit dialog answers yes.
 */
public final class ProgressCallback implements ResultCallback, ColorListener {
    public final Object target;
    public final int kind;

    public ProgressCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onColorSelected(int color, String colorHex) {
        // The cast runs before the switch, so any kind that reaches this method needs a
        // ConfigDialogListener target, or a ClassCastException is thrown.
        CreateLedBanner banner = ((ConfigDialogListener) this.target).banner;
        switch (this.kind) {
            case 15:
                banner.marqueeTextView.setTextColor(color);
                // SRC_IN keeps the background drawable's shape and replaces its colors with the
                // picked one.
                banner.gridBackgroundView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                return;
            default:
                // Every kind other than 15 lands here.
                banner.gridBackgroundView.setDotColor(color);
                return;
        }
    }

    @Override
    public final void onResult(boolean result) {
        if (result) {
            ((MainActivity) this.target).finish();
        }
    }
}
