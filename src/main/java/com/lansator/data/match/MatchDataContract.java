package com.lansator.data.match;

import com.lansator.sportsapp.model.CattleManModel;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface MatchDataContract {
    interface OnMatchDataListener {
        void onListLoaded(int code, CattleManModel model);
    }
}
