/*
 * Closes the loading dialog and hands the raw reply response to the view, which chooses between
 * showing the alert and clearing the input.
 */
package com.lansator.bst.biz.homepage.hot.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;

class CommentReplyCallback implements ResultCallback<String> {


    //region member variables

    final HotNewsDetailPresenterImpl presenter;

    //endregion

    CommentReplyCallback(HotNewsDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        presenter.view.hideLoading();
        presenter.view.onReplySent(response);
    }
}
