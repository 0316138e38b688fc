/*
 * Reads banner configs back from the private "config" preferences through Gson. loadConfigs turns
 * the stored list into SavedConfig objects, while the static load builds its own store on
 * App.instance to read the single recent config.
 */
package com.wellatec.ledbanner.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellatec.ledbanner.App;
import com.wellatec.ledbanner.models.SavedConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved configs live as JSON in the "config" preferences: the list under "config_list", the last
 * edited one under "recent_led_config".
 */
public final class ConfigStore {
    public final SharedPreferences prefs;
    public final Gson serializer;

    public ConfigStore(Context context) {
        this.prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        this.serializer = new Gson();
    }

    public List<SavedConfig> loadConfigs() {
        String json = this.prefs.getString("config_list", null);
        // When no list has been saved yet, the result is a fresh, empty, mutable list rather than
        // null.
        if (json == null) return new ArrayList<>();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SavedConfig items instead of plain maps.
        return this.serializer.fromJson(json, new TypeToken<ArrayList<SavedConfig>>() {}.getType());
    }

    public static SavedConfig load() {
        ConfigStore store = new ConfigStore(App.instance);
        // Gson returns null for a null string, so this yields null until a recent config has been
        // stored.
        return store.serializer.fromJson(store.prefs.getString("recent_led_config", null), SavedConfig.class);
    }
}
