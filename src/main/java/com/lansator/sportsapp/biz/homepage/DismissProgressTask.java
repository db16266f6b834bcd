/*
 * Runnable that dismisses VideoActivity's progress dialog if one exists and clears the field so
 * ShowProgressTask can create another.
 */
package com.lansator.sportsapp.biz.homepage;

class DismissProgressTask implements Runnable {

	final VideoActivity activity;
	
	DismissProgressTask(VideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
			activity.progressDialog = null;
		}
	}

}
