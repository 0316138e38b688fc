/*
 * Runs as a ResultCallback for the main screen and opens a screen whatever the result: kind 0
 * starts the banner editor with recent_click set to false, and any other kind starts the explore
 * screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import app.helpers.ResultCallback;

import com.wellatec.ledbanner.activities.CreateLedBanner;
import com.wellatec.ledbanner.activities.ExploreActivity;
import com.wellatec.ledbanner.activities.MainActivity;

public final class MainExploreNavListener implements ResultCallback {
    public final int kind;
    public final MainActivity activity;

    public MainExploreNavListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(boolean result) {
        // The boolean result is ignored; the activity is used only as the Context to build and
        // start the intent.
        Context activity = this.activity;
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(activity, CreateLedBanner.class);
                intent.putExtra("recent_click", false);
                activity.startActivity(intent);
                return;
            default:
                activity.startActivity(new Intent(activity, ExploreActivity.class));
                return;
        }
    }
}
