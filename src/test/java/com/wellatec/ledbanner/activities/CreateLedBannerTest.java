/*
 * Robolectric tests for the banner editor. They check that its controls style the preview and that
 * pausing saves them, that the recent config is restored only when the editor is opened with
 * recent_click true, that confirming opens the full-screen banner with the chosen look and the
 * screen-on flag, and that the save dialog appends to the stored list or cancels.
 */
package com.wellatec.ledbanner.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;

import com.google.gson.Gson;
import com.wellatec.ledbanner.App;
import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.models.SavedConfig;
import com.wellatec.ledbanner.utils.ConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.enums.ScrollMode;

@RunWith(RobolectricTestRunner.class)
public class CreateLedBannerTest {

    /**
     * recent_click tells the editor whether it was opened from the recent card; setup runs the
     * activity through create, start and resume.
     */
    static CreateLedBanner open(boolean recentClick) {
        Intent intent = new Intent(App.instance, CreateLedBanner.class).putExtra("recent_click", recentClick);
        return Robolectric.buildActivity(CreateLedBanner.class, intent).setup().get();
    }

    // Taps the swatch at index in the colour picker that is showing.
    static void pick(int index) {
        // Relies on the picker being the most recent AlertDialog shown.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Goes up to the root and back down to android.R.id.custom, and the loop then follows
        // first children until it reaches the GridLayout of swatches.
        ViewGroup grid = (ViewGroup) picker.findViewById(android.R.id.custom).getRootView().findViewById(android.R.id.custom);
        while (!(grid instanceof android.widget.GridLayout)) grid = (ViewGroup) grid.getChildAt(0);
        // A negative index taps the last swatch.
        grid.getChildAt(index < 0 ? grid.getChildCount() - 1 : index).performClick();
    }

    @Test
    public void controlsStyleTheBannerAndLeavingSavesIt() {
        CreateLedBanner editor = open(false);
        // A fresh editor starts with the text Hello.
        assertEquals("Hello", editor.marqueeTextView.getText());
        // Touching the panel hides the keyboard.
        EditText text = editor.findViewById(R.id.etBannerText);
        shadowOf(editor).setCurrentFocus(text);
        InputMethodManager keyboard = editor.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(text, 0);
        // Only ACTION_DOWN is sent, so the keyboard hides on touch without needing a full click.
        editor.findViewById(R.id.btnOpenPanel).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // This text and the two seek bars below are saved as given: Open, textSize 70, speed 12.
        text.setText("Open");
        ((SeekBar) editor.findViewById(R.id.seekTextSize)).setProgress(70);
        ((SeekBar) editor.findViewById(R.id.seekSpeed)).setProgress(12);
        editor.findViewById(R.id.btnNeon).performClick();
        assertTrue(editor.marqueeTextView.neonEnabled);
        // Turning neon on leaves blink off.
        assertFalse(editor.marqueeTextView.blinkEnabled);
        editor.findViewById(R.id.btnBlink).performClick();
        assertTrue(editor.marqueeTextView.blinkEnabled);
        editor.findViewById(R.id.btnLeftToRight).performClick();
        assertEquals(ScrollMode.LEFT_TO_RIGHT, editor.marqueeTextView.getScrollMode());
        editor.findViewById(R.id.btnRightToLeft).performClick();
        // The last scroll button pressed wins.
        assertEquals(ScrollMode.RIGHT_TO_LEFT, editor.marqueeTextView.getScrollMode());

        // Presets: text 1-5 are cyan, red, green, yellow, white; dots 1-5 the greys in order.
        editor.findViewById(R.id.btnNeon3).performClick();
        assertEquals(0xFF00FF00, editor.marqueeTextView.getTextColor());
        editor.findViewById(R.id.btnBg1).performClick();
        assertEquals(0xFF333333, editor.gridBackgroundView.getDotColor());
        editor.findViewById(R.id.btnBg2).performClick();
        assertEquals(0xFF555555, editor.gridBackgroundView.getDotColor());
        editor.findViewById(R.id.btnBg5).performClick();
        // btnBg5 sets 0xFF888888, the colour the custom dot picker then offers.
        assertEquals(0xFF888888, editor.gridBackgroundView.getDotColor());
        editor.findViewById(R.id.btnNeon5).performClick();
        assertEquals(0xFFFFFFFF, editor.marqueeTextView.getTextColor());

        // Custom pickers: the dot picker offers the current dot colour (added last to its palette).
        editor.findViewById(R.id.btnBgCustom).performClick();
        // Tapping that last swatch applies again the colour that is already set.
        pick(-1);
        assertEquals(0xFF888888, editor.gridBackgroundView.getDotColor());
        editor.findViewById(R.id.btnNeonCustom).performClick();
        // Swatch 3 of the text palette is 0xFFF44336.
        pick(3);
        assertEquals(0xFFF44336, editor.marqueeTextView.getTextColor());
        // The text picker leaves the dot colour alone.
        assertEquals(0xFF888888, editor.gridBackgroundView.getDotColor());

        // Calling onPause directly triggers the save of the recent config that load reads next.
        editor.onPause();
        SavedConfig recent = ConfigStore.load();
        assertEquals("Open", recent.text);
        assertEquals(70, recent.textSize);
        assertEquals(12, recent.speed);
        assertEquals(0xFFF44336, recent.textColor);
        // bgColor holds the dot colour chosen above.
        assertEquals(0xFF888888, recent.bgColor);
        // Both effect flags are saved.
        assertTrue(recent.neon && recent.blink);
    }

    @Test
    public void recentConfigIsRestoredOnlyFromTheCard() {
        SavedConfig saved = new SavedConfig(1L, 3, 40, 0xFFFF0000, 0xFF555555, ScrollMode.NONE, false, true, "Saved");
        // With nothing stored yet, opening from the card still shows the default text.
        assertEquals("Hello", open(true).marqueeTextView.getText());
        // Stores Gson JSON under the same key that ConfigStore.load reads.
        App.instance.getSharedPreferences("config", 0).edit().putString("recent_led_config", new Gson().toJson(saved)).commit();
        // Opening the editor normally ignores the stored config.
        assertEquals("Hello", open(false).marqueeTextView.getText());
        CreateLedBanner editor = open(true);
        assertEquals("Saved", editor.marqueeTextView.getText());
        // The seek bars are restored from the config as well, not just the preview.
        assertEquals(40, ((SeekBar) editor.findViewById(R.id.seekTextSize)).getProgress());
    }

    @Test
    public void confirmShowsTheBannerFullScreenKeptOnUnlessTurnedOff() {
        CreateLedBanner editor = open(false);
        // btnNeon2 gives the red text and btnBg3 the 0xFF666666 dots checked below.
        editor.findViewById(R.id.btnNeon2).performClick();
        editor.findViewById(R.id.btnBg3).performClick();
        editor.findViewById(R.id.btnConfirm).performClick();
        // Confirm starts LedActivity, and the test builds that activity from the captured intent.
        Intent shown = shadowOf(editor).getNextStartedActivity();
        LedActivity led = Robolectric.buildActivity(LedActivity.class, shown).setup().get();
        com.wellatec.ledbanner.customviews.LedMarqueeTextView banner = led.findViewById(R.id.ledBannerTextView);
        assertEquals("Hello", banner.getText());
        assertEquals(0xFFFF0000, banner.getTextColor());
        // The size of 30 comes through even though the size bar was never moved in this test.
        assertEquals(30, banner.getTextSizePercent());
        assertEquals(0xFF666666, ((com.wellatec.ledbanner.customviews.LedGridBackgroundView) led.findViewById(R.id.gridBackground)).getDotColor());
        // With isKeepScreenOn never stored, the window keeps the screen on.
        assertNotEquals(0, led.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Without extras everything reads 0 / null; with the setting off the screen may sleep.
        App.instance.getSharedPreferences("config", 0).edit().putBoolean("isKeepScreenOn", false).commit();
        // This time the activity gets no intent.
        led = Robolectric.buildActivity(LedActivity.class).setup().get();
        banner = led.findViewById(R.id.ledBannerTextView);
        assertEquals(0, banner.getTextColor());
        // With no extras, the scroll mode still reads RIGHT_TO_LEFT.
        assertEquals(ScrollMode.RIGHT_TO_LEFT, banner.getScrollMode());
        assertEquals(0, led.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void saveDialogAppendsToTheSavedListOrCancels() {
        CreateLedBanner editor = open(false);
        // A second store reads the same preferences the editor writes.
        ConfigStore store = new ConfigStore(editor);
        for (int i = 1; i <= 2; i++) {
            // btnReset opens the save dialog.
            editor.findViewById(R.id.btnReset).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.btnPositive).performClick();
            assertFalse(dialog.isShowing());
            // Each confirm appends one entry: 1 after the first, 2 after the second.
            assertEquals(i, store.loadConfigs().size());
        }
        editor.findViewById(R.id.btnReset).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The negative button closes the dialog without saving, so the count stays 2.
        dialog.findViewById(R.id.btnNegative).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, store.loadConfigs().size());
        // Index 1 is the second save and holds the default text Hello, which shows new entries go
        // at the end.
        assertEquals("Hello", store.loadConfigs().get(1).text);
    }
}
