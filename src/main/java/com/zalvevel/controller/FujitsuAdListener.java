package com.zalvevel.controller;

import com.google.android.gms.ads.a_2;

class FujitsuAdListener extends a_2
{
	final FujitsuTV fujitsuTv;

	FujitsuAdListener(FujitsuTV tv) {
		super();
		fujitsuTv = tv;
	}

	/**
	 * Hands the callback to FujitsuTV.loadInterstitialAd on the activity held here.
	 */
	@Override
	public void a()
	{
		fujitsuTv.loadInterstitialAd();

	}



}
