package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.usercenter.OverageRecord;

/**
 * 自定义TypeToken
 */
class OverageRecordTypeToken extends TypeToken<OverageRecord> {
}
