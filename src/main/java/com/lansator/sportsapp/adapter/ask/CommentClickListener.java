/*
 * Click handler that reports a like on a comment. It passes the comment and the position captured
 * when the handler was built to the comment adapter's listener.
 */
package com.lansator.sportsapp.adapter.ask;

import android.view.View;

import com.lansator.sportsapp.model.ask.AskDetailComment;

class CommentClickListener implements View.OnClickListener {
    final QuestionCommentAdapter adapter;
    final AskDetailComment.CommentsEntity entity;
    final int position;

    CommentClickListener(QuestionCommentAdapter adapter, AskDetailComment.CommentsEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Without a listener the click does nothing.
        if (this.adapter.listener != null) {
            this.adapter.listener.onLike(this.entity, this.position);
        }

    }
}
