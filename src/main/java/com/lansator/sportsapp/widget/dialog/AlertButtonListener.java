/*
 * Handles a dialog button click by forwarding it to the dialog's clickListener when one is set,
 * and otherwise dismissing the dialog.
 */
package com.lansator.sportsapp.widget.dialog;

import android.view.View;

class AlertButtonListener implements View.OnClickListener {

	final AlertDialog dialog;

	AlertButtonListener(AlertDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.clickListener != null) {
			dialog.clickListener.onClick(v);
		} else {
			dialog.dismiss();
		}
	}
}
