package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.List;

/**
 * 自定义TypeToken
 */
class LaunchBstListTypeToken extends TypeToken<List<LaunchBstModel>> {
}
