/*
 * Routes a page of comments back to the presenter and view, using the presenter's lastId as the
 * paging cursor: an empty id marks the first page, and any other value marks a page to append.
 */
package com.lansator.bst.biz.homepage.hot.detail;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.hot.HotNewsDetailCommentList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class CommentListCallback implements ResultCallback<HotNewsDetailCommentList> {

    //region member variables

    final HotNewsDetailPresenterImpl presenter;

    //endregion

    CommentListCallback(HotNewsDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<HotNewsDetailCommentList> response) {
        if (response.hasError()) {
            // A failure is reported through onMoreCommentsLoaded whichever page was asked for, so
            // the view marks its load-more footer, if it has one, as errored.
            presenter.view.onMoreCommentsLoaded(false, response.getAlert(), Collections.emptyList(), false);
        } else {
            HotNewsDetailCommentList model = response.getData();
            if (TextUtils.isEmpty(presenter.lastId)) {
                presenter.onFirstPageLoaded(model);
            } else {
                List<Object> items = new ArrayList<>();
                items.addAll(model.getList());
                // hasData is true when the page held at least one comment; an empty page makes the
                // fragment show the end-of-list footer.
                presenter.view.onMoreCommentsLoaded(true, "", items, !items.isEmpty());
            }
            // Updated only after the branch above, so the first-page test uses the cursor from
            // before this response. For example: lastId is empty, the first page arrives and
            // onFirstPageLoaded runs, then lastId takes that page's last id, and the next response
            // is appended.
            presenter.lastId = model.getLastId();
        }
    }
}
