// Stand-in for Google AdMob's AdListener: the two events an AdView reports. The failure carries
// only its message.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    /**
     * Takes a String here; the SDK passes a LoadAdError.
     */
    public void onAdFailedToLoad(String message) {
    }
}
