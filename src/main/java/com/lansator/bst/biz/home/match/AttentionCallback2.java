/*
 * Handles the reply to MatchTabPresenter.toggleAttention. It carries the tapped list entity and
 * its position so the view can update that exact row.
 */
package com.lansator.bst.biz.home.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.bst.model.home.match.HomeMatchListInfo;

class AttentionCallback2 implements ResultCallback<AttentionResultInfo> {
    final MatchTabPresenter presenter;
    final HomeMatchListInfo.ListEntity entity;
    final int position;

    AttentionCallback2(MatchTabPresenter presenter, HomeMatchListInfo.ListEntity entity, int position) {
        this.presenter = presenter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onResult(ApiRequestResponse2<AttentionResultInfo> response) {
        // Runs first on success and failure alike, closing the onBeforeChange call that
        // toggleAttention makes before sending.
        presenter.view.onAfterChange();
        // The server alert is passed on both outcomes; the AttentionResultInfo data itself is not
        // forwarded.
        presenter.view.showAttentionResult(!response.hasError(), entity, position, response.getAlert());
    }
}
