/*
 * Each method builds a MatchGuessService on the API host with a raw JSON parser and passes its
 * Observable and the caller's callback to the inherited subscribe. Calls tied to a member read the
 * id from AppState when they run, so they act for whoever is signed in then.
 */
package com.lansator.bst.api.ballGuess;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.ballking.BkAccountV;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.model.ballKing.BallRollNews;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;

import java.util.List;

/**
 * Match guessing: the user's V-coin account and bet scores, the guess list, placing a guess or a
 * follow bet. Requests end with dispose.
 */
public class MatchGuessApi extends BaseServerApi {

    public MatchGuessApi(Context context) {
        super(context);
    }

    /**
     * A new service is requested on every call; this class keeps no fields to reuse one.
     */
    private MatchGuessService service() {
        return requestWithParser(ApiUrls.apiHost, new RawJsonParser(), MatchGuessService.class);
    }

    public void loadAccountV(ResultCallback<BkAccountV> callback) {
        subscribe(service().getAccountV(AppState.getUserId()), callback);
    }

    public void loadBetScore(ResultCallback<MatchGuessBetScore> callback) {
        subscribe(service().getBetScore(AppState.getUserId()), callback);
    }

    public void loadRollNews(ResultCallback<BallRollNews> callback) {
        subscribe(service().getRollNews(), callback);
    }

    public void loadMatchList(String type, ResultCallback<List<LaunchBstModel>> callback) {
        subscribe(service().getMatchList(type), callback);
    }

    /**
     * Guesses the score for a match (type) with the given stake title and odds.
     */
    public void submitGuess(int type, int score, String title, String odds, ResultCallback<ABaseModel> callback) {
        // Arguments map one to one to the form fields type, score, title and odds, sent after the
        // member id.
        subscribe(service().submitGuess(AppState.getUserId(), type, score, title, odds), callback);
    }

    public void followBet(int lock, String webId, ResultCallback<ABaseModel> callback) {
        // lock and webId are sent as form fields beside the current member id.
        subscribe(service().followBet(AppState.getUserId(), lock, webId), callback);
    }
}
