/*
 * Handles clicks for three banner actions chosen by the code given at construction, with target
 * and argument cast to types that depend on that code. Code 0 dismisses a themed dialog and
 * reports true to a progress callback. Code 1 opens a progress dialog that cannot be cancelled and
 * starts a GIF capture on a new thread. Any other code shares a file from the banner activity.
 */
package app.ui;

import tasks.CaptureTask;
import capture.CaptureProgressCallback;
import files.FileShareHelper;
import app.listeners.DismissDialogListener;
import app.callbacks.ProgressCallback;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.wellatec.ledbanner.activities.CreateLedBanner;
import com.wellatec.ledbanner.customviews.LedMarqueeTextView;
import com.wellatec.ledbanner.customviews.MediaCaptureView;

import java.io.File;

public final class BannerActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object argument;

    public BannerActionListener(int i, Object target, Object obj) {
        this.action = i;
        this.target = target;
        this.argument = obj;
    }


    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ThemedDialog dialog = (ThemedDialog) this.target;
                ProgressCallback callback = (ProgressCallback) this.argument;

                dialog.dismiss();
                callback.onResult(true);
                return;

            case 1:
                CreateLedBanner banner = (CreateLedBanner) this.target;
                Dialog dialog2 = (Dialog) this.argument;

                // The close button of this progress dialog gets a DismissDialogListener for the
                // same dialog.
                Dialog dialog3 = new Dialog(banner, 2131821305);
                dialog3.setContentView(2131427394);
                dialog3.setCancelable(false);
                dialog3.findViewById(2131230835).setOnClickListener(
                        new DismissDialogListener(dialog3, 1));
                dialog3.show();
                TextView tv = dialog3.findViewById(2131231317);

                // The text view found above goes to the progress callback together with the new
                // dialog.
                CaptureProgressCallback progressCallback = new CaptureProgressCallback(banner, tv, dialog3, 25, false);

                File dir =
                        banner.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
                // The current time in milliseconds makes each capture's file name new, inside the
                // app's external pictures directory.
                File file = new File(dir, "led_" + System.currentTimeMillis() + ".gif");
                MediaCaptureView captureView = banner.mediaCaptureView;
                // If either view is missing, no capture thread starts, and the text view only
                // shows the exception's message after ERROR:.
                if (captureView == null || banner.marqueeTextView == null) {
                    Throwable throwable = new IllegalArgumentException(
                            "captureView, ledView hoặc outputFile bị null");
                    if (tv != null) tv.setText("ERROR: " + throwable.getMessage());
                } else {
                    if (tv != null) tv.setText("0%");
                    LedMarqueeTextView ledView = banner.marqueeTextView;
                    new Thread(new CaptureTask(file, ledView, captureView,
                            progressCallback, 2)
                    ).start();
                }
                // The dialog passed as argument is dismissed in both branches, after the progress
                // dialog is already showing.
                dialog2.dismiss();
                return;

            default:
                File fileToSend = (File) this.argument;
                CreateLedBanner activity = (CreateLedBanner) this.target;

                FileShareHelper.share(fileToSend, activity);
                return;
        }
    }
}
