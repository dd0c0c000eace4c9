/*
 * Sets up Google Mobile Ads for the app. The constructor creates one interstitial and starts
 * loading it, and a listener loads it again after each close or failed load, so
 * showFullInterstitial can show it whenever a load has finished. banner and smartBanner each build
 * a new AdView inside a LinearLayout and start its request. The caller then adds the returned
 * layout to its own screen. Both ad unit ids come from MainActivity constants.
 */
package com.zennora.Wireless.Display.commun;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zennora.Wireless.Display.activities.MainActivity;

public class ADSNetwork {
    /**
     * A single interstitial is kept for the object's lifetime, and each reload refills this same
     * instance.
     */
    private InterstitialAd  interstitialAd;
    private Context context;



    /**
     * Any exception while setting up the interstitial is swallowed, so construction never fails
     * but interstitialAd may then stay null.
     */
    public ADSNetwork(Context context) {
        this.context = context;
        try {
            findAd();
        } catch (Exception e) {
        }
    }

    private void findAd() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL);
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);

        // Reload a fresh interstitial whenever one is closed or fails to load
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdRequest request = new AdRequest.Builder().build();
                interstitialAd.loadAd(request);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed load is retried at once with a new request, with no delay or retry
                // limit.
                AdRequest request = new AdRequest.Builder().build();
                interstitialAd.loadAd(request);
            }
        });
    }

    public void showFullInterstitial() {

            // The ad is shown only after a load has finished; otherwise the call does nothing, so
            // callers need no readiness check.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }

    }



    /* Ads Banner */
    @SuppressLint("NewApi")
    public LinearLayout banner() {
        // Each call builds a new AdView, so every returned layout holds its own ad and request.
        LinearLayout ll = new LinearLayout(context);
        AdView adView = new AdView(context);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The LinearLayout drops these params' gravity, so it centers the banner itself.
        ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        adView.setLayoutParams(lParams);
        ll.setGravity(Gravity.CENTER);
        adView.setAdUnitId(MainActivity.ADMOB_BANNER);
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(adRequest);
        ll.addView(adView);

        return ll;
    }

    /* Ads Smart Banner */
    public LinearLayout smartBanner() {
        LinearLayout ll = new LinearLayout(context);
        AdView adView = new AdView(context);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.setAdUnitId(MainActivity.ADMOB_BANNER);
        // SMART_BANNER sizes the ad to the screen width. No layout params or gravity are set here,
        // unlike banner().
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.loadAd(adRequest);
        ll.addView(adView);

        return ll;
    }
}
