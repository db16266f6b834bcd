package com.lansator.common.match;

import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface OddsApi {
    interface ChangeHandicapActionCallback {
        void onCompareLoaded(int code, ChangeHandicapCompare compare);
    }

    /** Push switch result of the compare screen: the same result as the match odds screen gets. */
    interface ChangeHandicapCompareCallback extends com.lansator.api.network.ApiCallbacks.PushSettingCallback {
    }
}
