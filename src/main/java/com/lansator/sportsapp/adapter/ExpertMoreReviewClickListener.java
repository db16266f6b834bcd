/*
 * Starts ExpertMoreReviewActivity on click, passing the adapter's expert id and type as extras.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.fragment.expertpage.ExpertMoreReviewActivity;

class ExpertMoreReviewClickListener implements View.OnClickListener {

	final ExpertinfoAdapter expertinfoAdapter;
	ExpertMoreReviewClickListener(ExpertinfoAdapter expertinfoAdapter){
		this.expertinfoAdapter = expertinfoAdapter;
	}
	
	@Override
	public void onClick(View v) {

		// extraText and extraType are read at click time, not at construction. The adapter's
		// context must be an Activity for the cast below.
		Intent intent = new Intent(expertinfoAdapter.context, ExpertMoreReviewActivity.class);
		intent.putExtra("expertId", expertinfoAdapter.extraText);
		intent.putExtra("expertType", expertinfoAdapter.extraType);
		((Activity)expertinfoAdapter.context).startActivity(intent);
	}

}
