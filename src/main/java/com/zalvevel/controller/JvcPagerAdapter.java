/*
 * Pager adapter for the JVC model tabs. getCount returns the stored tab count, and getItem ignores
 * the position and returns a new empty Fragment.
 */
package com.zalvevel.controller;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One page per model tab. The pages are plain fragments.
 */
class JvcPagerAdapter extends FragmentPagerAdapter {
    /**
     * The page count, which must match the number of tabs.
     */
    private final int tabCount;

    JvcPagerAdapter(FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        return new Fragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
