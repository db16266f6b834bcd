/*
 * Gson TypeToken subclass whose getType() yields ABaseModel for parsing; the constructor keeps the
 * given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ABaseModel;

class ABaseModelResultToken extends TypeToken<ABaseModel> {
    final DataApi requests;

    ABaseModelResultToken(DataApi requests) {
        this.requests = requests;
    }
}
