/*
 * Lists the .gif files in the app's external Pictures directory, sorted by last-modified time with
 * the newest first. It hands that array to MediaAdapter for display in a vertical list.
 */
package com.wellatec.ledbanner.activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.media.MediaAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import listeners.BaseActivity;
import app.listeners.GenericFactory;
import app.ui.UiActionListener;

/**
 * The recorded GIFs in the app's Pictures folder, newest first; a tap plays one.
 */
public class SavedMediaActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_saved_media);

        View rootMain = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootMain, new GenericFactory(9));

        // The filter checks only the name suffix and is case-sensitive, so a file named CLIP.GIF
        // is left out.
        File[] gifs = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.endsWith(".gif"));
        // reversed() turns ascending timestamps into newest first. Files with equal times keep
        // their listing order, because Arrays.sort on objects is stable.
        Arrays.sort(gifs, Comparator.comparingLong(File::lastModified).reversed());

        RecyclerView rvMedia = findViewById(R.id.rvMedia);
        // A RecyclerView lays out no rows without a layout manager.
        rvMedia.setLayoutManager(new LinearLayoutManager(this));
        rvMedia.setAdapter(new MediaAdapter(this, gifs));

        findViewById(R.id.btnBack).setOnClickListener(new UiActionListener(this, 10));
    }
}
