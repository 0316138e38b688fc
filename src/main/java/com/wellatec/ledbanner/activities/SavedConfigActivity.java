/*
 * Loads all SavedConfig entries once in onCreate and shows each config's text in a simple list. A
 * tap launches LedActivity with that config's colors, size, scroll-mode ordinal, speed, blink,
 * neon and text. The list is built only here, so configs saved while this screen is open do not
 * appear until it is recreated.
 */
package com.wellatec.ledbanner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.models.SavedConfig;
import com.wellatec.ledbanner.utils.ConfigStore;

import java.util.ArrayList;
import java.util.List;

import listeners.BaseActivity;
import app.listeners.GenericFactory;
import app.ui.UiActionListener;

/**
 * The saved configs by their text; a tap shows that banner full screen.
 */
public class SavedConfigActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_saved_config);

        View rootMain = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootMain, new GenericFactory(8));

        List<SavedConfig> configs = new ConfigStore(this).loadConfigs();
        // texts and configs share indices, so a list position maps straight back to its config.
        List<String> texts = new ArrayList<>();
        for (SavedConfig config : configs) {
            texts.add(config.text);
        }
        ListView lvConfigs = findViewById(R.id.lvConfigs);
        lvConfigs.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, texts));
        lvConfigs.setOnItemClickListener((parent, view, position, id) -> {
            // configs is captured by the lambda, and it is the same list the texts were built
            // from.
            SavedConfig config = configs.get(position);
            // Uses the same argument order as ConfigDialogCallback. bgColor goes in the last slot,
            // where that call passes the grid's dot color.
            LedActivity.launch(this, config.textColor, config.textSize, config.scrollMode.ordinal(), config.speed, config.blink, config.neon, config.text, config.bgColor);
        });

        findViewById(R.id.btnBack).setOnClickListener(new UiActionListener(this, 9));
    }
}
