package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.score.MatchLineUp;

/**
 * 自定义TypeToken
 */
class MatchLineUpTypeToken extends TypeToken<MatchLineUp> {
}
