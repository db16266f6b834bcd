/*
 * Runnable that shows VideoActivity's cancellable loading dialog once and attaches a cancel
 * listener that finishes the activity.
 */
package com.lansator.sportsapp.biz.homepage;

import android.app.ProgressDialog;

class ShowProgressTask implements Runnable {

	final VideoActivity activity;
	
	ShowProgressTask(VideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// The null check keeps repeated runs from stacking dialogs until DismissProgressTask
		// clears the field.
		if (activity.progressDialog == null) {
			activity.progressDialog = ProgressDialog.show(activity,
					"正在加载中 ...", "", true, true);
			activity.progressDialog.setOnCancelListener(new ProgressCancelListener(this));
		}
	}

}
