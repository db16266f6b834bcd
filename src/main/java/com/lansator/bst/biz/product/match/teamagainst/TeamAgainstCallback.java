/*
 * Routes a team-against response to the presenter's view: a response with an error shows the error
 * state, and any other response passes its data to showTeamAgainst.
 */
package com.lansator.bst.biz.product.match.teamagainst;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.teamAgainst.TeamAgainstModel;

class TeamAgainstCallback implements ResultCallback<TeamAgainstModel> {
    final TeamAgainstPresenter presenter;

    TeamAgainstCallback(TeamAgainstPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<TeamAgainstModel> response) {
        if (response.hasError()) {

            presenter.view.showError();
        } else {
            presenter.view.showTeamAgainst(response.getData());
        }
    }
}
