/*
 * Gson type token whose getType() yields DkGrabRedResult; the constructor only keeps the
 * RequestApi passed in.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;

class DkGrabRedResultToken extends TypeToken<DkGrabRedResult> {
    final RequestApi requestApi;

    DkGrabRedResultToken(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
