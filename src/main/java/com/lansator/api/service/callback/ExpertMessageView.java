package com.lansator.api.service.callback;

import com.lansator.sportsapp.model.bookask.ExpertShortMessageResult;

/**
 * Gets the result of a request of the app.
 */
public interface ExpertMessageView {
    void onShortMessagesLoaded(int code, ExpertShortMessageResult result);
}
