/*
 * Checks the ZenithRTV and Magnavox1 IR remotes against a shadow ConsumerIrManager that records
 * each transmission as an int array. It covers exact power patterns with an emitter, a toast and
 * no send without one, no send for a button with no code, and no send on an older SDK whose irda
 * service lacks write_irsend. The emitter is faked through the package manager's
 * FEATURE_CONSUMER_IR flag.
 */
package com.zalvevel.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import shadows.ShadowConsumerIrManager;

@RunWith(RobolectricTestRunner.class)
public class RemotesTest {

    /**
     * transmissions is static, so it is emptied before each test; otherwise sends from earlier
     * tests would be counted.
     */
    @Before
    public void clearTransmissions() {
        ShadowConsumerIrManager.transmissions.clear();
    }

    private static void setEmitter(boolean present) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, present);
    }

    @Test
    public void powerSendsTheCarrierAndTheWordsTimes26() {
        setEmitter(true);
        // Zenith is pressed first, so its pattern is at index 0 and Magnavox's at index 1. Each
        // expected array starts with the carrier in Hz and then lists each value, the word times
        // 26, followed by a 0.
        Robolectric.setupActivity(ZenithRTV.class).findViewById(R.id.powerOnOff).performClick();
        Robolectric.setupActivity(Magnavox1.class).findViewById(R.id.powerOnOff).performClick();

        // Zenith: word 0x0067 gives 1000000 / (103 * 0.241246) = 40244 Hz; 0x0014 * 26 = 520,
        // 0x00A4 * 26 = 4264, 0x00CC * 26 = 5304, 0x0BA5 * 26 = 77506.
        assertArrayEquals(new int[] {40244, 0, 520, 0, 4264, 0, 5304, 0, 520, 0, 4264, 0, 520, 0,
                4264, 0, 5304, 0, 520, 0, 4264, 0, 5304, 0, 520, 0, 4264, 0, 5304, 0, 5304, 0, 520,
                0, 77506}, ShadowConsumerIrManager.transmissions.get(0));
        // Magnavox: word 0x0074 gives 1000000 / (116 * 0.241246) = 35734 Hz; 0x0020 * 26 = 832,
        // 0x0021 * 26 = 858, 0x003E * 26 = 1612, 0x0C98 * 26 = 83824.
        assertArrayEquals(new int[] {35734, 0, 832, 0, 858, 0, 832, 0, 832, 0, 832, 0, 832, 0, 832,
                0, 832, 0, 1612, 0, 858, 0, 832, 0, 83824}, ShadowConsumerIrManager.transmissions.get(1));
    }

    @Test
    public void withoutAnEmitterAPressShowsTheToastAndSendsNothing() {
        setEmitter(false);
        for (Class<? extends Activity> remote : List.of(ZenithRTV.class, Magnavox1.class)) {
            Activity activity = Robolectric.setupActivity(remote);
            // Reset for each screen so that the latest toast can only come from this press.
            ShadowToast.reset();
            activity.findViewById(R.id.mute).performClick();
            assertEquals(activity.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        }
        // Checked once after both screens, so neither of them may have sent.
        assertEquals(0, ShadowConsumerIrManager.transmissions.size());
    }

    @Test
    public void aButtonWithNoCodeSendsNothing() {
        setEmitter(true);
        // The Zenith remote maps no code to the AV button of the shared layout.
        Robolectric.setupActivity(ZenithRTV.class).findViewById(R.id.buttonAV).performClick();
        assertEquals(0, ShadowConsumerIrManager.transmissions.size());
        // A silent press: no toast either, even with the emitter present.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void belowSdk19AnIrdaServiceWithoutWriteIrsendDropsThePress() {
        setEmitter(true);
        // Forcing SDK_INT to 18 sends the remotes down their pre-19 irda path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 18);
        try {
            for (Class<? extends Activity> remote : List.of(ZenithRTV.class, Magnavox1.class)) {
                // The activity is only built here, so a plain Object can replace the irda service
                // before setup runs onCreate. An Object has no write_irsend, so the press is
                // dropped.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(remote);
                ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext()))
                        .setSystemService("irda", new Object());
                controller.setup().get().findViewById(R.id.powerOnOff).performClick();
            }
        } finally {
            // Restores a fixed 35 in finally, so a failure does not leave later tests at 18.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertEquals(0, ShadowConsumerIrManager.transmissions.size());
    }
}
