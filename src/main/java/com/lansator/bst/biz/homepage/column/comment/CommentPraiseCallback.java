/*
 * Turns the praise request result into onPraiseResult: an error reports false with the response
 * alert, and success reports true with the response data string as the message.
 */
package com.lansator.bst.biz.homepage.column.comment;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;

class CommentPraiseCallback implements ResultCallback<String> {

    final CommentPresenterImpl presenter;

    CommentPraiseCallback(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        if (response.hasError()) {
            presenter.view.onPraiseResult(false, response.getAlert());
        } else {
            presenter.view.onPraiseResult(true, response.getData());
        }
    }
}
