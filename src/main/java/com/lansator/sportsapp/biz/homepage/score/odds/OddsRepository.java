/*
 * Starts the odds company requests through OddsApi. Each listener is wrapped in the matching
 * ResultCallback, which turns the API response into the listener's success, alert and data
 * arguments.
 */
package com.lansator.sportsapp.biz.homepage.score.odds;

import android.content.Context;

public class OddsRepository {
    public void loadOdds(Context context, OddsCallbacks.OddsListener callback){
        OddsApi.fetchOdds(context, new OddsCallback(this, callback));
    }
    public void loadNewOdds(Context context, String date, OddsCallbacks.NewOddsListener callback){
        OddsApi.fetchNewOdds(context,date, new NewOddsCallback(this, callback));
    }
}
