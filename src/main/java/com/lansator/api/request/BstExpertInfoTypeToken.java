package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.BstExpertInfo;

/**
 * 自定义TypeToken
 */
class BstExpertInfoTypeToken extends TypeToken<BstExpertInfo> {
}
