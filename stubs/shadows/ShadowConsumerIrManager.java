// Stand-in for the phone's IR emitter (a device): a Robolectric shadow of ConsumerIrManager, whose
// service Robolectric lacks. It keeps what transmit sends, so the start and the tests can read it.
package shadows;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    /** Each transmission, oldest first: the carrier frequency in Hz, then the pattern's durations. */
    public static final List<int[]> transmissions = new ArrayList<>();

    /**
     * The empty body skips the real constructor, which looks up the system IR service.
     */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        int[] sent = new int[pattern.length + 1];
        sent[0] = carrierFrequency;
        System.arraycopy(pattern, 0, sent, 1, pattern.length);
        transmissions.add(sent);
    }
}
