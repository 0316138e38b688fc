/*
 * A static helper that starts a view fully transparent and animates it to opaque over 600 ms.
 */
package app.helpers;

import android.view.View;

public final class ViewEffects {
    // Fades an onboarding page in.
    public static void apply(View view) {
        // Alpha is reset first so the fade replays even on a view that is already visible.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(600).start();
    }
}
