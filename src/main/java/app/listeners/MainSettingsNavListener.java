/*
 * Opens a screen from the main activity once its ResultCallback fires, ignoring the result: kind 0
 * starts the saved config screen and any other kind the settings screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import app.helpers.ResultCallback;

import com.wellatec.ledbanner.activities.MainActivity;
import com.wellatec.ledbanner.activities.SavedConfigActivity;
import com.wellatec.ledbanner.activities.SettingActivity;

public final class MainSettingsNavListener implements ResultCallback {
    public final int kind;
    public final MainActivity activity;

    public MainSettingsNavListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(boolean result) {
        // The boolean result plays no part; each intent is started from the main activity's
        // context with no extras or flags.
        Context activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.startActivity(new Intent(activity, SavedConfigActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
        }
    }
}
