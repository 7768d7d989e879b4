/*
 * Main screen. onCreate fills the static brand list and adapter and reads the shared noAds flag;
 * only when the flag is 0 does it create and load an interstitial. It then wires the three buttons
 * and starts billing setup. The remove-ads button buys the "no_ads" SKU, and when the store
 * accepts it the flag becomes 1 and the screen restarts itself.
 */
package com.zalvevel.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zalvevel.controller.billing.BillingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen. It builds the brand rows that GoToRemote shows, offers the "no ads" purchase, and
 * has an interstitial ad unless ads have been switched off.
 */
public class FirstScreen extends Activity {

    // The order is the one ModelSelectionListener tests the names in.
    private static final String[] BRAND_NAMES = {"SAMSUNG", "SONY", "LG", "SHARP", "Panasonic",
            "PHILIPS", "RCA", "Toshiba", "Sanyo", "Vizio", "Magnavox", "JVC", "Sansui", "Emerson",
            "Broksonic", "Bush", "Denon", "Element", "Haier", "Insignia", "Kogan", "Fujitsu",
            "Proscan", "Pioneer", "Westinghouse", "Zenith"};

    /**
     * Static so GoToRemote can read it; each onCreate replaces both the list and the adapter with
     * new ones.
     */
    static List<Brand> brands;
    /**
     * Built with the FirstScreen instance that created it as its context.
     */
    static ArrayAdapter<Brand> brandAdapter;

    int noAdsState;
    /**
     * Null when the flag was nonzero at creation, so callers must check noAdsState first.
     */
    InterstitialAd interstitialAd;

    BillingHelper billingHelper;
    NoAdsQueryListener purchaseListener;
    NoAdsPurchaseResultListener inventoryListener;

    final void loadInterstitial() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * While the ad is still loading, nothing is shown and nothing is kept for later.
     */
    final void showInterstitialIfLoaded() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_screen);

        brands = new ArrayList<>();
        for (String name : BRAND_NAMES) {
            brands.add(new Brand(name));
        }
        // simple_list_item_1 shows each Brand through toString, that is, its bare name.
        brandAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, brands);

        final SharedPreferences getNoAdsState_UI_settings = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        final int NO_ADS_DEFAULT_STATE = 0;
        // A missing key reads as 0, so ads stay on until a 1 is stored.
        noAdsState = getNoAdsState_UI_settings.getInt("noAds_KEY", NO_ADS_DEFAULT_STATE);

        if (noAdsState == 0) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            loadInterstitial();
            interstitialAd.setAdListener(new FirstScreenAdListener(this));
        }

        findViewById(R.id.go_to_remote_button).setOnClickListener(new GoToRemoteClickListener(this));
        findViewById(R.id.how_it_works_button).setOnClickListener(new HowItWorksClickListener(this));

        purchaseListener = new NoAdsQueryListener(this);
        inventoryListener = new NoAdsPurchaseResultListener(this);
        billingHelper = new BillingHelper();
        // startSetup calls its listener before returning, so the two billing listeners are built
        // first and already exist when that callback runs.
        billingHelper.startSetup(new FirstScreenPurchaseCheckListener(this));

        findViewById(R.id.remove_ads_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap starts a new purchase of "no_ads"; if the store has not been paid,
                // nothing changes.
                billingHelper.launchPurchaseFlow("no_ads", new NoAdsPurchaseListener(FirstScreen.this));
            }
        });
    }
}
