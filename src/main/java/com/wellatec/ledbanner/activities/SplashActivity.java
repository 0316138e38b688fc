/*
 * Routes at start-up and never stays. It reads the stored language code, picks the next activity
 * and finishes itself, all in the same onCreate.
 */
package com.wellatec.ledbanner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import com.wellatec.ledbanner.App;
import com.wellatec.ledbanner.R;

import listeners.BaseActivity;
import app.listeners.GenericFactory;

/**
 * Launcher: the first run (no language stored yet) goes to the language screen, later runs to the
 * main screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash);

        View rootMain = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootMain, new GenericFactory(11));

        // none is the fallback when the key is missing; a stored code of none would also count as
        // a first run.
        String code = App.instance.getSharedPreferences("language_code", Context.MODE_PRIVATE).getString("code", "none");
        Class<?> next = code.equals("none") ? LanguageActivity.class : MainActivity.class;
        startActivity(new Intent(this, next));
        // finish() removes the splash, so Back from the next screen does not return here.
        finish();
    }
}
