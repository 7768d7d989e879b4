/*
 * Broksonic remote screen whose only behaviour is its ad. onCreate reads the shared noAds flag
 * once, and only a 0 creates an interstitial, starts loading it and attaches a close listener. On
 * back the ad is shown if it has finished loading, and then the screen finishes.
 */
package com.zalvevel.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Broksonic remote screen. It shows only its title, and an interstitial ad on back unless ads have been
 * switched off.
 */
public class BroksonicTV extends Activity {
    private int noAdsState;
    /**
     * Null whenever the flag was nonzero at creation, which is why every use sits behind the
     * noAdsState check.
     */
    InterstitialAd interstitialAd;

    /**
     * While the ad is still loading, nothing is shown and nothing is kept for later.
     */
    private void showInterstitial() {
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    final void loadInterstitialAd() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // interstitialAd exists only when noAdsState is 0.
        if (noAdsState == 0) {
            showInterstitial();
        }

        // Runs whether or not an ad was shown.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final SharedPreferences getNoAdsState_UI_settings = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        final int NO_ADS_DEFAULT_STATE = 0;
        // Any stored value other than 0 turns ads off, not only 1.
        noAdsState = getNoAdsState_UI_settings.getInt("noAds_KEY", NO_ADS_DEFAULT_STATE);

        if (noAdsState == 0) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            loadInterstitialAd();
            interstitialAd.setAdListener(new BroksonicAdListener(this));
        }
    }
}
