/*
 * Adjusts the system-bar icon appearance of an activity's window through the AndroidX compat
 * controller, which works across API levels.
 */
package helpers;

import android.app.Activity;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class WindowHelper {
    // Light system-bar icons over the dark screens.
    public static void setup(Activity activity) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        // false clears the light-bar appearance so the icons draw light; the next line does the
        // same for the navigation bar.
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);
    }
}
