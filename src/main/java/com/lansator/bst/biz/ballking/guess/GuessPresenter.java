/*
 * Loads the list of betting matches and submits bets for the guess view. start requests the list
 * with a MatchListLoadCallback, which flattens it through toMatchEntities and hands it to the
 * view. placeBet shows loading and submits through a GuessSubmitCallback. onDetach releases the
 * API when the view is torn down.
 */
package com.lansator.bst.biz.ballking.guess;

import com.lansator.bst.api.ballGuess.MatchGuessApi;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.ArrayList;
import java.util.List;

public class GuessPresenter implements GuessContract.Presenter {

    /**
     * Package-visible so both callbacks can report back to the view.
     */
    GuessContract.GuessView view;

    private MatchGuessApi api;

    public GuessPresenter(GuessContract.GuessView view) {
        this.view = view;
        api = new MatchGuessApi(view.getContext());
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        requestMatches();
    }

    private void requestMatches() {
        api.loadMatchList("-1", new MatchListLoadCallback(this));
    }

    /**
     * Flattens each group into one list, live matches first and then the rest. Each entity gets
     * its group's date and number, and live ones are flagged; entities are changed in place.
     * Example: groups with 1 live plus 2 others and 0 live plus 1 other give 4 rows in that order.
     */
    final List<LaunchBstModel.MatchListEntity> toMatchEntities(
            List<LaunchBstModel> data) {
        List<LaunchBstModel.MatchListEntity> items = new ArrayList<>();
        for (LaunchBstModel model : data) {
            for (LaunchBstModel.MatchListEntity matchListEntity : model.getLiveList()) {
                matchListEntity.setViewType(5);
                matchListEntity.setMatchDate(model.getMatchDate());
                matchListEntity.setNumber(model.getNumber());
                matchListEntity.setLive(true);
                items.add(matchListEntity);
            }
            for (LaunchBstModel.MatchListEntity matchListEntity : model.getMatchList()) {
                matchListEntity.setViewType(5);
                matchListEntity.setMatchDate(model.getMatchDate());
                matchListEntity.setNumber(model.getNumber());
                items.add(matchListEntity);
            }
        }
        return items;
    }

    @Override
    public void placeBet(MatchDataInfo matchInfo, int score, String odds) {
        view.showLoading();
        api.submitGuess(matchInfo.getType(), score, matchInfo.getTitle(), odds, new GuessSubmitCallback(this));
    }
}
