/*
 * Cancel-button handler for MenuDialog that only dismisses the dialog; no item listener runs.
 */
package com.lansator.sportsapp.widget.dialog;

import android.view.View;

class MenuDismissListener implements View.OnClickListener {

	final MenuDialog dialog;

	MenuDismissListener(MenuDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
