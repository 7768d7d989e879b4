/*
 * Close listener for the Magnavox1 interstitial: every close makes the held remote start loading
 * its next ad.
 */
package com.zalvevel.controller;

import com.google.android.gms.ads.AdListener;

class Magnavox1AdListener extends AdListener
{
	final Magnavox1 magnavoxRemote;

	Magnavox1AdListener(Magnavox1 remote) {
		super();
		magnavoxRemote = remote;
	}

	/**
	 * Hands the callback to Magnavox1.loadInterstitial on the activity held here.
	 */
	@Override
	public void onAdClosed()
	{
	    magnavoxRemote.loadInterstitial();

	}



}
