package com.lansator.data.api;

import com.lansator.sportsapp.model.financial.WeekHotSpotResult;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface callback {
    interface WeekHotSpotListener {
        void onDataLoaded(int statusCode, WeekHotSpotResult resultBean);
    }
}
