/*
 * Turns the add-comment request result into onCommentResult: failure passes false with the
 * response alert, and success passes true with the response data as the message.
 */
package com.lansator.bst.biz.homepage.column.comment;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;

class CommentSendCallback implements ResultCallback<String> {

    final CommentPresenterImpl presenter;

    CommentSendCallback(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        if (response.hasError()) {
            presenter.view.onCommentResult(false, response.getAlert());
        } else {
            presenter.view.onCommentResult(true, response.getData());
        }
    }
}
