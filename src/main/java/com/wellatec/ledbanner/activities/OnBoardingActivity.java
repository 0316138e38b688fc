/*
 * Onboarding screen. It draws edge to edge, applies window insets through GenericFactory(6), then
 * fills a ViewPager2 with four title and description pages built from string resources. The
 * adapter receives both the activity and the pager. Its page buttons use them to move forward and,
 * from the end of onboarding, to leave for MainActivity.
 */
package com.wellatec.ledbanner.activities;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.models.OnboardingItem;

import java.util.ArrayList;

import listeners.BaseActivity;
import app.listeners.GenericFactory;
import app.listeners.OnboardingPagerAdapter;

public class OnBoardingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_onboarding);

        View rootMain = findViewById(R.id.main);
        // setContentView must run first, or findViewById returns null here.
        ViewCompat.setOnApplyWindowInsetsListener(rootMain, new GenericFactory(6));

        // The order of the adds is the page order.
        ArrayList<OnboardingItem> items = new ArrayList<>();
        items.add(new OnboardingItem(getString(R.string.onboarding_title_1), getString(R.string.onboarding_description_1)));
        items.add(new OnboardingItem(getString(R.string.onboarding_title_2), getString(R.string.onboarding_description_2)));
        items.add(new OnboardingItem(getString(R.string.onboarding_title_3), getString(R.string.onboarding_description_3)));
        items.add(new OnboardingItem(getString(R.string.onboarding_title_4), getString(R.string.onboarding_description_4)));

        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // The pager reference lets the Next buttons call setCurrentItem on this same pager.
        viewPager.setAdapter(new OnboardingPagerAdapter(this, items, viewPager));
    }
}
