/*
 * Receives the response to the presenter's attention request and updates the view. The loading
 * indicator shown by setAttention is hidden first, then the outcome is reported.
 */
package com.lansator.bst.biz.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;

class AttentionCallback implements ResultCallback<AttentionResultInfo> {
    final MatchInfoPresenter presenter;
    final boolean attention;

    AttentionCallback(MatchInfoPresenter presenter, boolean attention) {
        this.presenter = presenter;
        this.attention = attention;
    }

    @Override
    public void onResult(ApiRequestResponse2<AttentionResultInfo> resp) {
        presenter.view.hideLoading();
        // attention is the state that was requested, not one read from the response. success is
        // true only when the response has no error, and the alert text is passed in both cases.
        presenter.view.showAttention(attention, !resp.hasError(), resp.getAlert());
    }
}
