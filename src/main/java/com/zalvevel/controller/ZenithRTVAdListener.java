/*
 * Close listener for the ZenithRTV interstitial: every close makes the held remote request a fresh
 * ad.
 */
package com.zalvevel.controller;

import com.google.android.gms.ads.AdListener;

class ZenithRTVAdListener extends AdListener
{
	final ZenithRTV zenithRemote;

	ZenithRTVAdListener(ZenithRTV remote) {
		super();
		zenithRemote = remote;
	}

	/**
	 * Hands the callback to ZenithRTV.loadInterstitialAd on the activity held here.
	 */
	@Override
	public void onAdClosed()
	{
	    zenithRemote.loadInterstitialAd();

	}



}
