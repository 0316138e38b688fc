// Stand-in for Google AdMob's AdMobAdapter: only names the network that extras are meant for.
package com.google.ads.mediation.admob;

/**
 * Empty in this stub, unlike the SDK's mediation adapter class.
 */
public final class AdMobAdapter {
}
