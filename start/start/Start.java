/*
 * Runs the app as a single JUnit test, so that the Robolectric runner builds the Android
 * environment that main cannot build itself. The screens list acts as a back stack with the top
 * screen last. After every input step, settle() first turns intents that were queued into new
 * screens and drops finished ones, with their lifecycle calls. Only then does show() print the new
 * top. The two counters make each print report only the toasts and IR transmissions that appeared
 * since the previous step.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zalvevel.controller.LogoScreen;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import shadows.ShadowConsumerIrManager;

/**
 * The start: the host's part only. It runs the app under Robolectric from LogoScreen, on a phone
 * with an IR emitter, and reads "tap TEXT" and "back" lines from standard input. It starts each
 * activity that the app starts, and after each step prints the top screen's activity, its visible
 * texts ("*" marks a selected one), a new toast and any new IR transmission.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Screens in order, oldest first. When it is empty, the app has closed, and the input loop
     * also ends.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * These counts of toasts and transmissions already printed let show() print only what is new.
     */
    private int toastsSeen;
    private int transmissionsSeen;

    /**
     * Exits with 1 if run() threw, after printing each failure's trace to standard error.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Marks the consumer IR feature as present in the shadow package manager before any
        // activity is built.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, true);
        screens.add(Robolectric.buildActivity(LogoScreen.class).setup());
        show();
        // The splash hands over from its own thread after a short wait.
        long deadline = System.currentTimeMillis() + 10000;
        // Uses peek, not get, so that the splash's intent stays queued for settle() to take and
        // launch. After 10 s it stops waiting and goes on with whatever is there.
        while (shadowOf(top()).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !screens.isEmpty(); ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            if (line.equals("back")) {
                top().onBackPressed();
            } else if (!line.startsWith("tap ") || !tap(top().getWindow().getDecorView(), line.substring(4))) {
                System.out.println("(nothing to do for: " + line + ")");
            }
            settle();
            show();
        }
    }

    private Activity top() {
        // Throws on an empty stack, so callers must check isEmpty first.
        return screens.get(screens.size() - 1).get();
    }

    /** Starts what the app started and closes what it finished. */
    private void settle() throws Exception {
        // Runs the main-looper tasks that have been posted, so that starts and finishes they cause
        // are seen below.
        shadowOf(Looper.getMainLooper()).idle();
        // Repeats until a pass neither starts nor finishes anything, because a screen's own setup
        // may start or finish yet another screen.
        for (boolean changed = true; changed; ) {
            changed = false;
            // Iterates over a copy because screens grows inside the loop.
            for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
                Intent next = shadowOf(screen.get()).getNextStartedActivity();
                if (next != null) {
                    // Stops the current top, which need not be the screen that did the starting.
                    // The intent must name a component, or getComponent() is null here. The new
                    // class is then built with the intent attached.
                    screens.get(screens.size() - 1).pause().stop();
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    screens.add(Robolectric.buildActivity(type, next).setup());
                    changed = true;
                }
            }
            for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
                if (screen.get().isFinishing()) {
                    // This is read before removal because only a finished top brings back the
                    // screen beneath it. A finished screen lower down is only destroyed.
                    boolean wasTop = screen.get() == top();
                    screen.pause().stop().destroy();
                    screens.remove(screen);
                    if (wasTop && !screens.isEmpty()) {
                        screens.get(screens.size() - 1).restart().resume();
                    }
                    changed = true;
                }
            }
            // Runs tasks posted by these lifecycle calls before the next pass looks again.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void show() {
        if (screens.isEmpty()) {
            System.out.println("(the app is closed)");
            return;
        }
        System.out.println("screen: " + top().getClass().getSimpleName());
        print(top().getWindow().getDecorView());
        // The toast count is cumulative, so if several toasts appear in one step, only the latest
        // one's text is printed.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Each record is the frequency followed by the durations, so {38000, 9000, 4500} prints
        // "ir: 38000 Hz, 9000 4500".
        for (; transmissionsSeen < ShadowConsumerIrManager.transmissions.size(); transmissionsSeen++) {
            int[] sent = ShadowConsumerIrManager.transmissions.get(transmissionsSeen);
            StringBuilder durations = new StringBuilder();
            for (int i = 1; i < sent.length; i++) {
                durations.append(' ').append(sent[i]);
            }
            System.out.println("ir: " + sent[0] + " Hz," + durations);
        }
        System.out.println();
    }

    private void print(View view) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Lists print their items rather than their row views, which also covers rows that are off
        // screen and keeps rows from printing twice.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println("  " + list.getItemAtPosition(i));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view.isSelected() ? "* " : "  ") + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
                ViewPager pager = (ViewPager) view;
                // The page number is shown 1-based, so item 0 of 3 prints "page 1 of 3".
                System.out.println("  (page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount() + ")");
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Clicks the visible list row, or the nearest clickable holder of the visible text. */
    private boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                // Matches the same String.valueOf text that print() shows, so a printed row can be
                // copied into a tap line.
                if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    // Builds a fresh row view for the click rather than using the one on screen,
                    // and stops at the first matching row.
                    list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                    return true;
                }
            }
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Climbs from the text to its nearest clickable ancestor, so a label inside a
            // clickable layout clicks that layout. If nothing is clickable, the search continues
            // into later siblings.
            for (View target = view; target != null;
                 target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                if (target.isClickable()) {
                    target.performClick();
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search goes depth-first, and the first match in child order wins.
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
