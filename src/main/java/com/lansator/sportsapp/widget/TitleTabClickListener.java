/*
 * Click handler for one title tab. In tab mode it selects the tab through the strip and stops;
 * otherwise it only reports the position, with false, to tabSelectListener if one is set.
 */
package com.lansator.sportsapp.widget;

import android.view.View;

class TitleTabClickListener implements View.OnClickListener {
	final PagerTitleStrip strip;
    final int position;

    TitleTabClickListener(PagerTitleStrip strip, int position) {
    	this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    	if(strip.tabMode){
    		// 点击切换标签
    		strip.setCurrentTab(position);
    		return;
    	}
    	
    	if(strip.tabSelectListener != null){
    		strip.tabSelectListener.onItemClick(position, false);
    	}
    }
}
