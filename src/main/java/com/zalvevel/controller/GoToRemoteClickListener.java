/*
 * Opens GoToRemote from FirstScreen on each click, then calls showInterstitialIfLoaded only when
 * noAdsState is 0; any other value skips the ad.
 */
package com.zalvevel.controller;

import android.content.Intent;
import android.view.View;

class GoToRemoteClickListener implements View.OnClickListener
{
	final FirstScreen firstScreen;

	GoToRemoteClickListener(FirstScreen firstScreen) {
		this.firstScreen = firstScreen;
	}

	@Override
	public void onClick(View view) {
		Intent goToRemote = new Intent(firstScreen, GoToRemote.class);
		firstScreen.startActivity(goToRemote);

		if (firstScreen.noAdsState == 0) {
			firstScreen.showInterstitialIfLoaded();
		}}
}
