package com.zalvevel.controller;

import com.google.android.gms.ads.a_2;

class HowItWorksAdListener extends a_2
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
	public void a()
	{
	    howItWorks.loadInterstitial();

	}



}
