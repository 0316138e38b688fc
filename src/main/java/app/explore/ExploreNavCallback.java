/*
 * A ResultCallback that starts CreateLedBanner from the listener's activity.
 */
package app.explore;

import android.content.Intent;

import app.helpers.ResultCallback;
import app.listeners.ExploreClickListener;

import com.wellatec.ledbanner.activities.CreateLedBanner;

/**
 * Opens a fresh banner editor from Explore.
 */
public final class ExploreNavCallback implements ResultCallback {
    public final ExploreClickListener listener;

    public ExploreNavCallback(ExploreClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean result) {
        // The flag is not consulted, so true and false both open the editor.
        Intent intent = new Intent(this.listener.activity, CreateLedBanner.class);
        intent.putExtra("recent_click", false);
        this.listener.activity.startActivity(intent);
    }
}
