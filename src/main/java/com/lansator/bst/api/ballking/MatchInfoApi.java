package com.lansator.bst.api.ballking;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.data.match.MatchDataContract;
import com.lansator.sportsapp.model.CattleManModel;

/**
 * The guess list of one match, reported with code 200 and the list, or code 0 and null on
 * failure.
 */
public class MatchInfoApi {

    public void load(Context context, String matchId, final MatchDataContract.OnMatchDataListener listener) {
        ApiUtils.subscribe(context, BallKingApi.service(context, new RawJsonParser()).getMatchGuess(matchId),
                new ResultCallback<CattleManModel>() {
                    @Override
                    public void onResult(ApiRequestResponse2<CattleManModel> response) {
                        if (response.hasError()) {
                            listener.onListLoaded(0, null);
                        } else {
                            listener.onListLoaded(200, response.getData());
                        }
                    }
                });
    }
}
