/*
 * Answers a retry by calling loadComments on the comment list activity; the index given to onRetry
 * is ignored, so every retry reloads the whole list.
 */
package com.lansator.sportsapp.biz.homepage;

import com.lansator.sportsapp.core.CommentCallback;

/** 评论重试事件 */
class CommentListRetryListener implements CommentCallback {

    final CommentListActivity activity;

    CommentListRetryListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(int index) {
        activity.loadComments();
    }
}
