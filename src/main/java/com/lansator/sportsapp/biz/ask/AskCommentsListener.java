/*
 * Receives one page of comments for an ask and feeds it to the detail activity's comment adapter.
 * Page 1 replaces the list and later pages append to it. The response's hasNext flag tells the
 * adapter whether more pages can be loaded.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.AskDetailComment;

import java.util.List;

/**
 * Function: 约问请求评论列表回调
 */
class AskCommentsListener extends AbStringHttpResponseListener {

    /**
     * Page this request was made for; only the value 1 makes the adapter clear its items first.
     */
    int page;

    AskDetailActivity activity;

    AskCommentsListener(AskDetailActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AskDetailComment bm = JsonHelper.fromJsonLenient(content, AskDetailComment.class);
        // A failed parse, a nonzero code or missing data returns early and leaves the shown list
        // unchanged.
        if (null == bm || bm.getCode() != 0 || null == bm.getData()) {
            return;
        }
        AskDetailComment.DataEntity data = bm.getData();
        List<AskDetailComment.CommentsEntity> comments = data.getComments();
        if (page == 1) {
            activity.commentAdapter.clearItems();
        }
        activity.commentAdapter.addItems(comments);
        activity.commentAdapter.notifyDataSetChanged();
        boolean hasNext = data.getHasNext();
        activity.commentAdapter.setHasMore(hasNext, hasNext);
    }
}
