/*
 * Receives the result of a follow toggle started by HomeUserPresenterImpl.toggleAttention. It
 * carries the match item and row position along so the view can update that row.
 */
package com.lansator.bst.biz.home.user;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

class AttentionCallback implements ResultCallback<AttentionResultInfo> {
    final HomeUserPresenterImpl presenter;
    final MatchScoresItem item;
    final int position;

    AttentionCallback(HomeUserPresenterImpl presenter, MatchScoresItem item, int position) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onResult(ApiRequestResponse2<AttentionResultInfo> result) {
        // Pairs with showLoading in toggleAttention and runs before the result is passed on,
        // whether or not it has an error.
        presenter.view.hideLoading();
        presenter.view.onAttentionResult(result, item, position);
    }
}
