package com.zalvevel.controller;

import com.google.android.gms.ads.a_2;

class ZenithRTVAdListener extends a_2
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
	public void a()
	{
	    zenithRemote.loadInterstitialAd();

	}



}
