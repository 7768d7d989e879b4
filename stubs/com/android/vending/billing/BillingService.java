// Stand-in for the store's billing service (a store is not rebuilt). It answers unpaid: set-up
// succeeds, a purchase is refused as not paid and nothing is owned, unless a test's own call has
// put the item in paidFor.
package com.android.vending.billing;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_NOT_PAID = 1;
    public static final int RESULT_NOT_OWNED = 8;

    /** The items the user has paid for. Only a test adds to it. */
    public static final Set<String> paidFor = new HashSet<>();

    private BillingService() {
    }

    public static int connect() {
        return RESULT_OK;
    }

    public static int buy(String sku) {
        return paidFor.contains(sku) ? RESULT_OK : RESULT_NOT_PAID;
    }

    public static List<String> owned() {
        return new ArrayList<>(paidFor);
    }

    public static int acknowledge(String sku) {
        return paidFor.contains(sku) ? RESULT_OK : RESULT_NOT_OWNED;
    }
}
