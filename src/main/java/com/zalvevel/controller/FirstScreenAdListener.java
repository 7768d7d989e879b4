/*
 * Calls FirstScreen.loadInterstitial each time its interstitial is closed, so a fresh ad load
 * starts.
 */
package com.zalvevel.controller;

import com.google.android.gms.ads.AdListener;

class FirstScreenAdListener extends AdListener
{
	final FirstScreen firstScreen;

	FirstScreenAdListener(FirstScreen firstScreen) {
		super();
		this.firstScreen = firstScreen;
	}

	@Override
	public void onAdClosed() {
		firstScreen.loadInterstitial();
	}
}
