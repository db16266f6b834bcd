package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.bookask.ExpertInfoResult;

/**
 * 自定义TypeToken
 */
class ExpertInfoResultTypeToken extends TypeToken<ExpertInfoResult> {
}
