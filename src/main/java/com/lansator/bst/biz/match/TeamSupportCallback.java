/*
 * Delivers the result of supportTeam. The loading indicator is hidden, then the outcome and any
 * data are reported to the view.
 */
package com.lansator.bst.biz.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.score.TeamSupportResult;

class TeamSupportCallback implements ResultCallback<TeamSupportResult> {
    final MatchInfoPresenter presenter;

    TeamSupportCallback(MatchInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<TeamSupportResult> resp) {
        presenter.view.hideLoading();
        // success is true only when the response has no error. The data and alert are passed
        // either way.
        presenter.view.showTeamSupport(!resp.hasError(), resp.getData(), resp.getAlert());
    }
}
