/*
 * Billing setup callback bound to a FirstScreen instance; when setup finishes it receives the
 * BillingResult and checks whether setup succeeded.
 */
package com.zalvevel.controller;

import com.zalvevel.controller.billing.BillingResult;
import com.zalvevel.controller.billing.SetupFinishedListener;

class FirstScreenPurchaseCheckListener implements SetupFinishedListener
{
	final FirstScreen firstScreen;

	FirstScreenPurchaseCheckListener(FirstScreen firstScreen) {
		this.firstScreen = firstScreen;
	}

	@Override
	public void onSetupFinished(BillingResult purchase) {
		if (!purchase.isSuccess()) {
		}
	}
}
