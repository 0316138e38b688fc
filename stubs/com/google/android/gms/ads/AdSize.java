// Stand-in for Google AdMob's AdSize: an anchored adaptive banner's height is 15% of its width,
// kept between 50 and 90 dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public final int widthDp;
    public final int heightDp;

    AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        int heightDp = Math.max(50, Math.min(90, Math.round(widthDp * 0.15f)));
        return new AdSize(widthDp, heightDp);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
