/*
 * Purchases keyed by SKU and filled only from inside the billing package. Adding a second purchase
 * with the same SKU replaces the first.
 */
package com.zalvevel.controller.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's purchases by SKU. getPurchase is null for an item that is not owned.
 */
public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    void add(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
