package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.usercenter.RedPkgLogResult;

/**
 * 自定义TypeToken
 */
class RedPkgLogResultTypeToken extends TypeToken<RedPkgLogResult> {
}
