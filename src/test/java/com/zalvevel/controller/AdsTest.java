/*
 * Checks the interstitial behaviour shared by the ad-bearing screens through the noAds preference.
 * At 0 each screen holds a loaded ad, loads again after a close, and shows the ad on back before
 * finishing. At 1 no ad is created, the adView2 banner is absent, and back still finishes.
 * FirstScreen is checked the same way through its go-to-remote button.
 */
package com.zalvevel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Every class listed here must declare an interstitialAd field and, with ads on, a close
     * listener that loads again.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(HowItWorks.class,
            HaierTV_Models.class, InsigniaTV_Models.class, JVC_Models.class, Magnavox1.class,
            ZenithRTV.class, BroksonicTV.class, FujitsuTV.class);

    /**
     * commit writes at once, so the next activity's onCreate reads the new value.
     */
    static void setNoAds(int flag) {
        RuntimeEnvironment.getApplication().getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE)
                .edit().putInt("noAds_KEY", flag).commit();
    }

    /**
     * getDeclaredField finds only fields declared on the screen's own class, not inherited ones.
     */
    private static InterstitialAd interstitial(Activity screen) throws Exception {
        Field field = screen.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(screen);
    }

    /** Counts the closings of the ad it is set on, and loads nothing. */
    private static class ClosedCounter extends AdListener {
        int closed;

        @Override
        public void onAdClosed() {
            closed++;
        }
    }

    @Test
    public void backShowsTheLoadedInterstitialAndClosingItLoadsAnother() throws Exception {
        for (Class<? extends Activity> type : SCREENS) {
            Activity screen = Robolectric.setupActivity(type);
            InterstitialAd ad = interstitial(screen);
            // Closing goes to the screen's own listener, which loads the next ad.
            ad.show();
            assertTrue(type + " loads no new ad", ad.isLoaded());

            ClosedCounter counter = new ClosedCounter();
            ad.setAdListener(counter);
            screen.onBackPressed();
            assertEquals(type + " shows no ad on back", 1, counter.closed);
            assertFalse(ad.isLoaded());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void withTheFlagAtOneNoInterstitialIsMadeAndTheBannerIsGone() throws Exception {
        // Set before any screen is created, because each screen reads the flag only in onCreate.
        setNoAds(1);
        for (Class<? extends Activity> type : SCREENS) {
            Activity screen = Robolectric.setupActivity(type);
            assertNull(interstitial(screen));
            assertNull(screen.findViewById(R.id.adView2));
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void goToRemoteShowsTheInterstitialOnlyAtZero() {
        FirstScreen first = Robolectric.setupActivity(FirstScreen.class);
        first.interstitialAd.show();
        assertTrue(first.interstitialAd.isLoaded());
        ClosedCounter counter = new ClosedCounter();
        first.interstitialAd.setAdListener(counter);
        // With the flag at 0 the click shows the ad, which gives exactly one close.
        first.findViewById(R.id.go_to_remote_button).performClick();
        assertEquals(1, counter.closed);

        setNoAds(1);
        // A new FirstScreen is needed because the flag is read only at creation.
        first = Robolectric.setupActivity(FirstScreen.class);
        assertNull(first.interstitialAd);
        first.findViewById(R.id.go_to_remote_button).performClick();
        assertEquals(GoToRemote.class, ScreensTest.started(first));
    }
}
