package com.zalvevel.controller;

import com.google.android.gms.ads.a_2;

class Magnavox1AdListener extends a_2
{
	final Magnavox1 magnavoxRemote;

	Magnavox1AdListener(Magnavox1 remote) {
		super();
		magnavoxRemote = remote;
	}

	/**
	 * Hands the callback to Magnavox1.loadInterstitial on the activity held here.
	 */
	@Override
	public void a()
	{
	    magnavoxRemote.loadInterstitial();

	}



}
