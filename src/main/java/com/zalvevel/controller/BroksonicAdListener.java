/*
 * Requests a new BroksonicTV interstitial each time the shown one is closed, through its
 * loadInterstitialAd.
 */
package com.zalvevel.controller;

import com.google.android.gms.ads.AdListener;

class BroksonicAdListener extends AdListener
{
	final BroksonicTV broksonicTv;

	BroksonicAdListener(BroksonicTV tv) {
		super();
		broksonicTv = tv;
	}

	@Override
	public void onAdClosed()
	{
	    broksonicTv.loadInterstitialAd();

	}



}
