/*
 * Captures ABaseModel as a Gson Type through TypeToken subclassing, and stores the DataApi passed
 * to its constructor.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.ABaseModel;

class ABaseModelTypeToken extends TypeToken<ABaseModel> {
    final DataApi requests;

    ABaseModelTypeToken(DataApi requests) {
        this.requests = requests;
    }
}
