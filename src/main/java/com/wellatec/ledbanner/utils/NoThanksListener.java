/*
 * Click handler for the rate dialog's decline button: it sets the dont_remind flag through the
 * shared editor and then dismisses the dialog.
 */
package com.wellatec.ledbanner.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Ends the rate-us reminder for good and closes the dialog.
 */
public final class NoThanksListener implements View.OnClickListener {
    public final SharedPreferences.Editor editor;
    public final Activity activity;
    public final Dialog dialog;

    public NoThanksListener(SharedPreferences.Editor editor, Activity activity, Dialog dialog) {
        this.editor = editor;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // check right after this already sees the flag.
        this.editor.putBoolean("dont_remind", true).apply();
        this.dialog.dismiss();
    }
}
