/*
 * Opens a screen from the main activity once its ResultCallback fires, ignoring the result: kind 0
 * starts the saved media screen and any other kind the about screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import app.helpers.ResultCallback;

import com.wellatec.ledbanner.activities.AboutActivity;
import com.wellatec.ledbanner.activities.MainActivity;
import com.wellatec.ledbanner.activities.SavedMediaActivity;

public final class MainMediaNavListener implements ResultCallback {
    public final int kind;
    public final MainActivity activity;

    public MainMediaNavListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(boolean result) {
        Context activity = this.activity;
        switch (this.kind) {
            case 0:
                // Both intents name their target class and carry no extras.
                activity.startActivity(new Intent(activity, SavedMediaActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, AboutActivity.class));
                return;
        }
    }
}
