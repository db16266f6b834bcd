/*
 * Click listener that opens the comment dialog on the owning CommentListActivity whenever its view
 * is clicked, whichever view fired.
 */
package com.lansator.sportsapp.biz.homepage;

import android.view.View;

class CommentListClickListener implements android.view.View.OnClickListener 
{
	final CommentListActivity activity;

	CommentListClickListener(CommentListActivity commentlistactivity) 
	{
		activity = commentlistactivity;
	}

	@Override
	public void onClick(View view) 
	{
		activity.showCommentDialog();
	}
}
