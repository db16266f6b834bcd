/*
 * Delivers the result of a comment-page request to the comment screen. Both outcomes end in
 * onCommentsLoaded, which gets the parsed list on success and null on failure.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ProductComment;

import java.util.ArrayList;

class CommentListResponseListener extends AbStringHttpResponseListener {
    final GoodsCommentActivity activity;

    CommentListResponseListener(GoodsCommentActivity activity) {
        this.activity = activity;
    }

    /**
     * Overridden with no body, so the start and finish of this request trigger nothing in this
     * listener.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(activity, error);
        // A null list keeps the comments and stops the indicator.
        activity.onCommentsLoaded(null);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        ArrayList<ProductComment> parsedComments = JsonHelper.parseList(
                content, ProductComment.class);
        // If parsing yields null, the activity receives the same null it gets on failure.
        activity.onCommentsLoaded(parsedComments);
    }

}
