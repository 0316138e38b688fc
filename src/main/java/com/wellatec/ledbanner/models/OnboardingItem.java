/*
 * Immutable pair of title and description text for one onboarding page, fixed at construction.
 */
package com.wellatec.ledbanner.models;

public final class OnboardingItem {
    public final String title;
    public final String description;

    public OnboardingItem(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
