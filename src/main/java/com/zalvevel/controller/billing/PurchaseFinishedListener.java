/*
 * Receives a purchase outcome; the purchase is null unless the result succeeded.
 */
package com.zalvevel.controller.billing;

public interface PurchaseFinishedListener {
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
