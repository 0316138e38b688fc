/*
 * A settings screen with two controls: a keep-screen-on switch backed by the config preferences
 * file, and a button that opens LanguageActivity.
 */
package com.wellatec.ledbanner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import com.wellatec.ledbanner.App;
import com.wellatec.ledbanner.R;

import listeners.BaseActivity;
import app.listeners.GenericFactory;
import app.listeners.KeepScreenOnListener;

public class SettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_setting);

        View rootMain = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootMain, new GenericFactory(10));

        // Shown from the same key and default that LedActivity reads; the listener is attached
        // after, so showing it stores nothing.
        CompoundButton switchKeepScreenOn = findViewById(R.id.switchKeepScreenOn);
        // With no stored value the default is true, so the switch shows as on.
        switchKeepScreenOn.setChecked(App.instance.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isKeepScreenOn", true));
        switchKeepScreenOn.setOnCheckedChangeListener(new KeepScreenOnListener());

        // This activity does not finish here, so it stays beneath LanguageActivity on the back
        // stack.
        findViewById(R.id.btnLanguage).setOnClickListener(v -> startActivity(new Intent(this, LanguageActivity.class)));
    }
}
