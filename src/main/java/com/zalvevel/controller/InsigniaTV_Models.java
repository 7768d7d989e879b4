/*
 * Shows three Insignia model tabs over a swipeable pager and shows ads according to the no-ads
 * flag stored under noAds_KEY in the noAds_KEY_SP preferences. The flag defaults to 0 when unset.
 * With 0, an interstitial and the banner are loaded; with 1, the banner view is removed; any other
 * value leaves the banner in place but unloaded. The pager adapter takes its page count from the
 * tabs, and paired listeners keep the tab strip and pages in sync. Back shows the interstitial
 * only if ads are on and it has loaded.
 */
package com.zalvevel.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class InsigniaTV_Models extends AppCompatActivity {
    Boolean hasIrBlaster;
    InterstitialAd interstitialAd;

    /**
     * Read once in onCreate; it alone decides whether interstitialAd is ever created, and
     * onBackPressed relies on that.
     */
    int noAdsState;
    private TabLayout tabLayout;
    int unusedCounter = 0;

    InsigniaTvPagerAdapter pagerAdapter;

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
        if (noAdsState == 0) {
            showInterstitial();
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        final SharedPreferences getNoAdsState_UI_settings = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        final int NO_ADS_DEFAULT_STATE = 0;
        noAdsState = getNoAdsState_UI_settings.getInt("noAds_KEY", NO_ADS_DEFAULT_STATE);

        if (noAdsState == 0) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            loadInterstitial();
            interstitialAd.setAdListener(new InsigniaTvAdListener(this));
            final AdView bannerAdView = (AdView) findViewById(R.id.adView2);
            final AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);
        }
        else if (noAdsState == 1){
            final LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer);
            adsContainer.removeView(findViewById(R.id.adView2));
        }


        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Insignia"));
        tabLayout.addTab(tabLayout.newTab().setText("Insignia_NS-Series"));
        tabLayout.addTab(tabLayout.newTab().setText("Insignia_IS-Series"));

        // Unlike the centered tabs on the other model screens, these fill the width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The three tabs are added first so that getTabCount() hands the adapter the matching page
        // count of 3.
        pagerAdapter = new InsigniaTvPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // This listener updates the tab strip on swipes, and the tab listener below moves the
        // pager when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new InsigniaTvTabSelectedListener(this, viewPager));
    }

}
