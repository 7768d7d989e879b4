/*
 * Close listener for the Insignia model screen's interstitial; every close requests a new ad for
 * the next show.
 */
package com.zalvevel.controller;

import com.google.android.gms.ads.AdListener;

class InsigniaTvAdListener extends AdListener
{
	final InsigniaTV_Models insigniaModels;

	InsigniaTvAdListener(InsigniaTV_Models models) {
		super();
		insigniaModels = models;
	}

	/**
	 * Hands the callback to InsigniaTV_Models.loadInterstitial on the activity held here.
	 */
	@Override
	public void onAdClosed()
	{
	    insigniaModels.loadInterstitial();

	}



}
