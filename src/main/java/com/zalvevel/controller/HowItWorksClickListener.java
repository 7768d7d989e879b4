/*
 * Starts the HowItWorks Activity from FirstScreen on each click; unlike GoToRemoteClickListener,
 * it never triggers an interstitial.
 */
package com.zalvevel.controller;

import android.content.Intent;
import android.view.View;

class HowItWorksClickListener implements View.OnClickListener
{
	final FirstScreen firstScreen;

	HowItWorksClickListener(FirstScreen firstScreen) {
		this.firstScreen = firstScreen;
	}

	@Override
	public void onClick(View view) {
		Intent howItWorksView = new Intent(firstScreen, HowItWorks.class);
		firstScreen.startActivity(howItWorksView);
	}
}
