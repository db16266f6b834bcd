package com.lansator.api.common.callback;

import com.lansator.sportsapp.model.ABaseModel;

/**
 * Gets the result of a request of the app.
 */
public interface GrabResultListener {
    void onRequestResult(int code, ABaseModel baseModel);
}
