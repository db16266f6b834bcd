/*
 * Gson type token whose getType() yields RecommendStewardShowDialog; the constructor only keeps
 * the RequestApi instance it receives.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.recommend.RecommendStewardShowDialog;

class RecommendStewardShowDialogToken extends TypeToken<RecommendStewardShowDialog> {
    final RequestApi requestApi;

    RecommendStewardShowDialogToken(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
