package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.CattleManModel;

/**
 * Resolves to CattleManModel; CattleManAltToken yields the same Type.
 */
class CattleManToken extends TypeToken<CattleManModel> {
    final SportsRequests requests;

    CattleManToken(SportsRequests requests) {
        this.requests = requests;
    }
}
