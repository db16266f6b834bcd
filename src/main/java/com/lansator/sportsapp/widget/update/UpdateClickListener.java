/*
 * Update-button handler for the update prompt. After dismissing the prompt, a forced update opens
 * the updater's progress dialog, while an optional one calls startDownload; the force flag is
 * fixed when the handler is constructed.
 */
package com.lansator.sportsapp.widget.update;

import android.view.View;

import com.lansator.sportsapp.widget.AlertDialogBuilder;

class UpdateClickListener implements View.OnClickListener {

	final ApkUpdater manager;
	final boolean force;
	final AlertDialogBuilder dialog;

	UpdateClickListener(ApkUpdater manager, AlertDialogBuilder dialog,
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
			manager.showProgressDialog();
		} else {

			manager.startDownload();
		}
	}

}
