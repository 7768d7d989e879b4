/*
 * Close listener for the JVC model screen's interstitial; each close triggers a new ad load.
 */
package com.zalvevel.controller;

import com.google.android.gms.ads.AdListener;

class JvcAdListener extends AdListener
{
	final JVC_Models jvcModels;

	JvcAdListener(JVC_Models models) {
		super();
		jvcModels = models;
	}

	/**
	 * Hands the callback to JVC_Models.loadInterstitial on the activity held here.
	 */
	@Override
	public void onAdClosed()
	{
	    jvcModels.loadInterstitial();

	}



}
