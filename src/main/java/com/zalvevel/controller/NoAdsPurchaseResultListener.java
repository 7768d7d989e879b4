/*
 * Completes the no-ads purchase. When processing succeeds for SKU no_ads, it stores noAds_KEY = 1
 * in the private noAds_KEY_SP preferences and relaunches FirstScreen with a confirmation toast.
 * Any failure or other SKU leaves everything unchanged.
 */
package com.zalvevel.controller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.zalvevel.controller.billing.BillingResult;
import com.zalvevel.controller.billing.Purchase;
import com.zalvevel.controller.billing.PurchaseProcessedListener;

class NoAdsPurchaseResultListener implements PurchaseProcessedListener
{
	final FirstScreen firstScreen;

	NoAdsPurchaseResultListener(FirstScreen activity) {
		firstScreen = activity;
	}

	@Override
	public void onPurchaseProcessed(Purchase detail, BillingResult purchase) {
		// IF USER PURCHASE WAS SUCCESSFUL AND PRODUCT ID MATCHES
		if (purchase.isSuccess() && detail.getSku().equals("no_ads")) {
			SharedPreferences noAdsSP = firstScreen.getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
			SharedPreferences.Editor noAdsSPEdit = noAdsSP.edit();

			// 1 is the value ZenithRTV.onCreate treats as ads removed; the default read there is
			// 0.
			noAdsSPEdit.putInt("noAds_KEY", 1);

			// apply updates the in-memory preferences at once and writes to disk in the
			// background, so the relaunched screen already sees the new value.
			noAdsSPEdit.apply();

// RELOAD ACTIVITY AND DISPLAY RESULTS
			Intent firstScreen = new Intent(NoAdsPurchaseResultListener.this.firstScreen, FirstScreen.class);
			// The local Intent named firstScreen hides the field, hence the qualified this; the
			// old screen is finished so only the new instance remains.
			NoAdsPurchaseResultListener.this.firstScreen.startActivity(firstScreen);
			NoAdsPurchaseResultListener.this.firstScreen.finish();
			Toast.makeText(NoAdsPurchaseResultListener.this.firstScreen.getApplicationContext(), "All Ads are removed", Toast.LENGTH_SHORT).show();
		}
	}

}
