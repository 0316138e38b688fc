/*
 * Hub screen that registers a GenericFactory built with 2 as the root view's insets listener, runs
 * WindowHelper.setup, and routes its three buttons through ExploreClickListener: mode 0 for back,
 * 1 for settings and 2 for creating a banner.
 */
package com.wellatec.ledbanner.activities;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;

import com.wellatec.ledbanner.R;

import listeners.BaseActivity;
import app.listeners.ExploreClickListener;
import app.listeners.GenericFactory;

import helpers.WindowHelper;

public class ExploreActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_explore);

        View rootMain = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootMain, new GenericFactory(2));

        WindowHelper.setup(this);

        // Back button
        View btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new ExploreClickListener(this, 0));

        // Settings button
        View btnSettings = findViewById(R.id.btnSettings);
        btnSettings.setOnClickListener(new ExploreClickListener(this, 1));

        // Create LED Banner button
        View btnCreateBanner = findViewById(R.id.btnCreateBanner);
        btnCreateBanner.setOnClickListener(new ExploreClickListener(this, 2));

    }

}
