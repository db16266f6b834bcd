/*
 * Handles the bury button of NewsImageSetActivity. Once comment counts have loaded, it allows one
 * vote per item: it shows the negative count plus one with the pressed look, then posts the vote.
 * It shares its selection flags with DiggClickListener and CommentCountResponseListener.
 */
package com.lansator.sportsapp.biz.homepage;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ToastUtil;

class BuryClickListener implements View.OnClickListener {

	final NewsImageSetActivity activity;

	BuryClickListener(NewsImageSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// commentCount is set only by CommentCountResponseListener, so clicks before a successful
		// count response do nothing.
		if (activity.commentCount == null) {
			return;
		}
		// Either flag blocks a further vote, whether it came from a click here or from the stored
		// vote state.
		if (!activity.isCaiSelected && !activity.isZanSelected) {
			activity.tvCai.setText(String.valueOf(activity.commentCount
					.getNegative() + 1));
			activity.tvCai.setTextColor(Color.rgb(255, 0, 0));
			activity.btnCai.setBackgroundResource(R.drawable.ic_bury_pressed);
			// This is the same flag that CommentCountResponseListener sets, together with the bury
			// look, for stored vote state 0.
			activity.isZanSelected = true;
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
