/*
 * Shows a banner full screen. onCreate hides the system bars, lets content run into the display
 * cutout, optionally keeps the screen on, reads the banner settings from intent extras, applies
 * them to a dot grid and a marquee text view, and forces full brightness. launch is the matching
 * entry point: it writes the same eight extras under the same keys that onCreate reads, so
 * renaming a key means changing both places.
 */
package com.wellatec.ledbanner.activities;

import androidx.core.view.ViewCompat;

import androidx.core.view.WindowCompat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;

import listeners.BaseActivity;
import app.listeners.GenericFactory;

import com.wellatec.ledbanner.App;
import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.customviews.LedGridBackgroundView;
import com.wellatec.ledbanner.customviews.LedMarqueeTextView;

public class LedActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Let content extend into the display cutout
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // SHORT_EDGES lets the layout use the cutout area along the short edges of the screen.
        layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().setAttributes(layoutParams);

        // With false, the window stops fitting content inside the system bars, so the layout can
        // fill the whole screen.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Build.VERSION_CODES.R is API 30; older devices take the flag-based branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // New API (Android 11+)
            WindowInsetsController controller = getWindow().getInsetsController();
            // getInsetsController can return null, in which case the bars are left as they are.
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                // A swipe shows the hidden bars only temporarily, then they hide again.
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // Old API fallback (Android 10 and below)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }

        SharedPreferences config = App.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        // Defaults to true, so the screen stays on unless the preference has been explicitly set
        // to false.
        boolean isScreenOn = config.getBoolean("isKeepScreenOn", true);
        if (isScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        setContentView(R.layout.activity_led);

        View rootMain = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootMain, new GenericFactory(4));

        // Each missing int extra falls back to 0, so a missing color becomes fully transparent
        // 0x00000000.
        int textColor = getIntent().getIntExtra("textColor", DEFAULT_VALUE);
        int textSize = getIntent().getIntExtra("textSize", DEFAULT_VALUE);
        int scrollMode = getIntent().getIntExtra("scrollMode", DEFAULT_VALUE);
        int speed = getIntent().getIntExtra("speed", DEFAULT_VALUE);
        // DEFAULT_VALUE != 0 evaluates to false, which is the fallback for blink and neon.
        boolean blink = getIntent().getBooleanExtra("blink", DEFAULT_VALUE!=0);
        boolean neon = getIntent().getBooleanExtra("neon", DEFAULT_VALUE!=0);
        // Null if the extra is missing.
        String text = getIntent().getStringExtra("text");
        int bgColor = getIntent().getIntExtra("bgColor", DEFAULT_VALUE);

        LedGridBackgroundView gridBackgroundView = findViewById(R.id.gridBackground);
        // The grid is tinted with the text color, and the dots take the separate background color.
        gridBackgroundView.getBackground().setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        gridBackgroundView.setDotColor(bgColor);

        LedMarqueeTextView marqueeTextView = findViewById(R.id.ledBannerTextView);
        marqueeTextView.setText(text);
        marqueeTextView.setScrollMode(scrollMode);
        marqueeTextView.setSpeed(speed);
        marqueeTextView.setTextColor(textColor);
        marqueeTextView.setNeonEffect(neon);
        marqueeTextView.setTextSizePercent(textSize);
        marqueeTextView.setBlinkEnabled(blink);

        WindowManager.LayoutParams lpActivityFullscreen = getWindow().getAttributes();
        // 1.0f is full brightness, and it applies to this window only.
        lpActivityFullscreen.screenBrightness = 1.0f;
        getWindow().setAttributes(lpActivityFullscreen);

    }

    /**
     * Starts LedActivity with all banner settings as extras; scrollMode is sent as a plain int.
     */
    public static void launch(Context context,  int textColor, int textSize,  int scrollMode, int speed, boolean blink,boolean neon, String text, int bgColor) {
        Intent intent = new Intent(context, LedActivity.class);
        intent.putExtra("textColor", textColor);
        intent.putExtra("textSize", textSize);
        intent.putExtra("scrollMode", scrollMode);
        intent.putExtra("speed", speed);
        intent.putExtra("blink", blink);
        intent.putExtra("neon", neon);
        intent.putExtra("text", text);
        intent.putExtra("bgColor", bgColor);

        context.startActivity(intent);
    }

}
