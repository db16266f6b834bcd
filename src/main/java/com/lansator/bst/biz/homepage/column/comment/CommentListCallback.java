/*
 * Receives one page of comments for CommentPresenterImpl and passes it to the view, marked with
 * whether it was a refresh. On success, the cid of the page's last comment becomes the presenter's
 * cursor for the next page. On error, the response alert goes to showLoadError.
 */
package com.lansator.bst.biz.homepage.column.comment;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.free.column.NewsCommentInfo;
import com.lansator.course.model.free.column.NewsCommentList;

import java.util.List;

class CommentListCallback implements ResultCallback<NewsCommentList> {

    final CommentPresenterImpl presenter;

    final boolean refresh;

    CommentListCallback(CommentPresenterImpl presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewsCommentList> response) {
        if (response.hasError()) {
            presenter.view.showLoadError(refresh, response.getAlert());
        } else {
            NewsCommentList data = response.getData();
            //如果有值 替换游标
            List<NewsCommentInfo> list = data.getList();
            // An empty page keeps the previous cursor.
            if (list.size() != 0) {
                presenter.cursor = list.get(list.size() - 1).getCid();
            }
            presenter.view.showComments(refresh, data);

        }
    }
}
