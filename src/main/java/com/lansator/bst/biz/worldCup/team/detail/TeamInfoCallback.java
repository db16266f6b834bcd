/*
 * Delivers the team info response to a TeamDetailFragment: an error shows the error state,
 * otherwise the content state is shown and the data is bound.
 */
package com.lansator.bst.biz.worldCup.team.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.worldCup.WorldCupTeamInfo;

class TeamInfoCallback implements ResultCallback<WorldCupTeamInfo> {

    final TeamDetailFragment fragment;

    TeamInfoCallback(TeamDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<WorldCupTeamInfo> response) {
        if (response.hasError()) {
            // Nothing is bound here, so the views keep earlier values until a retry succeeds.
            fragment.statusLayout.showError();
        } else {
            fragment.statusLayout.showContent();
            fragment.bindTeamInfo(response.getData());
        }
    }
}
