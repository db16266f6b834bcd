/*
 * Passes a row click on to the adapter's listener, using the position captured at construction.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

class SearchTitleReviewClickListener implements View.OnClickListener {
	
	final SearchTitleReviewAaptert adapter;
	final int position;
	
	SearchTitleReviewClickListener(SearchTitleReviewAaptert adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		
		// A null listener means the click does nothing.
		if (adapter.listener != null) {
			adapter.listener.onClick(position);
		}
	}

}
