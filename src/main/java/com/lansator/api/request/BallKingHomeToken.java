/*
 * Gson TypeToken subclass producing the BallKingHome Type for parsing; the constructor stores the
 * owning DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ballKing.BallKingHome;

class BallKingHomeToken extends TypeToken<BallKingHome> {
    final DataApi requests;

    BallKingHomeToken(DataApi requests) {
        this.requests = requests;
    }
}
