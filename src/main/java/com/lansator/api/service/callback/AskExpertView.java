package com.lansator.api.service.callback;

import com.lansator.sportsapp.model.bookask.AskExpertPriceResult;

/**
 * Gets the result of a request of the app.
 */
public interface AskExpertView {
    void onExpertPriceResult(int which, AskExpertPriceResult result);
}
