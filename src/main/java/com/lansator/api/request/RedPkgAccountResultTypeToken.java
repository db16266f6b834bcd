package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.usercenter.RedPkgAccountResult;

/**
 * 自定义TypeToken
 */
class RedPkgAccountResultTypeToken extends TypeToken<RedPkgAccountResult> {
}
