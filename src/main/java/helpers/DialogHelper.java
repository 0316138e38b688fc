/*
 * The callback runs synchronously, before show returns, on the caller's thread.
 */
package helpers;

import android.app.Activity;

import app.helpers.ResultCallback;

/**
 * The interstitial gate before a screen opens. No interstitial is served here, so the callback goes
 * on at once with false (no ad was shown).
 */
public final class DialogHelper {
    public static void show(Activity activity, ResultCallback callback) {
        callback.onResult(false);
    }
}
