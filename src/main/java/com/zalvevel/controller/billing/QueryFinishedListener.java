/*
 * Receives the inventory query result and the inventory it produced.
 */
package com.zalvevel.controller.billing;

public interface QueryFinishedListener {
    void onQueryFinished(BillingResult result, Inventory inventory);
}
