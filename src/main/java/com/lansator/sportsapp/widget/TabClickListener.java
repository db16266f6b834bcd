/*
 * Holds one tab position; a click moves the strip's ViewPager straight to that page.
 */
package com.lansator.sportsapp.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final PagerSlidingTabStrip strip;
    final int position;
    
    TabClickListener(PagerSlidingTabStrip strip, int position) {
    	this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    	// 点击切换标签
    	strip.viewPager.setCurrentItem(position);
    }
}
