/*
 * Holds no logic: the constructor only hands itemView to RecyclerView.ViewHolder. Every field
 * stays null until the adapter assigns it, so any code that reads the fields must run after that
 * assignment.
 */
package app.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.ledbanner.customviews.LedGridBackgroundView;
import com.wellatec.ledbanner.customviews.LedMarqueeTextView;

/**
 * An onboarding page; OnboardingPagerAdapter looks the views up and sets these fields.
 */
public final class OnboardingViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView descriptionText;
    public View backgroundPane;
    public AppCompatButton nextButton;
    public LedMarqueeTextView marqueeTextView;
    public LedGridBackgroundView gridBackgroundView;

    public OnboardingViewHolder(View itemView) {
        super(itemView);
    }
}
