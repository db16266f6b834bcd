/*
 * Places a bet for the signed-in member, using the shared BallKingService with a status parser so
 * the callback gets a StatusResult.
 */
package com.lansator.bst.api.ballking;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.sportsapp.core.AppState;

/**
 * Places a ball-king bet on one option of a match.
 */
public final class GuessBetApi {

    private GuessBetApi() {
    }

    public static void bet(Context context, String matchId, String optionId, int score,
                           ResultCallback<StatusDefaultParser.StatusResult> callback) {
        // The member id is read from AppState when the bet is placed.
        ApiUtils.subscribe(context, BallKingApi.service(context, new StatusDefaultParser())
                .bet(AppState.getUserId(), matchId, optionId, score), callback);
    }
}
