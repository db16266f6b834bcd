package com.lansator.api.service.callback;

import com.lansator.sportsapp.model.ABaseModel;

/**
 * Gets the result of a request of the app.
 */
public interface ModelView {
    void onReplySubmitted(int code, ABaseModel baseModel);
}
