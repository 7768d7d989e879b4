/*
 * Wraps a store response code. Only 0 counts as success; every other code, negative ones included,
 * counts as failure.
 */
package com.zalvevel.controller.billing;

/**
 * What the store answered: its response code, where 0 is success.
 */
public class BillingResult {
    private final int response;

    public BillingResult(int response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
