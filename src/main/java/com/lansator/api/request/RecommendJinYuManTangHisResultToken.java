/*
 * Subclassing TypeToken keeps RecommendJinYuManTangHisResult as a runtime Type for Gson parsing;
 * the constructor stores the given RequestApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.recommend.RecommendJinYuManTangHisResult;

class RecommendJinYuManTangHisResultToken extends TypeToken<RecommendJinYuManTangHisResult> {
    final RequestApi requestApi;

    RecommendJinYuManTangHisResultToken(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
