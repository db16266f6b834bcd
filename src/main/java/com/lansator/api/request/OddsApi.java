package com.lansator.api.request;

import com.lansator.sportsapp.model.CattleManModel;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface OddsApi {
    interface OnDataLoadListener {
        void onDataLoaded(int state, CattleManModel data);
    }
}
