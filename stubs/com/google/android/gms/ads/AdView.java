// Stand-in for the Google Mobile Ads banner view, an ad service that can't be had here: it loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No network: the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
