/*
 * Checks the remove-ads purchase from FirstScreen against the test BillingService. Unpaid, nothing
 * changes. Paid, the flag becomes 1, FirstScreen restarts itself with a toast, and screens created
 * afterwards lose their banner. A failed query or acknowledge leaves the flag at 0.
 */
package com.zalvevel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.vending.billing.BillingService;
import com.zalvevel.controller.billing.BillingResult;
import com.zalvevel.controller.billing.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private static int noAdsFlag() {
        // Reads with default 0, the same default the screens use.
        return RuntimeEnvironment.getApplication().getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE)
                .getInt("noAds_KEY", 0);
    }

    @Test
    public void removeAdsAgainstTheUnpaidStoreChangesNothing() {
        FirstScreen first = Robolectric.setupActivity(FirstScreen.class);
        first.findViewById(R.id.remove_ads_button).performClick();
        assertEquals(0, noAdsFlag());
        assertNull(ScreensTest.started(first));
        assertFalse(first.isFinishing());
        // The interstitial made at creation is left in place.
        assertNotNull(first.interstitialAd);
    }

    @Test
    public void aPaidPurchaseRemovesTheAds() {
        // Listing the SKU in the static paidFor collection makes the store accept the no_ads
        // purchase.
        BillingService.paidFor.add("no_ads");
        try {
            FirstScreen first = Robolectric.setupActivity(FirstScreen.class);
            first.findViewById(R.id.remove_ads_button).performClick();
            assertEquals(1, noAdsFlag());
            // The screen starts a fresh FirstScreen and finishes itself.
            assertEquals(FirstScreen.class, ScreensTest.started(first));
            assertTrue(first.isFinishing());
            assertEquals("All Ads are removed", ShadowToast.getTextOfLatestToast());
            // A screen created after the purchase reads 1 and builds no banner.
            assertNull(Robolectric.setupActivity(Magnavox1.class).findViewById(R.id.adView2));
        } finally {
            // Cleared in finally because paidFor is static and would carry over into other tests.
            BillingService.paidFor.clear();
        }
    }

    @Test
    public void aFailedQueryOrProcessingChangesNothing() {
        FirstScreen first = Robolectric.setupActivity(FirstScreen.class);
        // The inventory is not read after a failed query.
        first.purchaseListener.onQueryFinished(new BillingResult(BillingService.RESULT_NOT_PAID), null);
        // The store owns no no_ads, so processing it fails.
        first.billingHelper.processPurchase(new Purchase("no_ads"), first.inventoryListener);
        assertEquals(0, noAdsFlag());
        // Neither failure starts any screen.
        assertNull(ScreensTest.started(first));
    }
}
