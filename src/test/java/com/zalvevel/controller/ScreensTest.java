/*
 * Drives the app's activities under Robolectric and checks where each one leads: the splash
 * finishing into FirstScreen, FirstScreen's two buttons, and every brand row in GoToRemote's list.
 * Each hand-off is checked only through the intent the activity queued, which started() reads.
 * Nothing is really launched, so each next screen is then built fresh with setupActivity.
 */
package com.zalvevel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Takes the next queued start intent and removes it from the queue, so a second call for the
     * same start gives null. It also gives null when nothing was started.
     */
    static Class<?> started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    @Test
    public void splashHandsOverToFirstScreen() throws Exception {
        LogoScreen logo = Robolectric.setupActivity(LogoScreen.class);
        // Polls at most 100 times, 50 ms apart (about five seconds), because the splash is not yet
        // finishing when setup returns.
        for (int i = 0; i < 100 && !logo.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(logo.isFinishing());
        assertEquals(FirstScreen.class, started(logo));
    }

    @Test
    public void goToRemoteListsEveryBrandAndEachRowOpensItsScreen() {
        FirstScreen first = Robolectric.setupActivity(FirstScreen.class);
        first.findViewById(R.id.go_to_remote_button).performClick();
        assertEquals(GoToRemote.class, started(first));

        GoToRemote remote = Robolectric.setupActivity(GoToRemote.class);
        ListView list = remote.findViewById(R.id.list_view);
        // The list must hold 26 brands, but the table below pins the target screen for only four
        // of them. Every other row just has to open something.
        assertEquals(26, list.getCount());
        Object[][] rows = {{"SAMSUNG", SamsungTV.class}, {"Magnavox", Magnavox1.class},
                {"Haier", HaierTV_Models.class}, {"Zenith", ZenithTV_Models.class}};
        for (int i = 0; i < list.getCount(); i++) {
            // Each click queues one intent, which started() consumes, so the next row's check sees
            // only that row's own start.
            list.performItemClick(null, i, i);
            Class<?> screen = started(remote);
            assertTrue(list.getItemAtPosition(i) + " opens nothing", screen != null);
            for (Object[] row : rows) {
                if (row[0].equals(list.getItemAtPosition(i).toString())) {
                    assertEquals(row[1], screen);
                }
            }
        }
    }

    @Test
    public void howItWorksShowsTheHelpText() {
        FirstScreen first = Robolectric.setupActivity(FirstScreen.class);
        first.findViewById(R.id.how_it_works_button).performClick();
        assertEquals(HowItWorks.class, started(first));

        HowItWorks help = Robolectric.setupActivity(HowItWorks.class);
        // The help text is expected to be the first child of the content frame, that is, the view
        // given to setContentView.
        TextView text = (TextView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(help.getString(R.string.how_it_works_text), text.getText().toString());
    }
}
