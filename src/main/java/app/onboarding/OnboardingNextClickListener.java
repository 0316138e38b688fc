/*
 * Each page gets its own listener bound to that page's index, so a click advances the adapter's
 * pager by one page.
 */
package app.onboarding;

import android.view.View;

import app.listeners.OnboardingPagerAdapter;

/**
 * Next: moves the pager on from the page at position.
 */
public final class OnboardingNextClickListener implements View.OnClickListener {
    public final OnboardingPagerAdapter adapter;
    public final int position;

    public OnboardingNextClickListener(OnboardingPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // On the last page, position + 1 is past the end. ViewPager2 clamps it to the last index,
        // so the page stays put.
        this.adapter.pager.setCurrentItem(this.position + 1);
    }
}
