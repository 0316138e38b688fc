package app.listeners;

import android.widget.CompoundButton;

import com.wellatec.ledbanner.App;
import com.wellatec.ledbanner.activities.SettingActivity;

public final class KeepScreenOnListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int settingIndex = SettingActivity.DEFAULT_INDEX;
        // This only persists the choice, asynchronously, and does not change the window here.
        App.instance.getSharedPreferences("config", 0).edit().putBoolean("isKeepScreenOn", isChecked).apply();
    }
}
