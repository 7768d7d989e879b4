// Stand-in for the ads SDK's ad listener (the real SDK is not served): onAdClosed() runs when an
// interstitial is closed.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here, whereas the SDK's listener also has load and failure callbacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
