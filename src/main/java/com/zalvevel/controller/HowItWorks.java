/*
 * Shows a static help layout and, when the no-ads flag under noAds_KEY is 0 (the default when it
 * was never stored), loads an interstitial. That ad is shown on back only once it has loaded.
 * There is no banner on this screen, so any other flag value simply leaves ads off.
 */
package com.zalvevel.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class HowItWorks extends Activity{
    private int noAdsState;
    InterstitialAd interstitialAd;

    int unusedCounter = 0;

    private void showInterstitial() {
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    final void loadInterstitial() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // interstitialAd exists only when noAdsState is 0, so this check also keeps
        // showInterstitial from reaching a null ad.
        if (noAdsState == 0) {
            showInterstitial();
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_it_works);

        final SharedPreferences getNoAdsState_UI_settings = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        final int NO_ADS_DEFAULT_STATE = 0;
        noAdsState = getNoAdsState_UI_settings.getInt("noAds_KEY", NO_ADS_DEFAULT_STATE);

        if (noAdsState == 0) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            loadInterstitial();
            interstitialAd.setAdListener(new HowItWorksAdListener(this));
        }
    }
}
