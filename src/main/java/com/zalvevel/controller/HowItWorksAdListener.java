/*
 * Close listener for the HowItWorks interstitial: each close asks the held screen for another ad
 * before the next show.
 */
package com.zalvevel.controller;

import com.google.android.gms.ads.AdListener;

class HowItWorksAdListener extends AdListener
{
	final HowItWorks howItWorks;

	HowItWorksAdListener(HowItWorks screen) {
		super();
		howItWorks = screen;
	}

	/**
	 * Hands the callback to HowItWorks.loadInterstitial on the activity held here.
	 */
	@Override
	public void onAdClosed()
	{
	    howItWorks.loadInterstitial();

	}



}
