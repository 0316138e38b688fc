/*
 * Appends the snapshot to the stored configuration list and confirms with a custom toast. The list
 * is loaded through ConfigStore, extended by one entry, serialized with the store's serializer and
 * written back under config_list, and then the dialog is dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.wellatec.ledbanner.R;
import com.wellatec.ledbanner.activities.CreateLedBanner;
import com.wellatec.ledbanner.models.SavedConfig;
import com.wellatec.ledbanner.utils.ConfigStore;

import java.util.List;

public final class SaveConfigClickListener implements View.OnClickListener
{
    public final CreateLedBanner banner;
    public final SavedConfig config;
    public final Dialog dialog;
    
    public SaveConfigClickListener(final CreateLedBanner banner, final SavedConfig config, final Dialog dialog) {
        this.banner = banner;
        this.config = config;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        final CreateLedBanner banner = this.banner;
        final ConfigStore configStore = new ConfigStore(banner);
        final List list = configStore.loadConfigs();
        list.add(this.config);
        final String serialized = configStore.serializer.toJson(list);
        // The whole list is rewritten under one key rather than only the new entry, and apply()
        // writes asynchronously.
        configStore.prefs.edit().putString("config_list", serialized).apply();
        final View inflate = banner.getLayoutInflater().inflate(R.layout.a_toast, null);
        ((TextView)inflate.findViewById(R.id.toastMessage)).setText("✅ Config saved successfully!");
        // The toast shows the inflated layout as its view, and that layout is inflated with no
        // parent.
        final Toast toast = new Toast(banner.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(inflate);
        toast.show();
        this.dialog.dismiss();
    }
}
