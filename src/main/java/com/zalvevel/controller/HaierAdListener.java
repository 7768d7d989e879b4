package com.zalvevel.controller;

import com.google.android.gms.ads.a_2;

class HaierAdListener extends a_2
{
	final HaierTV_Models haierModels;

	HaierAdListener(HaierTV_Models models) {
		super();
		haierModels = models;
	}

	/**
	 * Hands the callback to HaierTV_Models.loadInterstitial on the activity held here.
	 */
	@Override
	public void a()
	{
	    haierModels.loadInterstitial();

	}



}
