package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.usercenter.UserInfoResult;

/**
 * 自定义TypeToken
 */
class UserInfoResultTypeToken extends TypeToken<UserInfoResult> {
}
