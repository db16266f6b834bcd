/*
 * Close-button handler for CommentDialog that dismisses the dialog without submitting the entered
 * text.
 */
package com.lansator.sportsapp.widget.dialog;

import android.view.View;

class CommentDismissListener implements View.OnClickListener {

	final CommentDialog dialog;

	CommentDismissListener(CommentDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
