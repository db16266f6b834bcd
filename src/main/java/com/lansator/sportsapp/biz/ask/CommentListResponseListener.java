/*
 * Applies one page of comments to the question-detail comment adapter. The reply is parsed; page 1
 * replaces the current items, while any other page appends to them. The adapter's has-more flags
 * are then set from the server's hasNext. A failed parse, a nonzero code or missing data leaves
 * the list untouched.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.AskDetailComment;

import java.util.List;

class CommentListResponseListener extends AbStringHttpResponseListener {

    final QuestionDetailActivity activity;
    final int position;

    CommentListResponseListener(QuestionDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AskDetailComment askDetailComment = JsonHelper.fromJsonLenient(content, AskDetailComment.class);
        if (null != askDetailComment && askDetailComment.getCode() == 0 && askDetailComment.getData() != null) {

            AskDetailComment.DataEntity dataEntity = askDetailComment.getData();
            List<AskDetailComment.CommentsEntity> list = dataEntity.getComments();

            // For example, with 10 comments shown, a page 1 reply leaves only the new page's
            // comments. A page 2 reply keeps the 10 and adds the new ones after them.
            if (position == 1) {
                activity.commentAdapter.clearItems();
            }
            activity.commentAdapter.addItems(list);
            activity.commentAdapter.notifyDataSetChanged();

            // 判断分页
            boolean hasMore = dataEntity.getHasNext();
            // Both arguments of setHasMore take the same server hasNext value.
            activity.commentAdapter.setHasMore(hasMore, hasMore);
        }
    }
}
