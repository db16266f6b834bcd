package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.AppVersion;

/**
 * 自定义TypeToken
 */
class AppVersionTypeToken extends TypeToken<AppVersion> {
}
