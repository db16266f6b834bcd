package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.LoginResult;

/**
 * 自定义TypeToken
 */
class LoginResultTypeTokenC extends TypeToken<LoginResult> {
}
