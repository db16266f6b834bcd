/*
 * Handles the response to submitting a complaint about an expert's reply: on success it closes the
 * fragment's gossip dialog if present and shows a short success toast, while on failure it only
 * logs the body and error and leaves the dialog open.
 */
package com.lansator.sportsapp.biz.myquestion.userquestion;

import android.app.Dialog;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;

/**
 * 吐槽专家回复
 */
class ReplySubmitListener extends AbStringHttpResponseListener {
    private final UserQuestionFM fragment;

    ReplySubmitListener(UserQuestionFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        AppLog.logInfo("aaaa", "吐槽onFailure>>"+content + "<<error>>>" + error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // The dialog is whatever the fragment holds when the response arrives; null means none was
        // built, and then only the toast shows.
        Dialog dialog = fragment.gossipDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Toast.makeText(fragment.getActivity(), "吐槽成功", Toast.LENGTH_SHORT).show();
        AppLog.logInfo("aaaa", "吐槽专家的回复>>" + content);
    }
}
