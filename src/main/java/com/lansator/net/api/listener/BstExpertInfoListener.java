package com.lansator.net.api.listener;

import com.lansator.sportsapp.model.BstExpertInfo;

/**
 * Gets the result of a request: the int is 200 on success, 400 when the server refuses and 404
 * when the request fails.
 */
public interface BstExpertInfoListener {
    void onResult(int code, BstExpertInfo model);
}
