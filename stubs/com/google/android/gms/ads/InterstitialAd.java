// Stand-in for the Google Mobile Ads interstitial, an ad service that can't be had here: no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** No network: the ad never becomes loaded. */
    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Always false, unlike a loaded SDK ad.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
