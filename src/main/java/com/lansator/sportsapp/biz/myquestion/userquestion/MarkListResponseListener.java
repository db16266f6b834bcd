/*
 * Handles the HTTP response for the complaint tag list: a successful body is parsed leniently into
 * an AnswerMarkModel and its marks are passed to the fragment to build the gossip dialog, while a
 * failure is only logged with its status and error.
 */
package com.lansator.sportsapp.biz.myquestion.userquestion;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.AnswerMarkModel;

import java.util.ArrayList;

/**
 * 吐槽标签
 */
class MarkListResponseListener extends AbStringHttpResponseListener {
    private final UserQuestionFM fragment;

    MarkListResponseListener(UserQuestionFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        AppLog.logInfo("aaaa" , content + statusCode + "<<<<>>>>" + error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AnswerMarkModel answerMarkModel = JsonHelper.fromJsonLenient(content, AnswerMarkModel.class);
        // A body that does not parse gives null, so no dialog opens but the body is still logged;
        // a parsed model without data returns early and skips the log.
        if (answerMarkModel != null) {
            if (answerMarkModel.getData() == null) {
                return;
            }
        	fragment.showGossipDialog(answerMarkModel.getData().getMarks());
        }
        AppLog.logInfo("aaaa", "吐槽结果》》》" + content);
    }
}
