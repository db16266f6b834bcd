/*
 * Handles the HTTP reply carrying a news comment count: on success the body is parsed leniently
 * into a NewsCommentCount and stored in the detail activity's commentCount field, while failure
 * only defers to the base listener.
 */
package com.lansator.sportsapp.biz.homepage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.NewsCommentCount;

/** 获取评论数 */
class CommentCountResponseHandler extends AbStringHttpResponseListener {

    final NewsDetailActivity activity;

    CommentCountResponseHandler(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        activity.commentCount = JsonHelper.fromJsonLenient(content, NewsCommentCount.class);
        NewsCommentCount count = activity.commentCount;
    }
}
