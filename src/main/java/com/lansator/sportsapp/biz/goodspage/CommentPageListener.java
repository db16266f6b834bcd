/*
 * Turns a retry request from the comment page into another load at the current pageIndex; the
 * commentTag argument is not used.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.lansator.sportsapp.core.CommentCallback;

class CommentPageListener implements CommentCallback {
    final GoodsCommentActivity activity;

    CommentPageListener(GoodsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry(int commentTag) {
        activity.loadComments();
    }
}
