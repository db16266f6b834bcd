/*
 * HTTP string callback for CommentListActivity's comment request. A success parses the body into a
 * NewsCommentArray on the activity and redraws the list, while a failure goes to the shared
 * ErrorHandler; start and finish do nothing.
 */
package com.lansator.sportsapp.biz.homepage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.NewsCommentArray;

class CommentListResponseHandler extends AbStringHttpResponseListener {
    final CommentListActivity activity;

    CommentListResponseHandler(CommentListActivity commentlistactivity) {
        activity = commentlistactivity;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        ErrorHandler.handle(activity, throwable);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int i, String s) {
        // The parsed array replaces the activity's field rather than adding to it, and refreshList
        // runs after the assignment so it reads the new data.
        activity.commentArray = JsonHelper.fromJsonLenient(s, com.lansator.sportsapp.model.NewsCommentArray.class);
        activity.refreshList();
    }

}
