/*
 * Collects a comment in a dialog and sends it with an HTTP GET. onCreate inflates the layout
 * before initViews wires the close and submit buttons. submit checks the length, shows the host
 * activity's progress dialog, lets buildUrl set url, and hands the reply to
 * CommentResponseListener, which parses it into comment and may notify callback.
 */
package com.lansator.sportsapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.CommentCallback;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.AddComment;

public class CommentDialog extends Dialog {

	protected Context context;
	protected String url = "";
	protected int newsId;
	protected int groupId;
	protected EditText commentInput;
	protected ImageButton closeButton;
	protected ImageButton submitButton;
	protected AbHttpUtil http;

	AddComment comment = new AddComment();

	public CommentDialog(Context context, int theme, int newsId, int gourpId) {
		super(context, theme);

		this.context = context;
		this.newsId = newsId;
		this.groupId = gourpId;
	}

	private void initViews() {
		http = new AbHttpUtil(context);
		commentInput = (EditText) this.findViewById(R.id.et_comment);
		closeButton = (ImageButton) this.findViewById(R.id.ib_close);
		closeButton.setOnClickListener(new CommentDismissListener(this));
		submitButton = (ImageButton) this.findViewById(R.id.ib_submit);
		submitButton.setOnClickListener(new CommentSubmitListener(this));
	}

	/**
	 * Hook for subclasses to set url from the current input; this version leaves url as the empty
	 * string.
	 */
	protected void buildUrl() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_addcomment);
		Window win = this.getWindow();
		win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		this.initViews();
	}

	protected void submit() {
		// Accepts 1 to 1000 characters: empty text or 1001 characters shows the tip and returns
		// without sending a request.
		if (commentInput.getText().toString().length() > 1000
				|| commentInput.getText().toString().length() < 1) {
			ToastUtil.showRes(context, R.string.comment_tip1, Toast.LENGTH_SHORT);
			return;
		}
		((AbstractActivity) context).showProgressDialog();
		// The context must be an AbstractActivity for the cast above. The response listener's
		// onFinish hides the progress dialog again.
		buildUrl();
		http.get(url, new CommentResponseListener(this));
	}

	protected CommentCallback callback;

	public CommentDialog(Context context, int theme, int newsId, int gourpId,
						 CommentCallback callback) {
		super(context, theme);

		this.context = context;
		this.newsId = newsId;
		this.groupId = gourpId;
		this.callback = callback;
	}

}
