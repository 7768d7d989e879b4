package com.zalvevel.controller;

import com.google.android.gms.ads.a_2;

class FirstScreenAdListener extends a_2
{
	final FirstScreen firstScreen;

	FirstScreenAdListener(FirstScreen firstScreen) {
		super();
		this.firstScreen = firstScreen;
	}

	/**
	 * Hands the callback to FirstScreen.loadInterstitial on the activity held here.
	 */
	@Override
	public void a() {
		firstScreen.loadInterstitial();
	}
}
