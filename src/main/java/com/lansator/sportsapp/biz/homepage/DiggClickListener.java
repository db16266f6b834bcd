/*
 * Handles the digg button of NewsImageSetActivity. Once comment counts have loaded, it allows one
 * vote per item: it shows the approve count plus one with the pressed look, then posts the vote.
 * It shares its selection flags with BuryClickListener and CommentCountResponseListener.
 */
package com.lansator.sportsapp.biz.homepage;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ToastUtil;

class DiggClickListener implements View.OnClickListener {
	final NewsImageSetActivity activity;

	DiggClickListener(NewsImageSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Until CommentCountResponseListener has parsed counts, clicks do nothing.
		if (activity.commentCount == null) {
			return;
		}
		// Either flag blocks a further vote, whether clicked or restored from the stored vote
		// state.
		if (!activity.isCaiSelected && !activity.isZanSelected) {
			activity.tvZan.setText(String.valueOf(activity.commentCount
					.getApprove() + 1));
			activity.tvZan.setTextColor(Color.rgb(255, 0, 0));
			activity.btnZan.setBackgroundResource(R.drawable.ic_digg_pressed);
			// This is the same flag the count listener sets, with the digg look, for stored vote
			// state 1.
			activity.isCaiSelected = true;
			activity.postVote();
		} else { // 已经点赞或者踩过
			if (activity.isCaiSelected) {
				ToastUtil.showToast(activity, "已赞过", Toast.LENGTH_SHORT);
			} else {
				ToastUtil.showToast(activity, "已踩过", Toast.LENGTH_SHORT);
			}
		}
	}
}
