/*
 * Retry callback for the comment list: any retry request, whatever index it carries, makes the
 * comment list activity reload all its comments through loadComments.
 */
package com.lansator.sportsapp.biz.homepage;

import com.lansator.sportsapp.core.CommentCallback;

class CommentListReloadListener implements CommentCallback {

    final CommentListActivity activity;

    CommentListReloadListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(int index) {
        activity.loadComments();
    }
}
