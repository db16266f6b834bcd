/*
 * Subclassing TypeToken lets getType() return LoginResult; the constructor only stores the
 * ApiRequests passed in.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.LoginResult;

class LoginResultTokenB extends TypeToken<LoginResult> {
    final ApiRequests apiRequests;

    LoginResultTokenB(ApiRequests apiRequests) {
        this.apiRequests = apiRequests;
    }
}
