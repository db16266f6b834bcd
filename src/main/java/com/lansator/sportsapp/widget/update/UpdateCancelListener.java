/*
 * Cancel-button handler for the update prompt. It first dismisses the prompt; then a forced update
 * shows the updater's exit notice, while an optional one sends message 0 to callbackHandler.
 */
package com.lansator.sportsapp.widget.update;

import android.view.View;

import com.lansator.sportsapp.widget.AlertDialogBuilder;

class UpdateCancelListener implements View.OnClickListener {

	final ApkUpdater manager;
	final boolean force;
	final AlertDialogBuilder dialog;

	UpdateCancelListener(ApkUpdater manager, AlertDialogBuilder dialog,
						 boolean force) {
		super();
		this.manager = manager;
		this.dialog = dialog;
		this.force = force;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (force) {
			manager.showExitNotice();
		} else {
			manager.callbackHandler.sendEmptyMessage(0);
		}

	}
}
