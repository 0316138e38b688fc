/*
 * Builds the banner editor: a marquee text preview over a tinted dot grid, plus a settings sheet
 * whose seek bars, toggles, radio group and color buttons each get a listener built from this
 * activity and a mode number. The preview starts from fixed defaults, or from ConfigStore.load()
 * when the launching intent sets recent_click to true and a config is found. On every pause, the
 * preview's current state is packed into a SavedConfig, serialized with Gson and written to the
 * "config" preferences under recent_led_config. The public view fields are assigned in onCreate
 * and read in onPause, so onPause relies on onCreate having run.
 */
package com.wellatec.ledbanner.activities;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.activity.EdgeToEdge;

import listeners.BaseActivity;
import app.listeners.CheckedToggleListener;
import app.listeners.ColorPresetListener;
import app.listeners.ConfigDialogListener;
import app.listeners.GenericFactory;
import app.listeners.ScrollModeListener;
import app.listeners.SpeedSeekListener;
import app.listeners.TouchHandler;

import com.wellatec.ledbanner.App;
import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.customviews.LedGridBackgroundView;
import com.wellatec.ledbanner.customviews.LedMarqueeTextView;
import com.wellatec.ledbanner.customviews.MediaCaptureView;
import com.wellatec.ledbanner.models.SavedConfig;

import com.wellatec.ledbanner.utils.ConfigStore;

import app.listeners.BannerTextWatcher;

import com.google.gson.Gson;

import helpers.ViewUtils;
import helpers.WindowHelper;

import app.enums.ScrollMode;

public class CreateLedBanner extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Public and assigned in onCreate; onPause reads this view and the grid view below to build
     * the saved config.
     */
    public LedMarqueeTextView marqueeTextView;
    public LedGridBackgroundView gridBackgroundView;
    public MediaCaptureView mediaCaptureView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_create_led_banner);

        View rootMain = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootMain, new GenericFactory(1));

        WindowHelper.setup(this);
        View bottomSheet = findViewById(R.id.bottomSheetLayout);
        ViewUtils.setup(bottomSheet);

        View openSettings = findViewById(R.id.btnOpenPanel);
        // The settings panel button opens through a TouchHandler with mode 0 rather than a click
        // listener.
        openSettings.setOnTouchListener(new TouchHandler(this, 0));

        // Sizes come from the system resources' display metrics, not from this activity's own
        // resources.
        int realWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int realHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        mediaCaptureView = findViewById(R.id.camera_left_preview);

        // Height is the width scaled by the screen's width-to-height ratio
        float aspectRatio = (float) realWidth / realHeight;
        ViewGroup.LayoutParams params = mediaCaptureView.getLayoutParams();
        // The height only uses the screen shape, for example 1080 x 2400 gives a ratio of 0.45 and
        // a height of round(1080 * 0.45) = 486 px.
        params.height = Math.round(realWidth * aspectRatio);

        // Grid background tint
        gridBackgroundView = findViewById(R.id.gridBackground);
        // SRC_IN keeps the drawable's shape and alpha but paints it in the filter color, so the
        // grid shows as cyan here.
        gridBackgroundView.getBackground().setColorFilter(Color.parseColor("#00FFFF"), PorterDuff.Mode.SRC_IN);

        // May be null; the check below falls back to defaults in that case.
        SavedConfig savedConfig = ConfigStore.load();

        // Defaults to false, so an intent without this extra always starts from the defaults, even
        // when a saved config exists.
        boolean isRecentClick = getIntent().getBooleanExtra("recent_click", false);

        marqueeTextView = findViewById(R.id.bannerText);
        // The saved config is used only when both conditions hold: the launch came from the recent
        // entry and load returned a config.
        if(!isRecentClick || savedConfig ==null) {
            marqueeTextView.setText("Hello");
            marqueeTextView.setScrollMode(ScrollMode.RIGHT_TO_LEFT);
            marqueeTextView.setSpeed(5.0f);
            marqueeTextView.setTextColor(Color.parseColor("#00FFFF"));
            marqueeTextView.setNeonEffect(false);
            // Defaults: "Hello", right-to-left, speed 5, cyan, no neon, no blink, 30 percent text
            // size.
            marqueeTextView.setTextSizePercent(30);
            marqueeTextView.setBlinkEnabled(false);
        } else{
            // Only this branch restores the dots and re-tints the grid background with the text
            // color, as the presets do; the default branch keeps the cyan tint set above.
            marqueeTextView.setText(savedConfig.text);
            marqueeTextView.setTextColor(savedConfig.textColor);
            marqueeTextView.setScrollMode(savedConfig.scrollMode);
            marqueeTextView.setSpeed(savedConfig.speed);
            marqueeTextView.setBlinkEnabled(savedConfig.blink);
            marqueeTextView.setNeonEffect(savedConfig.neon);
            marqueeTextView.setTextSizePercent(savedConfig.textSize);
            gridBackgroundView.setDotColor(savedConfig.bgColor);
            gridBackgroundView.getBackground().setColorFilter(savedConfig.textColor, PorterDuff.Mode.SRC_IN);
        }


        EditText etBannerText = findViewById(R.id.etBannerText);
        etBannerText.addTextChangedListener(new BannerTextWatcher(this, 1));

        // Text Size SeekBar input
        SeekBar seekTextSize = findViewById(R.id.seekTextSize);
        // Seeded from the preview after the branch above, so the slider matches either the
        // defaults or the restored size.
        seekTextSize.setProgress(marqueeTextView.getTextSizePercent());
        // Both seek bars share SpeedSeekListener; mode 0 drives text size here and mode 1 drives
        // speed below.
        seekTextSize.setOnSeekBarChangeListener(new SpeedSeekListener(this, 0));
        // Speed SeekBar input
        SeekBar seekSpeed = findViewById(R.id.seekSpeed);
        seekSpeed.setProgress(marqueeTextView.getSpeed());
        seekSpeed.setOnSeekBarChangeListener(new SpeedSeekListener(this, 1));

        ToggleButton btnNeon = findViewById(R.id.btnNeon);
        // Neon uses CheckedToggleListener mode 1, blink uses mode 0.
        btnNeon.setOnCheckedChangeListener(new CheckedToggleListener(this, 1));

        ToggleButton btnBlink = findViewById(R.id.btnBlink);
        btnBlink.setOnCheckedChangeListener(new CheckedToggleListener(this, 0));

        RadioButton btnRadioLeft = findViewById(R.id.btnRightToLeft);
        RadioButton btnRadioRight = findViewById(R.id.btnLeftToRight);
        RadioGroup radioGroupDirection = findViewById(R.id.radioGroupDirection);
        // The listener receives both direction buttons as well as the group.
        radioGroupDirection.setOnCheckedChangeListener(new ScrollModeListener(this, btnRadioLeft, btnRadioRight));

        View btnNeon1 = findViewById(R.id.btnNeon1);
        View btnNeon2 = findViewById(R.id.btnNeon2);
        View btnNeon3 = findViewById(R.id.btnNeon3);
        View btnNeon4 = findViewById(R.id.btnNeon4);
        View btnNeon5 = findViewById(R.id.btnNeon5);
        View btnNeonCustom = findViewById(R.id.btnNeonCustom);

        // Index order gives cyan, red, green, yellow, white.
        int[] NeonPresets = new int[]{
                Color.parseColor("#00FFFF"),
                Color.parseColor("#FF0000"),
                Color.parseColor("#00FF00"),
                Color.parseColor("#FFFF00"),
                Color.parseColor("#FFFFFF")
        }; // Cyan, Red, Green, Yellow, White

        // The last argument is a mode number: neon buttons use 4 to 8 and background buttons use 9
        // and then 0 to 3, so each of the ten preset buttons gets a distinct number while sharing
        // one array per row.
        btnNeon1.setOnClickListener(new ColorPresetListener(this, NeonPresets, 4));
        btnNeon2.setOnClickListener(new ColorPresetListener(this, NeonPresets, 5));
        btnNeon3.setOnClickListener(new ColorPresetListener(this, NeonPresets, 6));
        btnNeon4.setOnClickListener(new ColorPresetListener(this, NeonPresets, 7));
        btnNeon5.setOnClickListener(new ColorPresetListener(this, NeonPresets, 8));
        // ConfigDialogListener covers four actions by mode: 0 reset, 1 custom neon color, 2 custom
        // background color, 3 confirm.
        btnNeonCustom.setOnClickListener(new ConfigDialogListener(this, 1));

        View btnBg1 = findViewById(R.id.btnBg1);
        View btnBg2 = findViewById(R.id.btnBg2);
        View btnBg3 = findViewById(R.id.btnBg3);
        View btnBg4 = findViewById(R.id.btnBg4);
        View btnBg5 = findViewById(R.id.btnBg5);
        View btnBgCustom = findViewById(R.id.btnBgCustom);

        int[] bgPresets = new int[]{
                Color.parseColor("#333333"),
                Color.parseColor("#555555"),
                Color.parseColor("#666666"),
                Color.parseColor("#777777"),
                Color.parseColor("#888888")
        }; // Shades of gray

        btnBg1.setOnClickListener(new ColorPresetListener(this, bgPresets, 9));
        btnBg2.setOnClickListener(new ColorPresetListener(this, bgPresets, 0));
        btnBg3.setOnClickListener(new ColorPresetListener(this, bgPresets, 1));
        btnBg4.setOnClickListener(new ColorPresetListener(this, bgPresets, 2));
        btnBg5.setOnClickListener(new ColorPresetListener(this, bgPresets, 3));
        btnBgCustom.setOnClickListener(new ConfigDialogListener(this, 2));

        View btnConfirm = findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new ConfigDialogListener(this, 3));

        View btnReset = findViewById(R.id.btnReset);
        btnReset.setOnClickListener(new ConfigDialogListener(this, 0));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Arguments are positional: timestamp, speed, text size, text color, dot color, scroll
        // mode, blink, neon, text; swapping two int arguments would still compile but store wrong
        // values.
        SavedConfig savedConfig =
                new SavedConfig(
                        System.currentTimeMillis(),
                        marqueeTextView.getSpeed(),
                        marqueeTextView.getTextSizePercent(),
                        marqueeTextView.getTextColor(),
                        gridBackgroundView.getDotColor(),
                        marqueeTextView.getScrollMode(),
                        marqueeTextView.blinkEnabled,
                        marqueeTextView.neonEnabled,
                        marqueeTextView.getText()
                );

        Gson gson =new Gson();

        // Goes through App.instance, so App.onCreate must have run; LedActivity reads its
        // keep-screen-on flag from the same "config" file.
        SharedPreferences config = App.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        // Each pause overwrites the single recent_led_config entry; apply writes the change to
        // disk in the background.
        config.edit()
                .putString("recent_led_config", gson.toJson(savedConfig))
                .apply();

    }

}
