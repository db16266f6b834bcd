package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.usercenter.RedPkgUserResult;

/**
 * 自定义TypeToken
 */
class RedPkgUserResultTypeToken extends TypeToken<RedPkgUserResult> {
}
