package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.CattleManModel;

/**
 * Yields the same CattleManModel Type as CattleManToken.
 */
class CattleManAltToken extends TypeToken<CattleManModel> {
    final SportsRequests requests;

    CattleManAltToken(SportsRequests requests) {
        this.requests = requests;
    }
}
