/*
 * Handles the rate dialog's submit button: it reads the bar's current stars, then sets
 * dont_remind, may send the user to the store listing, and closes the dialog, in that order.
 */
package com.wellatec.ledbanner.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

/**
 * With no star the dialog stays and asks for one. Otherwise the reminder ends; four stars or more
 * open the store page.
 */
public final class SubmitRatingListener implements View.OnClickListener {
    public final RatingBar ratingBar;
    public final Activity activity;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public SubmitRatingListener(RatingBar ratingBar, Activity activity, SharedPreferences.Editor editor, Dialog dialog) {
        this.ratingBar = ratingBar;
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        float rating = this.ratingBar.getRating();
        // The early return keeps the dialog open and the flag untouched, so the user can pick a
        // star and submit again.
        if (rating == 0) {
            Toast.makeText(this.activity, "Please select a rating", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before any navigation, so even a one-star rating stops future reminders.
        this.editor.putBoolean("dont_remind", true).apply();
        // Half stars count as given: 3.5 stays in the app, while 4.0 and above open the listing.
        if (rating >= 4) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
        }
        this.dialog.dismiss();
    }
}
