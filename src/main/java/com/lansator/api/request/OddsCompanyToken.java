/*
 * Gson TypeToken subclass producing the OddsCompany Type for parsing; the constructor stores the
 * given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.matchOdds.OddsCompany;

class OddsCompanyToken extends TypeToken<OddsCompany> {
    final DataApi requests;

    OddsCompanyToken(DataApi requests) {
        this.requests = requests;
    }
}
