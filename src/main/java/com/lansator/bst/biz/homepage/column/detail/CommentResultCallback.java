/*
 * Handles the response to a comment submission. It hides the progress dialog, then reports failure
 * with the response alert, or success with the returned data string.
 */
package com.lansator.bst.biz.homepage.column.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;

class CommentResultCallback implements ResultCallback<String> {
    final ColumnDetailPresenter presenter;

    CommentResultCallback(ColumnDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        presenter.view.dismissProgressDialog();
        if (response.hasError()) {
            presenter.view.onCommentResult(false, response.getAlert());
        } else {
            presenter.view.onCommentResult(true, response.getData());
        }
    }
}
