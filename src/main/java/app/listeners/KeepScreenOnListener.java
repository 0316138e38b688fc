/*
 * Stores the switch state as the boolean isKeepScreenOn in the private config preferences. apply()
 * writes asynchronously, and nothing here changes the window itself.
 */
package app.listeners;

import android.content.Context;
import android.widget.CompoundButton;

import com.wellatec.ledbanner.App;

public final class KeepScreenOnListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        App.instance.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("isKeepScreenOn", isChecked).apply();
    }
}
