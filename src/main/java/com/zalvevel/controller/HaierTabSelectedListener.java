package com.zalvevel.controller;

import android.support.design.widget.as;
import android.support.design.widget.aw;
import android.support.v4.view.ViewPager;

/**
 * Keeps the pager in step with the tabs. In a(), the pager moves to tab.c(), while b and c do
 * nothing.
 */
class HaierTabSelectedListener implements as
{
	final HaierTV_Models haierModels;
	final ViewPager pager;

	HaierTabSelectedListener(HaierTV_Models models, ViewPager pager) {
		this.haierModels = models;
		this.pager = pager;
	}

	@Override
	public void a(aw tab) {
		pager.setCurrentItem(tab.c());
	}

	@Override
	public void b(aw tab) {

	}

	@Override
	public void c(aw tab) { }
}
