/*
 * Rating-bar callback that clears any running animation on the stored bar once the rating rises
 * above zero, whether the user or code set it.
 */
package com.wellatec.ledbanner.utils;

import android.widget.RatingBar;

/**
 * Stops the rating bar's zoom once the user has rated.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingBar ratingBar;

    public RatingChangeListener(RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        // A reset to 0 leaves the animation running.
        if (rating > 0) {
            this.ratingBar.clearAnimation();
        }
    }
}
