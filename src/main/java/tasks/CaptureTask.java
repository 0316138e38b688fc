/*
 * Runnable that renders the preview frame by frame into a GIF file, reports percent progress, and
 * then calls finish exactly once with either the file or the exception. While it runs, the LED
 * view's capturing flag is set and the text is advanced by hand rather than by real time, so the
 * recording's timing does not depend on how fast frames draw.
 */
package tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import capture.CaptureProgressCallback;

import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;
import com.wellatec.ledbanner.customviews.LedMarqueeTextView;
import com.wellatec.ledbanner.customviews.MediaCaptureView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Records seconds of the preview as a looping GIF at the callback's frame rate: each frame moves
 * the text on by one frame's time and draws the preview (scaled to at most 480 px wide).
 */
public final class CaptureTask implements Runnable {
    public final File file;
    public final LedMarqueeTextView ledView;
    public final MediaCaptureView captureView;
    public final CaptureProgressCallback callback;
    public final int seconds;

    public CaptureTask(File file, LedMarqueeTextView ledView, MediaCaptureView captureView,
                       CaptureProgressCallback callback, int seconds) {
        this.file = file;
        this.ledView = ledView;
        this.captureView = captureView;
        this.callback = callback;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        int fps = callback.frameRate;
        // Example: 20 fps for 3 s gives 60 frames, each delayed 50 ms.
        int frames = fps * seconds;
        ledView.capturing = true;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            // Caps the width at 480: a 1080-wide view gets scale 0.444, a 400-wide view keeps 1. A
            // zero width gives infinity, so min keeps 1, and the resulting 0-wide bitmap is
            // rejected by createBitmap and ends in finish with the exception.
            float scale = Math.min(1f, 480f / captureView.getWidth());
            int width = Math.round(captureView.getWidth() * scale);
            int height = Math.round(captureView.getHeight() * scale);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The canvas is scaled by the same factor, so the view draws in its own full-size
            // coordinates into the smaller bitmap.
            canvas.scale(scale, scale);
            // One buffer, sized to the bitmap, is reused for every frame.
            int[] pixels = new int[width * height];
            // Loop count 0: the GIF repeats forever.
            GifEncoder encoder = new GifEncoder(out, width, height, 0);
            // Integer division: 30 fps gives 33 ms, not 33.3; fps 0 throws ArithmeticException
            // here, which the catch turns into finish with the exception.
            ImageOptions options = new ImageOptions().setDelay(1000 / fps, TimeUnit.MILLISECONDS);
            for (int i = 0; i < frames; i++) {
                // The text moves by one frame's time before drawing, so even the first frame shows
                // it one step on.
                ledView.advance(1000f / fps);
                // Clearing to black each frame stops the previous frame from showing where the
                // view draws nothing.
                bitmap.eraseColor(Color.BLACK);
                captureView.draw(canvas);
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                encoder.addImage(pixels, width, options);
                // Integer percent: with 60 frames, the first frame reports 1 and the last exactly
                // 100.
                callback.progress((i + 1) * 100 / frames);
            }
            // Writes the GIF trailer; without it the file is left incomplete.
            encoder.finishEncoding();
        } catch (Exception e) {
            callback.finish(null, e);
            return;
        } finally {
            // Reset even on failure and before finish runs, so the callback sees the view back in
            // normal mode.
            ledView.capturing = false;
        }
        // Reached only on success, after try-with-resources has closed the stream.
        callback.finish(file, null);
    }
}
