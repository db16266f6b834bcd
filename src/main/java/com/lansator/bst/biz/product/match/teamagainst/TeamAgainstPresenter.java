/*
 * Loads team-against data for one match with the stored free state, using the view's RxFragment as
 * the lifecycle and a TeamAgainstCallback that reports back to the same view; start and refresh
 * issue the same request.
 */
package com.lansator.bst.biz.product.match.teamagainst;

import com.lansator.bst.api.product.teamagainst.TeamAgainstLoader;

/**
 * Description :球队对位Presenter
 */

public class TeamAgainstPresenter implements TeamAgainstContract.Presenter {
    private String matchId;
    /**
     * Package-private so that TeamAgainstCallback can reach the view.
     */
    TeamAgainstContract.View2 view;
    private int freeState;

    public TeamAgainstPresenter(String matchId, TeamAgainstContract.View2 view, int freeState) {
        this.matchId = matchId;
        this.view = view;
        this.freeState = freeState;
    }

    @Override
    public void start() {
        loadData(freeState);
    }

    @Override
    public void refresh() {
        loadData(freeState);
    }

    private void loadData(int freeState) {
        TeamAgainstLoader.loadTeamAgainst(view.lifecycleProvider(), matchId, freeState, new TeamAgainstCallback(this));
    }
}
