/*
 * Builds the home menu: a grid of cards, each opening one text-tool activity, plus a button that
 * asks for the draw-over-other-apps permission. onCreateView inflates the layout, then init finds
 * the views and starts loading one banner and four interstitial ads, and then listeners wires the
 * clicks. Every card click first calls loadAds, which keeps a click counter in SharedPref under
 * "click_number". It shows the first loaded interstitial only when the counter reaches 3. The
 * overlay permission result comes back through onActivityResult, matched by the request code.
 */
package com.zentetra.smarttext.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.zentetra.smarttext.ASCIIEmoticonsActivity;
import com.zentetra.smarttext.BlankTextActivity;
import com.zentetra.smarttext.R;
import com.zentetra.smarttext.RandomTextActivity;
import com.zentetra.smarttext.RepeatedTextActivity;
import com.zentetra.smarttext.SharedPref;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class HomeFragment extends Fragment {


    /**
     * Request code passed to startActivityForResult for the overlay settings screen;
     * onActivityResult compares against it to pick out that result.
     */
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084;
    View view;
    Button addPermission;
    /**
     * Home cards, one per tool screen; each is looked up in init and given a click listener in
     * listeners.
     */
    CardView repeatedTextLayout,randomTextLayout,ASCIILayout,blankTextLayout,crazyTextLayout,emojiTranslatorLayout,fbinstaLayout,repeatedLettersLayout;

    private AdView mAdView;
    /**
     * Four interstitials, each with its own ad unit id, so loadAds can fall back to another one
     * when earlier ones have not finished loading.
     */
    InterstitialAd interstitialAd,interstitialAd2,interstitialAd3,interstitialAd4;
    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_home, container, false);
        // init must run before listeners, since listeners calls setOnClickListener on the views
        // that init assigns.
        init();
        listeners();
        return view;
    }

    private void init() {
        MobileAds.initialize(getContext(), getString(R.string.ad_application_id));

        mAdView = view.findViewById(R.id.adView);

        mAdView.loadAd(new AdRequest.Builder().build());


        // Each interstitial is created and loadAd is called once here, when the fragment view is
        // created.
        interstitialAd =new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getContext().getString(R.string.adInterstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd2 =new InterstitialAd(getContext());
        interstitialAd2.setAdUnitId(getContext().getString(R.string.adInterstitial2));
        interstitialAd2.loadAd(new AdRequest.Builder().build());

        interstitialAd3 =new InterstitialAd(getContext());
        interstitialAd3.setAdUnitId(getContext().getString(R.string.adInterstitial3));
        interstitialAd3.loadAd(new AdRequest.Builder().build());

        interstitialAd4 =new InterstitialAd(getContext());
        interstitialAd4.setAdUnitId(getContext().getString(R.string.adInterstitial4));
        interstitialAd4.loadAd(new AdRequest.Builder().build());


        repeatedTextLayout =view.findViewById(R.id.repeatedTextLayout);
        randomTextLayout =view.findViewById(R.id.randomText_layout);
        ASCIILayout =view.findViewById(R.id.ASCIILayout);
        blankTextLayout =view.findViewById(R.id.blankTextLayout);
        crazyTextLayout =view.findViewById(R.id.crazyTextLayout);
        emojiTranslatorLayout =view.findViewById(R.id.EmojiTranslatorLayout);
        fbinstaLayout =view.findViewById(R.id.fbinstaLayout);
        repeatedLettersLayout =view.findViewById(R.id.repeatedLettersLayout);
        addPermission =view.findViewById(R.id.getPermission_button);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the overlay request is handled here; other request codes go straight to the
        // superclass call below.
        if (requestCode == CODE_DRAW_OVER_OTHER_APP_PERMISSION) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(getContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                // When the result code is not RESULT_OK, the actual permission state is checked
                // again with canDrawOverlays, and the toast shows "Granted" if the permission is
                // in fact held.
                Toast.makeText(getContext(), Settings.canDrawOverlays(getContext()) ? "Granted" : "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void listeners() {
        addPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The settings screen is only opened on API 23 and above, and only while the
                // permission is missing; otherwise the button does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(getContext())) {
                        //Open the overlay permission settings for this app:
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getActivity().getPackageName()));
                        startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION);

                    }
                }
            }
        });

        repeatedTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadAds runs before startActivity on every card, so the counter advances and any
                // ad is shown before the tool screen opens.
                loadAds();

                startActivity(new Intent(getContext(), RepeatedTextActivity.class));
            }
        });

        randomTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                startActivity(new Intent(getContext(), RandomTextActivity.class));
            }
        });

        ASCIILayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                startActivity(new Intent(getContext(), ASCIIEmoticonsActivity.class));
            }
        });

        blankTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                startActivity(new Intent(getContext(), BlankTextActivity.class));
            }
        });

        crazyTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                startActivity(new Intent(getContext(), CrazyTextActivity.class));
            }
        });

        emojiTranslatorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                startActivity(new Intent(getContext(), EmojiTranslatorActivity.class));

            }
        });

        fbinstaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                startActivity(new Intent(getContext(), FBInstaActivity.class));

            }
        });
        repeatedLettersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAds();
                startActivity(new Intent(getContext(), RepeatedLettersActivity.class));

            }
        });

    }

    /**
     * Rations interstitials by a stored click count. With no stored value the default of 3
     * applies, so the very first card click may show an ad. After that the counter is reset to 0
     * and goes 0→1→2→3 over three clicks, so an ad is attempted again on the fourth.
     */
    private void loadAds() {
        SharedPref.init(getContext());
        int click =SharedPref.read("click_number",3);
        if (click>=3){
            // Shows the first interstitial, in order 1 to 4, whose isLoaded() is true. If none is
            // loaded, it only logs a message.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }else if (interstitialAd2.isLoaded()) {
                interstitialAd2.show();
            }else if (interstitialAd3.isLoaded()){
                interstitialAd3.show();
            }else if (interstitialAd4.isLoaded()){
                interstitialAd4.show();
            }else {
                Log.d("TAG", "The interstitial wasn't loaded yet.-----------------------------------");
            }

            // The counter resets whether or not an ad was actually shown, so a round with nothing
            // loaded still starts a new count of four clicks.
            SharedPref.write("click_number",0);
        }else {
            // Below the threshold, the incremented count is written back so it survives across
            // clicks and fragment instances.
            ++click;
            SharedPref.write("click_number",click);
        }

    }

}
