package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.usercenter.BestFinancial;

/**
 * 自定义TypeToken
 */
class BestFinancialTypeToken extends TypeToken<BestFinancial> {
}
