/*
 * Delivers the match score response that MatchInfoPresenter requests in start. Errors become a
 * message, otherwise the score entity is shown.
 */
package com.lansator.bst.biz.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.score.MatchScoreInfo;

class MatchScoreCallback implements ResultCallback<MatchScoreInfo.DataEntity> {
    final MatchInfoPresenter presenter;

    MatchScoreCallback(MatchInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<MatchScoreInfo.DataEntity> resp) {
        // The loading indicator is not touched here, because loadMatchScore never shows one.
        if (resp.hasError()) {
            presenter.view.showMessage(resp.getAlert());
        } else {
            presenter.view.showScore(resp.getData());
        }
    }
}
