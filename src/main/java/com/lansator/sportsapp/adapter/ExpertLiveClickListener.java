/*
 * Opens the purchase flow for one live item when its view is clicked, using the adapter's context
 * and activity.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class ExpertLiveClickListener implements View.OnClickListener {

	final ExpertinfoAdapter adapter;
	final ExpertLiveDetailItem liveItem;

	ExpertLiveClickListener(ExpertinfoAdapter adapter, ExpertLiveDetailItem liveItem) {
		this.adapter = adapter;
		this.liveItem = liveItem;
	}

	@Override
	public void onClick(View v) {

		// The adapter's activity must be an ExpertLiveinfoActivity or this cast throws. A new
		// helper and AbHttpUtil are built on every click.
		new ExpertLiveHelper(adapter.context, new AbHttpUtil(adapter.activity), liveItem, (ExpertLiveinfoActivity) adapter.activity)
				.showPurchase(2);
	}

}
