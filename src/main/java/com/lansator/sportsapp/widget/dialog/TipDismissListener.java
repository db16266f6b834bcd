/*
 * Click handler on the tip layout that dismisses its TipDialog, so tapping the layout closes the
 * tip.
 */
package com.lansator.sportsapp.widget.dialog;

import android.view.View;

class TipDismissListener implements View.OnClickListener {

	final TipDialog dialog;

	TipDismissListener(TipDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
