/*
 * Keeps a static handle to the running application object, set in onCreate, and starts Firebase
 * Analytics at launch.
 */
package com.wellatec.ledbanner;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

public class App extends Application {

    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // Initialize Firebase Analytics
        FirebaseAnalytics.getInstance(this);
    }
}
