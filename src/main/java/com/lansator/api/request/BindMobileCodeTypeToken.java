package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.BindMobileCode;

/**
 * 自定义TypeToken
 */
class BindMobileCodeTypeToken extends TypeToken<BindMobileCode> {
}
