package com.zalvevel.controller;

import com.google.android.gms.ads.a_2;

class InsigniaTvAdListener extends a_2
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
	public void a()
	{
	    insigniaModels.loadInterstitial();

	}



}
