package com.lansator.net.api.listener;

import com.lansator.sportsapp.model.BstExpertInfo;

/**
 * Gets the result of a request of the app.
 */
public interface BstExpertInfoListener {
    void onResult(int code, BstExpertInfo model);
}
