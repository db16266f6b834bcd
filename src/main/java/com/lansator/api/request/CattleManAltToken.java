/*
 * Captures CattleManModel as a Gson Type by subclassing TypeToken, and keeps the DataApi it was
 * given.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.CattleManModel;

class CattleManAltToken extends TypeToken<CattleManModel> {
    final DataApi requests;

    CattleManAltToken(DataApi requests) {
        this.requests = requests;
    }
}
