package com.lansator.data.api;

import com.lansator.sportsapp.model.financial.WeekHotSpotResult;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface callback {
    interface WeekHotSpotListener {
        void onDataLoaded(int statusCode, WeekHotSpotResult resultBean);
    }
}
