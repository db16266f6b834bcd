/*
 * Gson TypeToken subclass whose getType() yields SmallInvest for parsing; the constructor keeps
 * the given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.lottery.SmallInvest;

class SmallInvestToken extends TypeToken<SmallInvest> {
    final DataApi requests;

    SmallInvestToken(DataApi requests) {
        this.requests = requests;
    }
}
