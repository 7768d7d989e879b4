/*
 * Calls FujitsuTV.loadInterstitialAd whenever its interstitial ad is closed, starting a new ad
 * load.
 */
package com.zalvevel.controller;

import com.google.android.gms.ads.AdListener;

class FujitsuAdListener extends AdListener
{
	final FujitsuTV fujitsuTv;

	FujitsuAdListener(FujitsuTV tv) {
		super();
		fujitsuTv = tv;
	}

	@Override
	public void onAdClosed()
	{
		fujitsuTv.loadInterstitialAd();

	}



}
