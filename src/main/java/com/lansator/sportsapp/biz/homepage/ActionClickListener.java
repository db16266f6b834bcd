/*
 * Click handler that, whatever view is clicked, only makes the NewsImageSetActivity it holds show
 * its invalid-operation dialog.
 */
package com.lansator.sportsapp.biz.homepage;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

	final NewsImageSetActivity activity;

	ActionClickListener(NewsImageSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showInvalidOperationDialog();
	}

}
