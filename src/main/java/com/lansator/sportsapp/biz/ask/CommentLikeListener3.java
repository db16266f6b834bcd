/*
 * Handles the comment-like response. It shows a progress dialog while the request runs, and on a
 * code-0 reply marks the comment liked, raises its count and refreshes its row in the comment
 * adapter.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.ask.AskDetailComment;

class CommentLikeListener3 extends AbStringHttpResponseListener {
    final CommentLikeAction owner;
    final AskDetailComment.CommentsEntity comment;
    final int position;

    CommentLikeListener3(CommentLikeAction owner,AskDetailComment.CommentsEntity comment, int position) {
        this.owner = owner;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        BaseModel model = JsonHelper.fromJsonLenient(content, BaseModel.class);
        // An unparseable response returns silently; a non-zero code shows the server's error
        // message and leaves the comment unchanged.
        if (model == null) return;
        if (model.getCode() != 0) {
            owner.activity.showToast(model.getErrMsg());
            return;
              }

        // The guard stops a second increase when the comment is already liked: likedCount 5
        // becomes 6 only on the first successful like.
        if (!comment.iHasLike()) {
            comment.setiHasLiked("1");
            comment.setLikedCount(comment.getLikedCount() + 1);
            owner.activity.showToast("");
        }
        // Refreshes the row at the position captured when the like was tapped, also when the
        // comment was already liked.
        owner.activity.commentAdapter.notifyItemChanged(position);
    }
}
