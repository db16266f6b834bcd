/*
 * Gson type token whose getType() yields AttentionMatchId; the constructor just keeps the given
 * DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.AttentionMatchId;

class AttentionMatchIdToken extends TypeToken<AttentionMatchId> {
    final DataApi dataApi;

    AttentionMatchIdToken(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
