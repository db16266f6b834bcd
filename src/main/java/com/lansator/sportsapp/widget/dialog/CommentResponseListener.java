/*
 * Handles the reply to a CommentDialog submission and reports the result with toasts. onFinish
 * hides the progress dialog that submit showed. On success the body is parsed into the dialog's
 * comment field.
 */
package com.lansator.sportsapp.widget.dialog;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.AddComment;

class CommentResponseListener extends AbStringHttpResponseListener {

	final CommentDialog dialog;

	CommentResponseListener(CommentDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		ToastUtil.show(dialog.context, "评论失败", Toast.LENGTH_SHORT);
	}

	@Override
	public void onFinish() {
		((AbstractActivity) dialog.context).dismissProgressDialog();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		dialog.comment = JsonHelper.fromJsonLenient(content, AddComment.class);
		// Status 1 calls callback with 1, closes the dialog and shows the success tip. Any other
		// status shows the server's message and leaves the dialog open, so the text can be sent
		// again.
		if (1 == dialog.comment.getStatus()) {
			if (dialog.callback != null)
				dialog.callback.onRetry(1);
			dialog.dismiss();
			ToastUtil.showRes(dialog.context, R.string.comment_tip2, Toast.LENGTH_SHORT);
		} else {
			ToastUtil.show(dialog.context, dialog.comment.getMsg(), Toast.LENGTH_SHORT);
		}

	}

	@Override
	public void onStart() {
	}

}
