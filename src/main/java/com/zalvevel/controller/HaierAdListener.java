/*
 * Calls HaierTV_Models.loadInterstitial each time its interstitial is closed, so another ad load
 * begins.
 */
package com.zalvevel.controller;

import com.google.android.gms.ads.AdListener;

class HaierAdListener extends AdListener
{
	final HaierTV_Models haierModels;

	HaierAdListener(HaierTV_Models models) {
		super();
		haierModels = models;
	}

	@Override
	public void onAdClosed()
	{
	    haierModels.loadInterstitial();

	}



}
