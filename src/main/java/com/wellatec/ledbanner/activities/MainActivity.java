/*
 * Home screen. onCreate loads an adaptive collapsible banner ad with a skeleton shimmer
 * placeholder sized to the ad, then decides whether to show a rate-us dialog from a launch counter
 * and last-launch date kept in rate_prefs. onResume shows or hides a shortcut to the stored banner
 * config each time the screen returns. A back press opens an exit dialog, and exitDialog keeps a
 * second one from stacking on top. Each click handler passes a navigation listener and mode number
 * to DialogHelper.show.
 */
package com.wellatec.ledbanner.activities;

import app.callbacks.ProgressCallback;

import androidx.core.view.ViewCompat;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import app.listeners.DismissDialogListener;
import listeners.BaseActivity;
import app.listeners.GenericFactory;
import app.listeners.MainExploreNavListener;
import app.listeners.MainMediaNavListener;
import app.listeners.MainSettingsNavListener;
import app.ui.BannerActionListener;
import app.ui.ThemedDialog;
import app.ui.UiActionListener;

import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.models.SavedConfig;
import com.wellatec.ledbanner.utils.NoThanksListener;
import com.wellatec.ledbanner.utils.RatingChangeListener;
import com.wellatec.ledbanner.utils.SubmitRatingListener;
import com.wellatec.ledbanner.utils.TouchFeedbackListener;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.wellatec.ledbanner.utils.ConfigStore;

import helpers.AdLoadListener;
import helpers.DialogHelper;

public class MainActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The most recent exit dialog, set in onBackPressed and checked there before opening another.
     */
    public ThemedDialog exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);

        View rootMain = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootMain, new GenericFactory(5));

        AdView adView = new AdView(this);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp for the adaptive size, for example 1080 px at density 2.75 gives
        // 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        LinearLayout adContainer = findViewById(R.id.adViewContainer);
        // Clears the container first so it holds only this ad view.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdRequest.Builder builder= new AdRequest.Builder();
        Bundle extras = new Bundle();
        // The "collapsible" extra set to "bottom" is passed to the AdMob adapter to request a
        // banner that collapses toward the bottom.
        extras.putString("collapsible", "bottom");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest adRequest = builder.build();
        // Start loading the ad.
        adView.loadAd(adRequest);

        // AdLoadListener receives the container, this activity and mode 1.
        adView.setAdListener(new AdLoadListener(adContainer, this, 1));

        View shimmerContainer = findViewById(R.id.shimmerContainer);

        ViewGroup.LayoutParams layoutParams = shimmerContainer.getLayoutParams();
        // The placeholder takes the ad's pixel height, so it fills the same space the ad will
        // occupy.
        layoutParams.height = adSize.getHeightInPixels(this);

        shimmerContainer.setVisibility(View.VISIBLE);


        // Find SkeletonLayout inside shimmer container
        SkeletonLayout skeletonLayout = shimmerContainer.findViewById(R.id.skeletonLayout);

        // Shimmer settings
        skeletonLayout.setShimmerColor(0x55FFFFFF);           // translucent white shimmer
        skeletonLayout.setShowShimmer(true);                 // shimmer on
        skeletonLayout.setShimmerDurationInMillis(1200L);    // animation time
        skeletonLayout.showSkeleton();

        // Rate Us
        SharedPreferences rate = getSharedPreferences("rate_prefs", MODE_PRIVATE);

        // Once dont_remind is true, onCreate returns here and nothing below it runs, including the
        // counter update.
        boolean isRate = rate.getBoolean("dont_remind", false);
        if (isRate) return;
        int launchCount = rate.getInt("launch_count", 0);
        // Stored count plus one, for example 0 on the very first launch becomes 1.
        launchCount++;

        // Format today's date as yyyyMMdd
        String todayDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        // Get last launch date (default: today)
        String lastLaunchDate = rate.getString("last_launch_date", todayDate);

        SharedPreferences.Editor editor = rate.edit();
        editor.putInt("launch_count", launchCount);
        // Overwritten on every launch, so on the next launch lastLaunchDate holds the previous
        // launch's date.
        editor.putString("last_launch_date", todayDate);
        editor.apply();

        // The dialog shows once the count reaches 3, or on any launch on a different day than the
        // previous one. For example: first launch count 1, same day, so return; second launch the
        // next day count 2, dates differ, so it shows. The count is never reset here, so from the
        // third launch on it shows every time while dont_remind stays false.
        if (launchCount < 3 &&todayDate.equals(lastLaunchDate)) return;

        // Same "rate_prefs" file as rate above, opened again.
        SharedPreferences rateApp = getSharedPreferences("rate_prefs", MODE_PRIVATE);
        AlertDialog.Builder builderRate = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_rate_us, null);
        builderRate.setView(view);

        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        Button btnSubmit = view.findViewById(R.id.btnSubmit);
        Button btnNoThanks = view.findViewById(R.id.btnNoThanks);
        TextView txtLater = view.findViewById(R.id.txtLater);

        // Footer "Later"
        txtLater.setPaintFlags(txtLater.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);

        // Buttons press effect
        btnSubmit.setOnTouchListener(new TouchFeedbackListener());
        btnNoThanks.setOnTouchListener(new TouchFeedbackListener());
        txtLater.setOnTouchListener(new TouchFeedbackListener());

        AlertDialog dialog = builderRate.create();

        // Transparent background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Zoomable animation
        android.view.animation.ScaleAnimation zoom = new android.view.animation.ScaleAnimation(
                1f, 1.1f, 1f, 1.1f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f
        );
        zoom.setDuration(400);
        zoom.setRepeatCount(android.view.animation.Animation.INFINITE);
        zoom.setRepeatMode(android.view.animation.Animation.REVERSE);
        ratingBar.startAnimation(zoom);

        // One editor is shared by the Submit and No Thanks listeners. Later receives no editor.
        SharedPreferences.Editor rateEditor = rateApp.edit();
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(ratingBar));
        btnSubmit.setOnClickListener(new SubmitRatingListener(ratingBar, this, rateEditor, dialog));
        btnNoThanks.setOnClickListener(new NoThanksListener(rateEditor, this, dialog));
        // Later uses DismissDialogListener with mode 1.
        txtLater.setOnClickListener(new DismissDialogListener(dialog, 1));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rechecked on every resume, so the shortcut follows whatever ConfigStore.load() returns
        // at that moment.
        View savedConfigView = findViewById(R.id.savedConfigView);
        TextView tvSavedText = findViewById(R.id.tvSavedText);

        SavedConfig config = ConfigStore.load();
        if (config != null) {
            savedConfigView.setVisibility(View.VISIBLE);
            tvSavedText.setText(config.text);
        }  else {
            savedConfigView.setVisibility(View.GONE);
        }

        // Set whether or not the view is visible; UiActionListener mode 8 handles the tap.
        savedConfigView.setOnClickListener(new UiActionListener(this, 8));

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the press does not finish the activity; it only
        // opens the dialog, and a press while the dialog is showing does nothing.
        if (exitDialog != null && exitDialog.isShowing()) return;

        // Mode 17 callback, passed to the yes button's BannerActionListener.
        ProgressCallback listener = new ProgressCallback(this, 17);

        // ThemedDialog खोलो
        ThemedDialog dialog = new ThemedDialog(this, R.style.Theme_LEDBanner);
        dialog.setContentView(R.layout.dialog_exit);

        // बटन सेट करें
        dialog.findViewById(R.id.yesButton).setOnClickListener(new BannerActionListener(0, dialog, listener));
        dialog.findViewById(R.id.noButton).setOnClickListener(new UiActionListener(dialog, 0));

        // Stored before show so the guard above sees it.
        exitDialog = dialog;
        dialog.show();
    }

    /**
     * Routing by listener and mode: MainExploreNavListener 0 create and 1 explore,
     * MainSettingsNavListener 0 saved configs and 1 settings, MainMediaNavListener 0 saved media
     * and 1 about.
     */
    public void onCreateBannerClick(View view) {
        DialogHelper.show(this, new MainExploreNavListener(this, 0));
    }

    public void onExploreClick(View view) {
        DialogHelper.show(this, new MainExploreNavListener(this, 1));
    }

    public void onSavedConfigsClick(View view) {
        DialogHelper.show(this, new MainSettingsNavListener(this, 0));
    }

    public void onSavedMediaClick(View view) {
        DialogHelper.show(this, new MainMediaNavListener(this, 0));
    }

    public void onSettingsClick(View view) {
        DialogHelper.show(this, new MainSettingsNavListener(this, 1));
    }

    public void onAboutClick(View view) {
        DialogHelper.show(this, new MainMediaNavListener(this, 1));
    }
}
