/*
 * Moves the JVC model pager when a tab is chosen, using the tab's position directly as the page
 * index. Tab 1 therefore shows page 1, and unselect or reselect leaves the pager alone.
 */
package com.zalvevel.controller;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * Keeps the pager in step with the tabs. In onTabSelected, the pager moves to tab.getPosition(),
 * while onTabUnselected and onTabReselected do nothing.
 */
class JvcTabSelectedListener implements TabLayout.OnTabSelectedListener
{
	final JVC_Models jvcModels;
	/**
	 * Its pages must be in the same order as the tabs.
	 */
	final ViewPager pager;

	JvcTabSelectedListener(JVC_Models models, ViewPager pager) {
		this.jvcModels = models;
		this.pager = pager;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) { }
}
