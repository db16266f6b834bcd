/*
 * Gson TypeToken subclass whose getType() yields CattleManModel; the constructor stores the given
 * DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.CattleManModel;

class CattleManToken extends TypeToken<CattleManModel> {
    final DataApi requests;

    CattleManToken(DataApi requests) {
        this.requests = requests;
    }
}
