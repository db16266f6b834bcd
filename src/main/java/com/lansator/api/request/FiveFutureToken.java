/*
 * Gson TypeToken subclass whose getType() yields FiveFuture; the constructor stores the given
 * DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.score.FiveFuture;

class FiveFutureToken extends TypeToken<FiveFuture> {
    final DataApi requests;

    FiveFutureToken(DataApi requests) {
        this.requests = requests;
    }
}
