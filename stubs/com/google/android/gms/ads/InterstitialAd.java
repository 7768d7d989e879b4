// Stand-in for the ads SDK's interstitial (the real SDK is not served). Loading marks the ad
// loaded; showing a loaded ad uses it up, and it is then reported closed through the listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                // The SDK calls onAdClosed later, when the user dismisses the ad, but here it runs
                // inside show().
                listener.onAdClosed();
            }
        }
    }
}
