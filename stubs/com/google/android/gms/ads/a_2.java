// Stand-in for the ads SDK's ad listener (the real SDK is not served): a() runs when an
// interstitial is closed.
package com.google.android.gms.ads;

public abstract class a_2 {

    public void a() {
    }
}
