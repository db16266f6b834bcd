/*
 * Cancel listener for ShowProgressTask's dialog that finishes that task's VideoActivity, so
 * cancelling the loading dialog closes the screen.
 */
package com.lansator.sportsapp.biz.homepage;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnCancelListener {

	final ShowProgressTask task;

	ProgressCancelListener(ShowProgressTask task) {
		this.task = task;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		task.activity.finish();
	}

}
