/*
 * Opens the language, onboarding, explore, settings, saved-config and about screens under
 * Robolectric and checks where each leads and what it stores. open() builds a screen through its
 * whole start-up, and next() reads the intents that screen started, oldest first. Preferences
 * written in one step stay visible to screens opened later in the same test. The language test
 * relies on this to see its stored code applied, and the settings test to read its switch back.
 */
package com.wellatec.ledbanner.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.wellatec.ledbanner.App;
import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.models.SavedConfig;
import com.wellatec.ledbanner.utils.ConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.cards.CardAdapter;
import app.enums.ScrollMode;
import app.onboarding.OnboardingViewHolder;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * A null intent makes Robolectric supply a default one, for screens that need no extras.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent next(Activity activity) {
        // Removes and returns the oldest intent the activity started that has not yet been read.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void languagePickShowsSaveAndTheScreensUseIt() {
        LanguageActivity language = open(LanguageActivity.class, null);
        View save = language.findViewById(R.id.btnSave);
        View panel = language.findViewById(R.id.bottomSheetLayout);
        assertEquals(View.GONE, save.getVisibility());
        RecyclerView list = language.findViewById(R.id.rvLanguages);
        // There are ten languages; the picks below show that position 1 is "en" and position 2 is
        // "it".
        assertEquals(10, list.getAdapter().getItemCount());

        // The panel is moved by hand so the pick's effect on it can be seen: a first pick brings
        // it back to 0.
        panel.setTranslationY(50f);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.VISIBLE, save.getVisibility());
        assertEquals(0f, panel.getTranslationY(), 0f);
        assertEquals("it", ((CardAdapter) list.getAdapter()).selectedCode);
        save.performClick();
        assertTrue(language.isFinishing());
        // Save writes the pick under code in the language_code file, then finishes.
        assertEquals("it", App.instance.getSharedPreferences("language_code", 0).getString("code", null));
        // The intent Save started opens onboarding, whose resources now use Italian, so the stored
        // code is applied when a screen starts.
        OnBoardingActivity onboarding = open(OnBoardingActivity.class, next(language));
        assertEquals("it", onboarding.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // With a stored code Save shows from the start, and a pick leaves the panel alone.
        language = open(LanguageActivity.class, null);
        assertEquals(View.VISIBLE, language.findViewById(R.id.btnSave).getVisibility());
        panel = language.findViewById(R.id.bottomSheetLayout);
        panel.setTranslationY(50f);
        list = language.findViewById(R.id.rvLanguages);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(50f, panel.getTranslationY(), 0f);
        assertEquals("en", ((CardAdapter) list.getAdapter()).selectedCode);
    }

    @Test
    public void onboardingPagesMoveOnAndTheLastOpensMain() {
        OnBoardingActivity onboarding = open(OnBoardingActivity.class, null);
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        // ViewPager2's first child is its inner RecyclerView, which holds the page view holders.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertEquals(4, pages.getAdapter().getItemCount());
        OnboardingViewHolder first = (OnboardingViewHolder) pages.findViewHolderForAdapterPosition(0);
        assertEquals(onboarding.getString(R.string.welcome_to_led_banner_creator), first.marqueeTextView.getText());
        first.nextButton.performClick();
        // Next on any page but the last moves the pager one page on, here to 1.
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(3, false);
        // Running the main looper lets the jump lay out and bind page 3 before its holder is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        OnboardingViewHolder last = (OnboardingViewHolder) pages.findViewHolderForAdapterPosition(3);
        assertEquals(onboarding.getString(R.string.start_exploring), last.nextButton.getText().toString());
        // On the last page the button reads start_exploring and opens MainActivity, finishing
        // onboarding.
        last.nextButton.performClick();
        assertEquals(MainActivity.class.getName(), next(onboarding).getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void exploreGoesBackToSettingsOrToANewBanner() {
        ExploreActivity explore = open(ExploreActivity.class, null);
        explore.findViewById(R.id.btnSettings).performClick();
        assertEquals(SettingActivity.class.getName(), next(explore).getComponent().getClassName());
        explore.findViewById(R.id.btnCreateBanner).performClick();
        Intent create = next(explore);
        assertEquals(CreateLedBanner.class.getName(), create.getComponent().getClassName());
        // The default is true, so the extra must be set to false: Explore opens a new banner, not
        // the recent one.
        assertFalse(create.getBooleanExtra("recent_click", true));
        explore.findViewById(R.id.btnBack).performClick();
        assertTrue(explore.isFinishing());
    }

    @Test
    public void settingsStoreKeepScreenOnAndLeadToLanguages() {
        SettingActivity settings = open(SettingActivity.class, null);
        CompoundButton keepOn = settings.findViewById(R.id.switchKeepScreenOn);
        // The switch is checked when nothing is stored, so keeping the screen on is the default.
        assertTrue(keepOn.isChecked());
        keepOn.performClick();
        // The read defaults to true, so false here means the click stored false.
        assertFalse(App.instance.getSharedPreferences("config", 0).getBoolean("isKeepScreenOn", true));
        // A fresh settings screen reads the stored value back.
        assertFalse(((CompoundButton) open(SettingActivity.class, null).findViewById(R.id.switchKeepScreenOn)).isChecked());
        settings.findViewById(R.id.btnLanguage).performClick();
        assertEquals(LanguageActivity.class.getName(), next(settings).getComponent().getClassName());
    }

    @Test
    public void savedConfigsAreListedAndShownFullScreen() {
        ConfigStore store = new ConfigStore(App.instance);
        SavedConfig first = new SavedConfig(1L, 4, 30, 0xFF00FFFF, 0xFF333333, ScrollMode.RIGHT_TO_LEFT, false, false, "First");
        SavedConfig second = new SavedConfig(2L, 8, 50, 0xFFFF0000, 0xFF555555, ScrollMode.NONE, true, true, "Second");
        // Writes the list straight through the store's own prefs and serializer, as JSON under
        // config_list, so the screen reads exactly these two entries in this order.
        store.prefs.edit().putString("config_list", store.serializer.toJson(Arrays.asList(first, second))).commit();

        SavedConfigActivity saved = open(SavedConfigActivity.class, null);
        ListView list = saved.findViewById(R.id.lvConfigs);
        assertEquals(2, list.getCount());
        // Position 1 is the second config.
        list.performItemClick(null, 1, 1);
        Intent shown = next(saved);
        assertEquals(LedActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("Second", shown.getStringExtra("text"));
        // The scroll mode travels as its ordinal; a default of -1 makes a missing extra fail.
        assertEquals(ScrollMode.NONE.ordinal(), shown.getIntExtra("scrollMode", -1));
        // bgColor carries the config's fifth argument, the colour the editor uses for its dots.
        assertEquals(0xFF555555, shown.getIntExtra("bgColor", 0));
        saved.findViewById(R.id.btnBack).performClick();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = open(AboutActivity.class, null);
        // Only the start of the text is fixed: "Version 1.0 " followed by more text.
        assertTrue(((TextView) about.findViewById(R.id.tvVersion)).getText().toString().startsWith("Version 1.0 "));
        about.findViewById(R.id.btnBack).performClick();
        assertTrue(about.isFinishing());
    }
}
