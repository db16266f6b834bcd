/*
 * Handles the question-detail HTTP reply for QuestionDetailActivity. The body is parsed as
 * AskDetailInfo. On success the question is stored on the activity, the header is filled and the
 * page content is shown. A transport failure switches the page layout to its error state. A reply
 * that parses but carries a nonzero code or no data shows a tap-to-retry error text instead.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.lansator.sportsapp.model.ask.AskDetailInfo;

import java.lang.reflect.Type;

class AskDetailResponseListener extends AbStringHttpResponseListener {

    final QuestionDetailActivity activity;

    AskDetailResponseListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.mPageLayout.showError();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        Type type = new AskDetailInfoTypeToken(this).getType();
        final AskDetailInfo info = new Gson().fromJson(content, type);
        // Success needs all three conditions: a parsed object, code 0 and non-null data. Any other
        // outcome falls to the error text, including an empty body, which Gson parses to null.
        if (info != null && info.getCode() == 0 && info.getData() != null) {
            activity.question = info.getData();
            activity.fillHeader();
            activity.mPageLayout.showContent();
        } else {
            activity.mPageLayout.showErrorText("加载失败, 请点击重试");
        }
    }
}
