/*
 * Gson type token whose getType() yields RecommendJinYuManTangResult; the constructor only keeps
 * the RequestApi instance it receives.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.recommend.RecommendJinYuManTangResult;

class RecommendJinYuManTangResultToken extends TypeToken<RecommendJinYuManTangResult> {
    final RequestApi requestApi;

    RecommendJinYuManTangResultToken(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
