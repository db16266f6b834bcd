package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.financial.FinancialSelectWeekResult;

/**
 * 自定义TypeToken
 */
class FinancialWeekTypeToken extends TypeToken<FinancialSelectWeekResult> {
}
