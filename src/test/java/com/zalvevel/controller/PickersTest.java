/*
 * Checks the model pickers. Each tabbed screen has three labelled tabs and a three-page pager that
 * follow each other both ways. Each Zenith model button opens its own screen and turns its text
 * green, and button15 stays hidden.
 */
package com.zalvevel.controller;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @Test
    public void tabsAndPagerStayInStep() {
        // Each row is a screen class followed by its three tab labels in tab order.
        Object[][] screens = {
                {HaierTV_Models.class, "Haier-L32b1120c", "Haier-TN201AUV", "Haier-TV131AUV"},
                {InsigniaTV_Models.class, "Insignia", "Insignia_NS-Series", "Insignia_IS-Series"},
                {JVC_Models.class, "JVC-RM-C542", "JVC-RM-C670", "JVC-RM-C728"}};
        for (Object[] screen : screens) {
            AppCompatActivity activity = Robolectric.setupActivity(
                    ((Class<?>) screen[0]).asSubclass(AppCompatActivity.class));
            TabLayout tabs = activity.findViewById(R.id.tab_layout);
            ViewPager pager = activity.findViewById(R.id.pager);
            assertEquals(3, tabs.getTabCount());
            assertEquals(3, pager.getAdapter().getCount());
            for (int i = 0; i < 3; i++) {
                assertEquals(screen[i + 1], tabs.getTabAt(i).getText().toString());
            }

            // Checks tab to pager first, then pager to tab, so both directions are covered.
            tabs.getTabAt(2).select();
            assertEquals(2, pager.getCurrentItem());
            pager.setCurrentItem(1);
            assertEquals(1, tabs.getSelectedTabPosition());
        }
    }

    @Test
    public void zenithModelButtonsOpenTheirScreensAndTurnGreen() {
        ZenithTV_Models chooser = Robolectric.setupActivity(ZenithTV_Models.class);
        // Each pair is a button id and the class that button must open.
        Object[][] buttons = {{R.id.button, ZenithC27A24T.class}, {R.id.button10, ZenithDTV1100.class},
                {R.id.button11, ZenithIQB64.class}, {R.id.button12, ZenithIZQ36.class},
                {R.id.button13, ZenithP42W24.class}, {R.id.button14, ZenithRTV.class}};
        for (Object[] button : buttons) {
            Button view = chooser.findViewById((Integer) button[0]);
            view.performClick();
            // ScreensTest.started gives the class of the activity the chooser started, or null
            // when none was started.
            assertEquals(button[1], ScreensTest.started(chooser));
            assertEquals(Color.GREEN, view.getCurrentTextColor());
        }
        // The spare button15 must still be hidden after all six clicks.
        assertEquals(View.GONE, chooser.findViewById(R.id.button15).getVisibility());
    }
}
