/*
 * Shows the about screen: it registers a GenericFactory built with 0 as the root view's insets
 * listener, writes the installed version name into a label, and gives the back button a
 * UiActionListener with mode 5.
 */
package com.wellatec.ledbanner.activities;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import com.wellatec.ledbanner.R;

import listeners.BaseActivity;
import app.listeners.GenericFactory;
import app.ui.UiActionListener;

public class AboutActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_about);

        View rootMain = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootMain, new GenericFactory(DEFAULT_VALUE));

        TextView tvVersion = findViewById(R.id.tvVersion);
        // Stays "1" if the package manager throws NameNotFoundException for this package, so the
        // label always gets some version text.
        String versionName = "1";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {}
        tvVersion.setText("Version " + versionName + " · © 2025 LED Banner App");

        // Back button
        View btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new UiActionListener(this, 5));
    }

}
