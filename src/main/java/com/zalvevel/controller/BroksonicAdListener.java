package com.zalvevel.controller;

import com.google.android.gms.ads.a_2;

class BroksonicAdListener extends a_2
{
	final BroksonicTV broksonicTv;

	BroksonicAdListener(BroksonicTV tv) {
		super();
		broksonicTv = tv;
	}

	/**
	 * Hands the callback to BroksonicTV.loadInterstitialAd on the activity held here.
	 */
	@Override
	public void a()
	{
	    broksonicTv.loadInterstitialAd();

	}



}
