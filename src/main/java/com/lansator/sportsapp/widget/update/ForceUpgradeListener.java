/*
 * Dialog button handler. If AppState.appVersion marks the upgrade as forced (ISFORCEUPGRADE equals
 * 1), it shows the updater's exit notice; otherwise it dismisses the dialog and sets isDownloading
 * to true.
 */
package com.lansator.sportsapp.widget.update;

import android.content.DialogInterface;

import com.lansator.sportsapp.core.AppState;

class ForceUpgradeListener implements DialogInterface.OnClickListener {

	final ApkUpdater manager;

	ForceUpgradeListener(ApkUpdater manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		boolean isforce = 1== AppState.appVersion.getISFORCEUPGRADE();
		if (isforce) {
			manager.showExitNotice();
		} else {
			dialog.dismiss();
			manager.isDownloading = true;
		}
	}
}
