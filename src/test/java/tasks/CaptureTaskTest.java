/*
 * Runs the GIF capture from the banner editor and checks its result end to end. The progress
 * dialog must name the saved file, the file must be a 50-frame GIF, and Share must offer it to
 * other apps through a chooser. The capture works on another thread and reports through the main
 * looper. The test therefore polls, draining that looper, until the share button shows.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ui.BannerActionListener;

import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.activities.CreateLedBanner;

import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CaptureTaskTest {
    @Test
    public void gifButtonRecordsAGifAndOffersShare() throws Exception {
        CreateLedBanner banner = Robolectric.buildActivity(CreateLedBanner.class).setup().get();
        // Clicking a listener built with 1 starts the capture and shows a progress dialog, which
        // is the latest dialog created.
        new BannerActionListener(1, banner, new Dialog(banner)).onClick(null);
        Dialog progress = ShadowDialog.getLatestDialog();
        View share = progress.findViewById(R.id.btnShare);
        // The capture runs on its own thread and reports through the main looper.
        for (int i = 0; i < 600 && share.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Takes the first file in the pictures folder as the capture's output, and the progress
        // text must name that file.
        File gif = banner.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0];
        assertEquals("Saved: " + gif.getName(), ((TextView) progress.findViewById(R.id.tvProgress)).getText().toString());
        // The first six bytes must be the GIF89a header.
        assertEquals("GIF89a", new String(Files.readAllBytes(gif.toPath()), 0, 6, "US-ASCII"));
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        // getNumImages(true) reads the whole file to count the frames.
        reader.setInput(ImageIO.createImageInputStream(gif));
        assertEquals(50, reader.getNumImages(true)); // 2 s at 25 frames a second

        share.performClick();
        Intent chooser = shadowOf(banner).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/gif", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI under the app's FileProvider authority, not as a
        // plain file path.
        assertEquals("com.wellatec.ledbanner.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(gif.getName()));
    }
}
