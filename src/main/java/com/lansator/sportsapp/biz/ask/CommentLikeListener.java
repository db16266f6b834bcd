/*
 * Handles the server's answer to a comment like toggle. A progress dialog is shown for the
 * request's lifetime. When the code is 0, the comment's liked flag and count are flipped locally
 * and only that row is redrawn. The activity is reached through the activity field of
 * CommentLikeListener2.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.ask.AskDetailComment;

/**
 * Package: com.lansator.sportsapp.biz.ask
 * ClassName: CommentLikeListener
 * Description: 评论点赞结果
 */
class CommentLikeListener extends AbStringHttpResponseListener {
    final CommentLikeListener2 activity;
    final AskDetailComment.CommentsEntity entity;
    /**
     * Adapter position of the comment, used to redraw just that row.
     */
    final int position;

    CommentLikeListener(CommentLikeListener2 activity, AskDetailComment.CommentsEntity entity, int position) {
        this.activity = activity;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "约问评论点赞结果:" + content);
        BaseModel model = JsonHelper.fromJsonLenient(content, BaseModel.class);
        // If the response cannot be parsed, no toast is shown and nothing changes.
        if (model == null) return;

        // The server message is shown whether or not the like succeeded.
        activity.activity.showToast(model.getErrMsg());
        if (model.getCode() != 0) return;

        // Toggles the like locally. Example: a liked comment with 5 likes becomes "0" with 4; an
        // unliked one with 5 becomes "1" with 6.
        if (entity.iHasLike()) {
            entity.setiHasLiked("0");
            entity.setLikedCount(entity.getLikedCount() - 1);
        } else {
            entity.setiHasLiked("1");
            entity.setLikedCount(entity.getLikedCount() + 1);
        }
        activity.activity.commentAdapter.notifyItemChanged(position);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.activity.dismissProgressDialog();
    }
}
