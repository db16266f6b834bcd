/*
 * Handles the column detail response for the news detail presenter. A failure reaches the view as
 * a failed comment load carrying the server's alert and an empty list. A success stores the
 * detail, has the presenter show it, and then asks for the first page of comments.
 */
package com.lansator.bst.biz.homepage.hot.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.column.ColumnDetailInfo;

import java.util.Collections;

class ColumnDetailCallback implements ResultCallback<ColumnDetailInfo> {

    //region member variables

    final HotNewsDetailPresenterImpl presenter;

    //endregion

    ColumnDetailCallback(HotNewsDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ColumnDetailInfo> response) {
        if (response.hasError()) {
            presenter.view.onCommentsLoaded(false, response.getAlert(), Collections.emptyList());
        } else {
            presenter.columnDetail = response.getData();
            presenter.showColumnDetail();
            // Cleared before loadComments so that CommentListCallback finds an empty id and treats
            // the response as the first page.
            presenter.lastId = "";
            presenter.loadComments();
        }
    }
}
