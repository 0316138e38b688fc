/*
 * Lists the selectable languages in a vertical RecyclerView through CardAdapter, passing along the
 * stored choice. The choice is read from the "language_code" preferences under "code", with "none"
 * meaning nothing has been stored yet. The list has ten entries, each pairing a flag label with a
 * language code, with "default" first. The save button, handled by UiActionListener mode 7, is
 * hidden while the stored code is "none".
 */
package com.wellatec.ledbanner.activities;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardAdapter;
import listeners.BaseActivity;
import app.listeners.GenericFactory;
import app.ui.UiActionListener;

import com.wellatec.ledbanner.App;
import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.models.Language;

import java.util.ArrayList;
import java.util.List;

import helpers.ViewUtils;

public class LanguageActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Public, holds the code read in onCreate; also handed to the adapter so it can compare
     * entries against it.
     */
    public String languageCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_language);

        View rootMain = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootMain, new GenericFactory(3));

        SharedPreferences languagecode = App.instance.getSharedPreferences("language_code", Context.MODE_PRIVATE);
        languageCode = languagecode.getString("code", "none");

        RecyclerView rvExampleMessages = findViewById(R.id.rvLanguages);
        rvExampleMessages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        List<Language> languageList = new ArrayList<>();
        languageList.add(new Language("\uD83C\uDF10 Default", "default"));
        languageList.add(new Language("\uD83C\uDDEC\uD83C\uDDE7 English", "en"));
        languageList.add(new Language("\uD83C\uDDEE\uD83C\uDDF9 Italy", "it"));
        languageList.add(new Language("\uD83C\uDDEE\uD83C\uDDF3 Hindi", "hi"));
        languageList.add(new Language("\uD83C\uDDF8\uD83C\uDDE6 Arabic", "ar"));
        languageList.add(new Language("\uD83C\uDDEA\uD83C\uDDF8 Spanish", "es"));
        languageList.add(new Language("\uD83C\uDDF5\uD83C\uDDF9 Portuguese", "pt"));
        languageList.add(new Language("\uD83C\uDDE9\uD83C\uDDEA German", "de"));
        languageList.add(new Language("\uD83C\uDDF0\uD83C\uDDF7 Korea", "ko"));
        languageList.add(new Language("\uD83C\uDDFB\uD83C\uDDF3 Vietnamese", "vi"));

        // The activity is passed twice, once as the context and once as a second argument to the
        // adapter.
        CardAdapter adapter = new CardAdapter(this, this, languageList, languageCode);
        rvExampleMessages.setAdapter(adapter);

        // Save button
        View btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new UiActionListener(this, 7));

        // Visibility is decided once here, from the value read at creation.
        if (languageCode.equals("none")) {
            btnSave.setVisibility(View.GONE);
        }else {
            btnSave.setVisibility(View.VISIBLE);
        }

        View bottomSheet = findViewById(R.id.bottomSheetLayout);
        ViewUtils.setup(bottomSheet);

    }


}
