package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ABaseModel;

/**
 * 自定义TypeToken
 */
class BaseModelTokenA extends TypeToken<ABaseModel> {
}
