package com.lansator.data.match;

import com.lansator.sportsapp.model.CattleManModel;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface MatchDataContract {
    interface OnMatchDataListener {
        void onListLoaded(int code, CattleManModel model);
    }
}
