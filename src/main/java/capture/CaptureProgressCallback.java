/*
 * Links a worker thread to the dialog. progress() and finish() write volatile fields, then post
 * this same Runnable to the UI thread, where run() renders the newest state. Several posts can
 * queue before any of them runs, so each run shows the latest values rather than the ones it was
 * posted with. Once done is set, no later percent is shown.
 */
package capture;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.ui.BannerActionListener;

import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.activities.CreateLedBanner;

import java.io.File;

/**
 * CaptureTask reports here from its thread; run() shows the latest state on the UI thread:
 * "N%", then once done the saved file with the Share button, or "ERROR: message".
 */
public final class CaptureProgressCallback implements Runnable {
    public final CreateLedBanner banner;
    public final TextView progressText;
    public final Dialog dialog;
    public final int frameRate;
    /**
     * This field can be set at construction; a callback made with done set to true renders the
     * finished branch on its first run.
     */
    public volatile boolean done;
    private volatile int percent;
    private volatile File file;
    private volatile Exception error;

    public CaptureProgressCallback(CreateLedBanner banner, TextView progressText, Dialog dialog,
                                   int frameRate, boolean done) {
        this.banner = banner;
        this.progressText = progressText;
        this.dialog = dialog;
        this.frameRate = frameRate;
        this.done = done;
    }

    public void progress(int percent) {
        this.percent = percent;
        banner.runOnUiThread(this);
    }

    /** file on success, or error. */
    public void finish(File file, Exception error) {
        // file and error are written before the volatile write to done. A run that sees done as
        // true therefore also sees both values.
        this.file = file;
        this.error = error;
        done = true;
        banner.runOnUiThread(this);
    }

    @Override
    public void run() {
        if (!done) {
            // Example: progress(42) shows 42%.
            progressText.setText(percent + "%");
        } else if (error != null) {
            // getMessage may return null, which prints as ERROR: null.
            progressText.setText("ERROR: " + error.getMessage());
        } else {
            progressText.setText("Saved: " + file.getName());
            View share = dialog.findViewById(R.id.btnShare);
            // Share is wired only on success, and its listener receives the saved file.
            share.setOnClickListener(new BannerActionListener(2, banner, file));
            share.setVisibility(View.VISIBLE);
        }
    }
}
