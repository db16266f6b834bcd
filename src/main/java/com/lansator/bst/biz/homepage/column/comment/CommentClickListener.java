/*
 * Click handler shared by comment rows. It reads the NewsCommentInfo stored in the clicked view's
 * tag, sending like_tv clicks to onLike and item_layout clicks to onReply. It ignores other ids,
 * non-comment tags and a missing listener.
 */
package com.lansator.bst.biz.homepage.column.comment;

import android.view.View;

import com.lansator.course.model.free.column.NewsCommentInfo;
import com.lansator.bstapplib.R;

class CommentClickListener implements View.OnClickListener {

    final CommentItemDelegate delegate;

    CommentClickListener(CommentItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof NewsCommentInfo && delegate.listener != null) {
            NewsCommentInfo item = (NewsCommentInfo) v.getTag();
            switch (v.getId()) {
                case R.id.like_tv:
                    delegate.listener.onLike(item);
                    break;
                case R.id.item_layout:
                    delegate.listener.onReply(item);
                    break;
            }
        }

    }
}
