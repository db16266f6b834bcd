/*
 * Sends the comment screen's network calls through ColumnDetailApi for one news id and reports
 * results to the view through small callback classes. Paging is cursor-based: refresh clears the
 * cursor and asks for the first page, and loadMore sends the cursor that CommentListCallback
 * stored from the last page. onDetach disposes the api when the view goes away.
 */
package com.lansator.bst.biz.homepage.column.comment;

import com.lansator.bst.api.homepage.column.ColumnDetailApi;

public class CommentPresenterImpl implements CommentContract.CommentPresenter {

    CommentContract.CommentView view;
    private ColumnDetailApi api;
    private String newsId;
    /**
     * Package-private so CommentListCallback can update it; it starts null, so start() requests
     * with a null cursor while refresh() sends an empty one.
     */
    String cursor;

    public CommentPresenterImpl(CommentContract.CommentView view, String newsId) {
        this.view = view;
        this.newsId = newsId;
        api = new ColumnDetailApi(this.view.getContext());
    }

    @Override
    public void start() {
        loadComments(true);
    }

    @Override
    public void refresh() {
        cursor = "";
        loadComments(true);
    }

    private void loadComments(boolean refresh) {
        api.getNewsCommentList(newsId, cursor, new CommentListCallback(this, refresh));
    }

    /**
     * 加载更多的评论
     */
    @Override
    public void loadMore() {
        loadComments(false);
    }

    /**
     * 发送评论
     *
     * @param message 评论内容
     * @param pid     被回复的id 为空则回复该文章 默认为空
     */
    @Override
    public void sendComment(String message, String pid) {
        api.addNewsComment(newsId, message, pid, new CommentSendCallback(this));
    }

    /**
     * 点赞
     *
     * @param id 评论id
     */
    @Override
    public void likeComment(String id) {
        api.praiseNews(id, new CommentPraiseCallback(this));
    }

    @Override
    public void onDetach() {
        api.dispose();
    }
}
