package com.zalvevel.controller;

import com.google.android.gms.ads.a_2;

class JvcAdListener extends a_2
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
	public void a()
	{
	    jvcModels.loadInterstitial();

	}



}
