/*
 * Receives the acknowledge outcome together with the purchase it was for.
 */
package com.zalvevel.controller.billing;

public interface PurchaseProcessedListener {
    void onPurchaseProcessed(Purchase purchase, BillingResult result);
}
