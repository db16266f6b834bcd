/*
 * Relays the result of a follow-toggle request back to the hot-match screen, together with the
 * row's entity and position captured when the request was sent.
 */
package com.lansator.bst.biz.match.hotList;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.bst.model.home.match.HomeMatchListInfo;

class AttentionCallback implements ResultCallback<AttentionResultInfo> {

    final HotMatchListPresenter presenter;
    final HomeMatchListInfo.ListEntity entity;
    final int position;

    AttentionCallback(HotMatchListPresenter presenter, HomeMatchListInfo.ListEntity entity, int position) {
        this.presenter = presenter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onResult(ApiRequestResponse2<AttentionResultInfo> response) {
        // The loading dialog opened by toggleAttention is closed first, so it goes away on both
        // success and error.
        presenter.view.hideLoading();
        presenter.view.showAttentionResult(response, entity, position);
    }
}
