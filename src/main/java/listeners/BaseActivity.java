/*
 * Locale override shared by all screens. Before the activity's context is attached, it reads the
 * saved language code and, unless no language was picked or the default was picked, wraps the base
 * context in one whose configuration carries that locale, so resources load in the chosen
 * language.
 */
package listeners;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatec.ledbanner.App;

import java.util.Locale;

/**
 * Every screen's base: applies the language stored under "code" in "language_code", unless
 * nothing was picked yet ("none") or the "default" entry was picked.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Reads from App.instance rather than newBase, so App must already exist before any
        // activity attaches.
        String code = App.instance.getSharedPreferences("language_code", Context.MODE_PRIVATE).getString("code", "none");
        if (code.equals("none") || code.equals("default")) {
            super.attachBaseContext(newBase);
            return;
        }
        // Copies the current configuration so that only the locale changes and every other field
        // stays as it was.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(new Locale(code));
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }
}
