package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.LoginResult;

/**
 * getType() returns LoginResult for the login request's parsing step.
 */
class LoginResultToken extends TypeToken<LoginResult> {
    final RequestService requestService;

    LoginResultToken(RequestService requestService) {
        this.requestService = requestService;
    }
}
