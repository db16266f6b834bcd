/*
 * On success the body is parsed leniently into a NewsReplyModel and its count is written into
 * tvTellNum; a null parse result leaves the view unchanged, and failure only defers to the base
 * listener.
 */
package com.lansator.sportsapp.biz.homepage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.NewsReplyModel;

/** 获取评论数 */
class ReplyCountResponseHandler extends AbStringHttpResponseListener {

    final NewsDetailActivity activity;

    ReplyCountResponseHandler(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();

    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        NewsReplyModel newsReplyModel = JsonHelper.fromJsonLenient(content, NewsReplyModel.class);
        if (newsReplyModel != null) {
            // Appending "" makes the argument a String, so setText treats it as text whatever type
            // getCount returns.
            activity.tvTellNum.setText(newsReplyModel.getCount() + "");
        }
    }
}
