/*
 * Drives MainActivity under Robolectric and checks what it does on screen and in stored
 * preferences. It covers the ad area closing when no ad comes, the six buttons and the
 * recent-config card starting their screens, the rate-us dialog's launch counting, and the exit
 * prompt on Back. Each check builds a fresh activity with start() and reads the intents it started
 * one at a time, oldest first. Preferences written through App.instance survive across start()
 * calls within one test, and the launch counting and the recent card depend on that.
 */
package com.wellatec.ledbanner.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RatingBar;

import com.google.gson.Gson;
import com.wellatec.ledbanner.App;
import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.models.SavedConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.enums.ScrollMode;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs the full create-to-resume lifecycle on a new MainActivity, so every call counts as one
     * more app launch for the rate-us counter.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String nextScreen(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so calling this repeatedly walks
        // the started screens in order. The short class name drops the app package, so
        // com.wellatec.ledbanner.activities.ExploreActivity becomes ".activities.ExploreActivity".
        return shadowOf(main).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void adAreaHidesWithoutAdAndSixButtonsOpenTheirScreens() {
        MainActivity main = start();
        // The stand-in serves no ad: the placeholder and then the ad area go.
        assertEquals(View.GONE, main.findViewById(R.id.shimmerContainer).getVisibility());
        // AdView.loadAd posts its failure to the main looper, and that post has already run when
        // setup() returns.
        assertEquals(View.GONE, main.findViewById(R.id.adViewContainer).getVisibility());

        // The handlers are called with a null View, so none of them may read their argument.
        main.onCreateBannerClick(null);
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateLedBanner.class.getName(), create.getComponent().getClassName());
        // The default is true, so this passes only when the extra is present and false: a plain
        // create, not a reopen of the recent config.
        assertFalse(create.getBooleanExtra("recent_click", true));
        main.onExploreClick(null);
        assertEquals(".activities.ExploreActivity", nextScreen(main));
        main.onSavedConfigsClick(null);
        assertEquals(".activities.SavedConfigActivity", nextScreen(main));
        main.onSavedMediaClick(null);
        assertEquals(".activities.SavedMediaActivity", nextScreen(main));
        main.onSettingsClick(null);
        assertEquals(".activities.SettingActivity", nextScreen(main));
        main.onAboutClick(null);
        assertEquals(".activities.AboutActivity", nextScreen(main));
    }

    @Test
    public void recentCardReopensTheLastConfigInTheEditor() {
        MainActivity main = start();
        View card = main.findViewById(R.id.savedConfigView);
        assertEquals(View.GONE, card.getVisibility());

        // The arguments reach the editor as the asserts below trace: speed 9, text size 60
        // percent, red text, green dots, left-to-right scroll, blink on, neon off and the text
        // "Sale".
        SavedConfig saved = new SavedConfig(1L, 9, 60, 0xFFFF0000, 0xFF00FF00, ScrollMode.LEFT_TO_RIGHT, true, false, "Sale");
        // commit() writes at once, so the next launch reads this JSON under recent_led_config in
        // the config file.
        App.instance.getSharedPreferences("config", 0).edit().putString("recent_led_config", new Gson().toJson(saved)).commit();
        // The card's visibility is settled when the activity starts, so a new launch is needed to
        // see the stored config.
        main = start();
        card = main.findViewById(R.id.savedConfigView);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The default is false, so the extra must be present and true for a reopen.
        assertTrue(intent.getBooleanExtra("recent_click", false));

        // Opening a real editor with the card's intent checks that every field of the saved config
        // reaches the views.
        CreateLedBanner editor = Robolectric.buildActivity(CreateLedBanner.class, intent).setup().get();
        assertEquals("Sale", editor.marqueeTextView.getText());
        assertEquals(9, editor.marqueeTextView.getSpeed());
        assertEquals(60, editor.marqueeTextView.getTextSizePercent());
        assertEquals(0xFFFF0000, editor.marqueeTextView.getTextColor());
        assertEquals(0xFF00FF00, editor.gridBackgroundView.getDotColor());
        assertEquals(ScrollMode.LEFT_TO_RIGHT, editor.marqueeTextView.getScrollMode());
        assertTrue(editor.marqueeTextView.blinkEnabled);
        assertFalse(editor.marqueeTextView.neonEnabled);
    }

    @Test
    public void rateUsShowsOnTheThirdLaunchOrANewDayUntilDontRemind() {
        // This is the file holding the launch_count, last_launch_date and dont_remind keys that
        // the checks below read and write.
        SharedPreferences rate = App.instance.getSharedPreferences("rate_prefs", 0);
        start();
        start();
        // Two launches are not enough, and with no date stored yet the first launch does not count
        // as a new day.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // Submit without a star keeps the dialog and the reminder.
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertTrue(dialog.isShowing());
        // Later closes it and keeps reminding: the next launch shows it again.
        dialog.findViewById(R.id.txtLater).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(rate.getBoolean("dont_remind", false));
        start();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // A new day shows it even on an early launch; No Thanks ends the reminder.
        rate.edit().putInt("launch_count", 0).putString("last_launch_date", "20000101").commit();
        MainActivity main = start();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnNoThanks).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(rate.getBoolean("dont_remind", false));
        start();
        // The last launch did not add to the count, so counting stops once dont_remind is set.
        assertEquals(1, rate.getInt("launch_count", 0));

        // Four stars or more open the store page.
        rate.edit().clear().putInt("launch_count", 5).commit();
        main = start();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(rate.getBoolean("dont_remind", false));
        // With five stars, Submit closes the dialog, sets dont_remind and starts a view intent.
        // The starless Submit above changed none of these.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void backShowsOneExitDialogNoStaysYesLeaves() {
        MainActivity main = start();
        main.onBackPressed();
        android.app.Dialog exit = ShadowDialog.getLatestDialog();
        main.onBackPressed();
        // A second Back while the prompt is up creates no new dialog.
        assertSame(exit, ShadowDialog.getLatestDialog());
        exit.findViewById(R.id.noButton).performClick();
        assertFalse(exit.isShowing());
        // No only dismisses the prompt, and the activity keeps running.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.yesButton).performClick();
        // Yes finishes the activity itself, not just the prompt.
        assertTrue(main.isFinishing());
    }
}
