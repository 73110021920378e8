// Stand-in for the Google Mobile Ads SDK entry point, an ad service that can't be had here: it starts nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
