package com.zalvevel.controller;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * Keeps the pager in step with the tabs. In onTabSelected, the pager moves to tab.getPosition(),
 * while onTabUnselected and onTabReselected do nothing.
 */
class HaierTabSelectedListener implements TabLayout.OnTabSelectedListener
{
	final HaierTV_Models haierModels;
	final ViewPager pager;

	HaierTabSelectedListener(HaierTV_Models models, ViewPager pager) {
		this.haierModels = models;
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
