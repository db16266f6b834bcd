package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.financial.FinancialMessageResult;

/**
 * 自定义TypeToken
 */
class FinancialMessageTypeToken extends TypeToken<FinancialMessageResult> {
}
