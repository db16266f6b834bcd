/*
 * Fills NewsImageSetActivity from the comment-count response: comment, approve and negative counts
 * go into its views. The locally stored vote for the news item then restores the pressed button
 * and the selection flag. The two click listeners read the commentCount and flags it sets.
 */
package com.lansator.sportsapp.biz.homepage;

import android.graphics.Color;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.database.NewsItemManager;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.NewsCommentCount;

class CommentCountResponseListener extends AbStringHttpResponseListener {

	final NewsImageSetActivity activity;

	CommentCountResponseListener(NewsImageSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		// Only delegates, so commentCount stays null and both vote buttons keep ignoring clicks.
		super.onFailure(statusCode, content, error);
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		super.onSuccess(statusCode, content);

		// The lenient parse may yield null, and then none of the views or flags change.
		activity.commentCount = JsonHelper.fromJsonLenient(content,
				NewsCommentCount.class);
		if (null != activity.commentCount) {
			// For example, a comment count of 12 gives "12" followed by the fixed suffix.
			activity.btnComment.setText(String.valueOf(activity.commentCount
					.getComment()) + "评论");
			activity.tvZan.setText(String.valueOf(activity.commentCount
					.getApprove()));
			activity.tvCai.setText(String.valueOf(activity.commentCount
					.getNegative()));
			// A stored state of 0 restores the bury look with isZanSelected, and 1 restores the
			// digg look with isCaiSelected. Null or any other value leaves both flags as they
			// were.
			activity.defaultType = NewsItemManager
					.getInstance(activity).queryVoteState(
							activity.newsItem.getId());
			if (null != activity.defaultType) {
				if (activity.defaultType == 0) {
					activity.tvCai.setTextColor(Color.rgb(255, 0, 0));
					activity.btnCai
							.setBackgroundResource(R.drawable.ic_bury_pressed);
					activity.isZanSelected = true;
				} else if (activity.defaultType == 1) {
					activity.tvZan.setTextColor(Color.rgb(255, 0, 0));
					activity.btnZan
							.setBackgroundResource(R.drawable.ic_digg_pressed);
					activity.isCaiSelected = true;
				}
			}
		}
	}
}
