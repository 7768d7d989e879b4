/*
 * Thin layer over BillingService. Each method makes one service call, wraps the response code in a
 * BillingResult and calls the given listener before returning, so every answer arrives
 * synchronously.
 */
package com.zalvevel.controller.billing;

import com.android.vending.billing.BillingService;

/**
 * Talks to the store's billing service. Each call answers through its listener with what the
 * store said.
 */
public class BillingHelper {

    public void startSetup(SetupFinishedListener listener) {
        listener.onSetupFinished(new BillingResult(BillingService.connect()));
    }

    /**
     * The purchase is handed on only when the store took the payment; otherwise it is null.
     */
    public void launchPurchaseFlow(String sku, PurchaseFinishedListener listener) {
        BillingResult result = new BillingResult(BillingService.buy(sku));
        listener.onPurchaseFinished(result, result.isSuccess() ? new Purchase(sku) : null);
    }

    /**
     * Always reports RESULT_OK; the inventory holds one Purchase for each SKU the service lists as
     * owned.
     */
    public void queryInventory(QueryFinishedListener listener) {
        Inventory inventory = new Inventory();
        for (String sku : BillingService.owned()) {
            inventory.add(new Purchase(sku));
        }
        listener.onQueryFinished(new BillingResult(BillingService.RESULT_OK), inventory);
    }

    public void processPurchase(Purchase purchase, PurchaseProcessedListener listener) {
        // The result is the service's acknowledge response for the purchase's SKU.
        listener.onPurchaseProcessed(purchase, new BillingResult(BillingService.acknowledge(purchase.getSku())));
    }
}
