/*
 * Handles the reply to posting a comment from NewsDetailActivity: both success and failure dismiss
 * the progress dialog, and success also calls registerMuteReceiver and closes the reply input
 * popup if it is still showing.
 */
package com.lansator.sportsapp.biz.homepage;

import com.ab.http.AbStringHttpResponseListener;

class PostReplyResponseHandler extends AbStringHttpResponseListener {

    final NewsDetailActivity activity;

    PostReplyResponseHandler(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        activity.registerMuteReceiver();
        activity.dismissProgressDialog();

        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }
}
