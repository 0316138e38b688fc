/*
 * Reads the whole GIF into memory and decodes it with ImageDecoder from a ByteBuffer. It then
 * shows the result in ivGif and starts playback when the drawable is animated. The back button
 * only finishes the activity.
 */
package com.wellatec.ledbanner.activities;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import com.wellatec.ledbanner.R;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;

import listeners.BaseActivity;
import app.listeners.GenericFactory;

/**
 * Plays the GIF whose absolute path comes as the "path" extra; a file that cannot be decoded
 * closes the screen.
 */
public class PlayGifActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_play_gif);

        View rootMain = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootMain, new GenericFactory(7));

        // Back only finishes this screen, which returns to whichever activity started it.
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());

        try {
            // The path extra must be an absolute file path, as MediaHolder sends it.
            byte[] gif = Files.readAllBytes(Paths.get(getIntent().getStringExtra("path")));
            // The source wraps the byte array, so decoding works on memory rather than on the
            // file.
            Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(gif)));
            ((ImageView) findViewById(R.id.ivGif)).setImageDrawable(drawable);
            // A single-frame GIF decodes to a still drawable.
            if (drawable instanceof AnimatedImageDrawable) {
                ((AnimatedImageDrawable) drawable).start();
            }
        } catch (IOException e) {
            // A read failure or a decode failure, both of which throw IOException, closes the
            // screen.
            finish();
        }
    }
}
