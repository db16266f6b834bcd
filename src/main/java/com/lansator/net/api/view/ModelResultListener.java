package com.lansator.net.api.view;

import com.lansator.sportsapp.model.ABaseModel;

/**
 * Gets the result of a request of the app.
 */
public interface ModelResultListener {
    void onResult(int code, ABaseModel model);
}
