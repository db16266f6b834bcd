package com.lansator.network.api;

import com.lansator.sportsapp.model.usercenter.OverageRecord;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface OddsApi {
    interface DataCallback {
        void onDataLoaded(int requestType, OverageRecord result);
    }
}
