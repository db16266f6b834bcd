/*
 * Subclassing TypeToken also resolves to RecommendJinYuManTangResult for Gson; the constructor
 * stores the RequestApi passed in.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.recommend.RecommendJinYuManTangResult;

class RecommendJinYuManTangResultTokenB extends TypeToken<RecommendJinYuManTangResult> {
    final RequestApi requestApi;

    RecommendJinYuManTangResultTokenB(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
