/*
 * Immutable holder of one SKU, the key under which an Inventory stores it.
 */
package com.zalvevel.controller.billing;

/**
 * A bought item, known by its SKU.
 */
public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
