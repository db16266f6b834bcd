/*
 * Builds ball-king services on the API host and submits a guess answer for the signed-in member,
 * with the member id read from AppState at call time.
 */
package com.lansator.bst.api.ballking;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;

/**
 * Answers a live-room guess question (竞猜) with a stake of score.
 */
public final class BallKingApi {

    private BallKingApi() {
    }

    /**
     * Package-private so BallPassApi, GuessBetApi and GuessListApi share it, each passing the
     * parser its answer needs.
     */
    static BallKingService service(Context context, com.lansator.api.ResponseParser parser) {
        return ApiUtils.request(context, ApiUrls.apiHost, parser, BallKingService.class);
    }

    public static void submitGuessAnswer(Context context, String leagueId, String answerId, int score,
                                         ResultCallback<StatusDefaultParser.StatusResult> callback) {
        ApiUtils.subscribe(context, service(context, new StatusDefaultParser())
                .submitGuessAnswer(AppState.getUserId(), leagueId, answerId, score), callback);
    }
}
