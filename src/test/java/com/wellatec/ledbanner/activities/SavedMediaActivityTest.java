/*
 * Writes a tiny GIF and an unrelated text file into the app's external pictures folder. It then
 * checks that the saved-media list shows only the GIF, that a tap opens the player with the file's
 * path, and that the player decodes the file at its real width. Both screens' back buttons must
 * finish their screens.
 */
package com.wellatec.ledbanner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;
import com.wellatec.ledbanner.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes bitmap decoding real, so the player's drawable has the GIF's true
 * size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedMediaActivityTest {
    @Test
    public void listsGifsAndPlaysTheTappedOne() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File gif = new File(dir, "led_1.gif");
        try (FileOutputStream out = new FileOutputStream(gif)) {
            // This encodes a 3 by 2 image with loop count 0. The six ints are its pixels, all
            // zero, and the 3 is the row width.
            new GifEncoder(out, 3, 2, 0).addImage(new int[6], 3, new ImageOptions()).finishEncoding();
        }
        // This file is not a GIF, so one list item proves the list leaves it out.
        new File(dir, "notes.txt").createNewFile();

        SavedMediaActivity media = Robolectric.buildActivity(SavedMediaActivity.class).setup().get();
        RecyclerView list = media.findViewById(R.id.rvMedia);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        Intent play = shadowOf(media).getNextStartedActivity();
        assertEquals(gif.getAbsolutePath(), play.getStringExtra("path"));

        PlayGifActivity player = Robolectric.buildActivity(PlayGifActivity.class, play).setup().get();
        // 3 is the width given to the encoder, so the drawable came from this file.
        assertEquals(3, ((ImageView) player.findViewById(R.id.ivGif)).getDrawable().getIntrinsicWidth());
        player.findViewById(R.id.btnBack).performClick();
        assertTrue(player.isFinishing());
        media.findViewById(R.id.btnBack).performClick();
        assertTrue(media.isFinishing());
    }
}
