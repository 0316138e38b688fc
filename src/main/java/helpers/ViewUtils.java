/*
 * Static helpers for a bottom panel's entry animation; reset undoes whatever setup has started.
 */
package helpers;

import android.view.View;

public final class ViewUtils {
    // Slides the bottom panel in from below.
    public static void setup(View view) {
        // Jumps 400 px down first, so the animation starts below its resting place.
        view.setTranslationY(400f);
        view.animate().translationY(0f).setDuration(400).start();
    }

    // Stops the slide-in and puts the panel in place.
    public static void reset(View view) {
        view.animate().cancel();
        view.setTranslationY(0f);
    }
}
