/*
 * A ResultCallback that starts SettingActivity from the listener's activity.
 */
package app.tasks;

import android.content.Intent;

import app.helpers.ResultCallback;
import app.listeners.ExploreClickListener;

import com.wellatec.ledbanner.activities.SettingActivity;

/**
 * Kind 2 opens the settings from Explore.
 */
public final class ExploreTask implements ResultCallback {
    public final ExploreClickListener listener;
    public final int kind;

    public ExploreTask(ExploreClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean result) {
        // Settings open on every call, for true and false alike.
        this.listener.activity.startActivity(new Intent(this.listener.activity, SettingActivity.class));
    }
}
