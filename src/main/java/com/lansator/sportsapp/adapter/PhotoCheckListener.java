/*
 * Holds a PhotoAdapter and receives checked-state changes through a callback that takes no action.
 */
package com.lansator.sportsapp.adapter;

import android.widget.CompoundButton;

class PhotoCheckListener implements CompoundButton.OnCheckedChangeListener {

	    final PhotoAdapter adapter;
	    PhotoCheckListener(PhotoAdapter adapter) {
	    	this.adapter=adapter;
	    }

	    @Override
	    public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
	    }
	}
