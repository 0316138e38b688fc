/*
 * Sends a file to a share chooser as a GIF stream, turning it into a content URI through the app's
 * FileProvider authority.
 */
package files;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Offers a recorded GIF to other apps through the app's FileProvider. */
public final class FileShareHelper {
    public static void share(File file, Activity activity) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(activity, "com.wellatec.ledbanner.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/gif");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant, the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share GIF"));
    }
}
