package com.zalvevel.controller;

import com.zalvevel.controller.billing.BillingResult;
import com.zalvevel.controller.billing.Inventory;
import com.zalvevel.controller.billing.QueryFinishedListener;

class NoAdsQueryListener implements QueryFinishedListener
{
	final FirstScreen firstScreen;

	NoAdsQueryListener(FirstScreen activity) {
		firstScreen = activity;
	}

/**
 * The inventory is read only when the query did not fail. A null no_ads purchase means nothing is
 * processed, and getPurchase is called again for the argument.
 */
@Override
	public void onQueryFinished(BillingResult result, Inventory detail) {
// IF THE QUERY DID NOT FAIL AND THE PURCHASE IS NOT NULL
		if (!result.isFailure() && detail.getPurchase("no_ads") != null)
{
		// MANAGE PURCHASED 'NO ADS'
		firstScreen.billingHelper.processPurchase(detail.getPurchase("no_ads"), firstScreen.inventoryListener);
	}
	}

}
