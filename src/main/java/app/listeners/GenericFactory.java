package app.listeners;

import P.w0_2;

import android.view.View;

import com.wellatec.ledbanner.activities.AboutActivity;
import com.wellatec.ledbanner.activities.CreateLedBanner;
import com.wellatec.ledbanner.activities.ExploreActivity;
import com.wellatec.ledbanner.activities.LanguageActivity;
import com.wellatec.ledbanner.activities.LedActivity;
import com.wellatec.ledbanner.activities.MainActivity;
import com.wellatec.ledbanner.activities.OnBoardingActivity;
import com.wellatec.ledbanner.activities.PlayGifActivity;
import com.wellatec.ledbanner.activities.SavedConfigActivity;
import com.wellatec.ledbanner.activities.SavedMediaActivity;
import com.wellatec.ledbanner.activities.SettingActivity;
import com.wellatec.ledbanner.activities.SplashActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import w2.x_2;

/**
 * The kind is fixed at construction. It picks which collection d() creates and which branch e()
 * takes, though every e() branch does the same padding.
 */
public final class GenericFactory implements P.r_2, x_2, x3.o_2 {
    public final int kind;

    public GenericFactory(int kind) {
        this.kind = kind;
    }

    // Creates an empty collection or map of the selected kind.
    @Override
    public Object d() {
        // Only kinds 13 to 20 have their own type. Any other kind, including 0 to 12 and
        // negatives, gets a LinkedHashMap. Every call returns a fresh instance, so callers never
        // share one.
        switch (this.kind) {
            case 13: return new x3.n_2(true);
            // With no comparator, elements must be mutually comparable or inserts throw
            // ClassCastException. The same holds for keys of the two sorted maps below.
            case 14: return new TreeSet();
            case 15: return new LinkedHashSet();
            case 16: return new ArrayDeque();
            case 17: return new ArrayList();
            // This map and the ConcurrentHashMap below reject null keys and values, while the
            // LinkedHashMap default accepts them.
            case 18: return new ConcurrentSkipListMap();
            case 19: return new ConcurrentHashMap();
            case 20: return new TreeMap();
            default: return new LinkedHashMap();
        }
    }

    // Pads the view by the insets of type mask 7 and passes the insets on unchanged.
    @Override
    public w0_2 e(View view, w0_2 windowInsets) {
        // Kinds above 10 share the default branch.
        switch (this.kind) {
            case 0:
                int aboutDefault = AboutActivity.DEFAULT_VALUE;
                H.c_2 systemBarInsets = windowInsets.a.f(7);
                // The fields a, b, c and d map to left, top, right and bottom in that order.
                // Padding is replaced, not added, so repeated calls do not accumulate.
                view.setPadding(systemBarInsets.a, systemBarInsets.b, systemBarInsets.c, systemBarInsets.d);
                return windowInsets;
            case 1:
                int createDefault = CreateLedBanner.DEFAULT_VALUE;
                H.c_2 systemBarInsets2 = windowInsets.a.f(7);
                view.setPadding(systemBarInsets2.a, systemBarInsets2.b, systemBarInsets2.c, systemBarInsets2.d);
                return windowInsets;
            case 2:
                int exploreDefault = ExploreActivity.DEFAULT_VALUE;
                H.c_2 systemBarInsets3 = windowInsets.a.f(7);
                view.setPadding(systemBarInsets3.a, systemBarInsets3.b, systemBarInsets3.c, systemBarInsets3.d);
                return windowInsets;
            case 3:
                int languageDefault = LanguageActivity.DEFAULT_VALUE;
                H.c_2 systemBarInsets4 = windowInsets.a.f(7);
                view.setPadding(systemBarInsets4.a, systemBarInsets4.b, systemBarInsets4.c, systemBarInsets4.d);
                return windowInsets;
            case 4:
                int ledDefault = LedActivity.DEFAULT_VALUE;
                H.c_2 systemBarInsets5 = windowInsets.a.f(7);
                view.setPadding(systemBarInsets5.a, systemBarInsets5.b, systemBarInsets5.c, systemBarInsets5.d);
                return windowInsets;
            case 5:
                int mainDefault = MainActivity.DEFAULT_VALUE;
                H.c_2 systemBarInsets6 = windowInsets.a.f(7);
                view.setPadding(systemBarInsets6.a, systemBarInsets6.b, systemBarInsets6.c, systemBarInsets6.d);
                return windowInsets;
            case 6:
                int onBoardingIndex = OnBoardingActivity.DEFAULT_INDEX;
                H.c_2 systemBarInsets7 = windowInsets.a.f(7);
                view.setPadding(systemBarInsets7.a, systemBarInsets7.b, systemBarInsets7.c, systemBarInsets7.d);
                return windowInsets;
            case 7:
                int playGifIndex = PlayGifActivity.DEFAULT_INDEX;
                H.c_2 systemBarInsets8 = windowInsets.a.f(7);
                view.setPadding(systemBarInsets8.a, systemBarInsets8.b, systemBarInsets8.c, systemBarInsets8.d);
                return windowInsets;
            case 8:
                int savedConfigIndex = SavedConfigActivity.DEFAULT_INDEX;
                H.c_2 systemBarInsets9 = windowInsets.a.f(7);
                view.setPadding(systemBarInsets9.a, systemBarInsets9.b, systemBarInsets9.c, systemBarInsets9.d);
                return windowInsets;
            case 9:
                int savedMediaIndex = SavedMediaActivity.DEFAULT_INDEX;
                H.c_2 systemBarInsets10 = windowInsets.a.f(7);
                view.setPadding(systemBarInsets10.a, systemBarInsets10.b, systemBarInsets10.c, systemBarInsets10.d);
                return windowInsets;
            case 10:
                int settingIndex = SettingActivity.DEFAULT_INDEX;
                H.c_2 systemBarInsets11 = windowInsets.a.f(7);
                view.setPadding(systemBarInsets11.a, systemBarInsets11.b, systemBarInsets11.c, systemBarInsets11.d);
                return windowInsets;
            default:
                int splashIndex = SplashActivity.DEFAULT_INDEX;
                H.c_2 systemBarInsets12 = windowInsets.a.f(7);
                view.setPadding(systemBarInsets12.a, systemBarInsets12.b, systemBarInsets12.c, systemBarInsets12.d);
                return windowInsets;
        }
    }
}
