/*
 * Starts the app the way the launcher would and checks where the splash screen routes: to the
 * language picker on a first run, and to the main screen once a language code is saved.
 */
package com.wellatec.ledbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.wellatec.ledbanner.activities.LanguageActivity;
import com.wellatec.ledbanner.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, as Android does it: the manifest's launcher under App. The first screen is
 * saved as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    static Intent launch() throws Exception {
        // The cast also checks that the manifest's application class is App.
        App app = (App) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the manifest's intent at run time, not named in the
        // test.
        Activity splash = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The splash finishes itself after forwarding, so only the intent it started is left to
        // inspect.
        assertTrue(splash.isFinishing());
        // Takes the next started intent off Robolectric's queue, so each launch reads its own.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsLanguagesThenLaterRunsMain() throws Exception {
        // App.instance is already set by the time the application object exists.
        assertEquals(RuntimeEnvironment.getApplication(), App.instance);
        Intent next = launch();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        Activity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        View screen = language.getWindow().getDecorView();
        // The NATIVE graphics mode lets the decor view draw real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream fails unless a target directory exists relative to the working
        // directory.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // commit writes synchronously, before the second launch reads the code.
        App.instance.getSharedPreferences("language_code", 0).edit().putString("code", "en").commit();
        // With 'en' saved, the second launch routes to MainActivity.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
