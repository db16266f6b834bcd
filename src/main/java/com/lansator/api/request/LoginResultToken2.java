/*
 * Gson type token whose getType() yields LoginResult; the constructor just keeps the given
 * ApiRequests.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.LoginResult;

class LoginResultToken2 extends TypeToken<LoginResult> {
    final ApiRequests apiRequests;

    LoginResultToken2(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
