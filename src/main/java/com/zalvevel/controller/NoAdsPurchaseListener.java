package com.zalvevel.controller;

import com.zalvevel.controller.billing.BillingResult;
import com.zalvevel.controller.billing.Purchase;
import com.zalvevel.controller.billing.PurchaseFinishedListener;

class NoAdsPurchaseListener implements PurchaseFinishedListener
{
	final FirstScreen firstScreen;

	NoAdsPurchaseListener(FirstScreen activity) {
		firstScreen = activity;
	}

	/**
	 * Because isFailure is checked first, getSku is read only for results that did not fail.
	 * "no_ads" must match the SKU used by both other no-ads listeners.
	 */
	@Override
	public void onPurchaseFinished(BillingResult purchase, Purchase detail) {
		// IF USER'S PURCHASE DID NOT FAIL AND THE PRODUCT ID MATCHES
		if (!purchase.isFailure() && detail.getSku().equals("no_ads")) {
			// QUERY FOR USER'S PURCHASED 'NO ADS'
			firstScreen.billingHelper.queryInventory(firstScreen.purchaseListener);
		}

	}

}
