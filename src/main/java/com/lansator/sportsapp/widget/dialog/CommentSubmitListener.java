/*
 * Submit-button handler that passes the click to CommentDialog.submit, which validates and sends
 * the comment.
 */
package com.lansator.sportsapp.widget.dialog;

import android.view.View;

class CommentSubmitListener implements View.OnClickListener {

	final CommentDialog dialog;

	CommentSubmitListener(CommentDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.submit();
	}
}
