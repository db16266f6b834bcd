package com.lansator.network.api;

import com.lansator.sportsapp.model.usercenter.OverageRecord;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface OddsApi {
    interface DataCallback {
        void onDataLoaded(int requestType, OverageRecord result);
    }
}
