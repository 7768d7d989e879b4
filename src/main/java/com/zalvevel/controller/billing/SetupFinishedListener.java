/*
 * Receives the billing service's connect result once setup has run.
 */
package com.zalvevel.controller.billing;

public interface SetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
